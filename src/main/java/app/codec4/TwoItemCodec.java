/*
 * Shared encoder for PlaceholderC values; loading the class registers two single-entry maps with
 * ConfigRegistry, pairing FieldTag with IntEncodingAnnotation tags 1 and 2 under Encoding.DEFAULT.
 */
package app.codec4;

import encoding.ValueEncoder;

import encoding.EncoderContext;

import app.config.ConfigRegistry;

import java.io.IOException;

public final class TwoItemCodec implements encoding.ValueEncoder {
    public static final TwoItemCodec INSTANCE = new TwoItemCodec();

    static {
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value that is not a PlaceholderC fails here with ClassCastException.
        PlaceholderC placC = (PlaceholderC) obj;
        encoding.EncoderContext enc1 = (encoding.EncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
