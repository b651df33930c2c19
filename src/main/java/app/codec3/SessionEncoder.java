/*
 * A ValueEncoder for EmptyMessage values with no instance state, shared through INSTANCE. Its
 * FieldTag annotations reach ConfigRegistry in the static block, which runs once on first use of
 * the class.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class SessionEncoder implements ValueEncoder {

    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        // Registers three tags, 1 to 3, at class initialization. Each is wrapped in its own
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
        // Casting fails with ClassCastException unless the value is an EmptyMessage and the
        // context is an EncoderContext.
        EmptyMessage target = (EmptyMessage) rawValue;
        EncoderContext context = (EncoderContext) rawContext;
        throw null;
    }
}
