/*
 * Shared encoder for ClientInfoRequest values. Loading the class registers seven single-entry maps
 * with ConfigRegistry, tags 1 to 7 in ascending order, each pairing FieldTag with an
 * IntEncodingAnnotation using Encoding.DEFAULT.
 */
package app.codec4;

import encoding.ValueEncoder;

import encoding.EncoderContext;

import app.config.ConfigRegistry;

import java.io.IOException;

public final class SevenFieldCodec implements encoding.ValueEncoder {
    /**
     * The class has no instance fields, so this one instance can be shared.
     */
    public static final SevenFieldCodec INSTANCE = new SevenFieldCodec();

    static {
        // Registration runs once per class load, after INSTANCE has been built, because static
        // initializers run in textual order.
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT)));
        app.config.ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value that is not a ClientInfoRequest fails here with ClassCastException.
        ClientInfoRequest clientInfoRequest = (ClientInfoRequest) obj;
        encoding.EncoderContext enc1 = (encoding.EncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
