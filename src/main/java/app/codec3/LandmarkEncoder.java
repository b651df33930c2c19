/*
 * A field-less ValueEncoder for EmptyHolderB values, shared through INSTANCE. Its static block
 * passes a series of FieldTag annotations to ConfigRegistry, which happens once, on first use of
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

public final class LandmarkEncoder implements ValueEncoder {

    /**
     * One stateless instance serves all callers, since the class holds no per-call data.
     */
    public static final LandmarkEncoder INSTANCE = new LandmarkEncoder();

    static {
        // Registers five tags, 1 to 5 in order, when the class is initialized. Every registration
        // receives its own single-entry map keyed by FieldTag.class.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(5, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object rawValue, Object rawContext) throws IOException {
        // Passing something other than an EmptyHolderB value or an EncoderContext makes these
        // casts throw ClassCastException.
        EmptyHolderB target = (EmptyHolderB) rawValue;
        EncoderContext context = (EncoderContext) rawContext;
        throw null;
    }
}
