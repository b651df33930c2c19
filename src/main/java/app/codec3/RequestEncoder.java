/*
 * A ValueEncoder for EmptyKey values, shared through INSTANCE, whose only FieldTag annotation goes
 * to ConfigRegistry at class initialization.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class RequestEncoder implements ValueEncoder {

    public static final RequestEncoder INSTANCE = new RequestEncoder();

    static {
        // A single tag, number 1 with Encoding.DEFAULT, is registered in a new single-entry map
        // keyed by FieldTag.class.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(1, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object rawValue, Object rawContext) throws IOException {
        EmptyKey target = (EmptyKey) rawValue;
        EncoderContext context = (EncoderContext) rawContext;
        throw null;
    }
}
