/*
 * Shared encoder for SixOpMessage values. Its static block registers six maps with ConfigRegistry,
 * each holding one FieldTag entry whose IntEncodingAnnotation carries a tag from 1 to 6 and
 * Encoding.DEFAULT.
 */
package app.codec4;

import encoding.ValueEncoder;

import encoding.EncoderContext;

import app.config.ConfigRegistry;

import java.io.IOException;

public final class SixOpCodec implements encoding.ValueEncoder {
    public static final SixOpCodec INSTANCE = new SixOpCodec();

    static {
        // Each tag gets a separate map from MapFactory rather than one shared map holding all six.
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casting fails with ClassCastException for a value that is not a SixOpMessage or a
        // context that is not an EncoderContext.
        SixOpMessage sixOpMessage = (SixOpMessage) obj;
        encoding.EncoderContext enc1 = (encoding.EncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
