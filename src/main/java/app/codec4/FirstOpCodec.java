/*
 * Shared encoder for Message3 values. Loading the class registers three single-entry maps with
 * ConfigRegistry, each mapping FieldTag to an IntEncodingAnnotation with tag 1, 2 or 3 and
 * Encoding.DEFAULT.
 */
package app.codec4;

import encoding.ValueEncoder;

import encoding.EncoderContext;

import app.config.ConfigRegistry;

import java.io.IOException;

public final class FirstOpCodec implements encoding.ValueEncoder {
    public static final FirstOpCodec INSTANCE = new FirstOpCodec();

    static {
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first, so a value that is not a Message3 fails with
        // ClassCastException.
        Message3 message3 = (Message3) obj;
        encoding.EncoderContext enc1 = (encoding.EncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
