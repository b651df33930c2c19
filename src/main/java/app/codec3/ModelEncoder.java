/*
 * A ValueEncoder for Model values, shared through the stateless INSTANCE. Its FieldTag
 * annotations, all with Encoding.DEFAULT, are passed to ConfigRegistry in the static block.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class ModelEncoder implements ValueEncoder {

    public static final ModelEncoder INSTANCE = new ModelEncoder();

    static {
        // Runs once at class initialization and registers tags 1 to 3, each in its own new
        // single-entry map keyed by FieldTag.class.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object rawValue, Object rawContext) throws IOException {
        // A value that is not a Model, or a context that is not an EncoderContext, fails here with
        // ClassCastException.
        Model target = (Model) rawValue;
        EncoderContext context = (EncoderContext) rawContext;
        throw null;
    }
}
