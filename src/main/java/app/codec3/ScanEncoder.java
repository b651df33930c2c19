/*
 * A stateless ValueEncoder for Scan values, exposed as INSTANCE. Its static block runs once, on
 * first use of the class.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class ScanEncoder implements ValueEncoder {

    public static final ScanEncoder INSTANCE = new ScanEncoder();

    static {
        // Tags 1, 2 and 3 are registered in ascending order. Each uses Encoding.DEFAULT and goes
        // in its own new single-entry map keyed by FieldTag.class.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object rawValue, Object rawContext) throws IOException {
        // A value that is not a Scan throws ClassCastException here.
        Scan target = (Scan) rawValue;
        EncoderContext context = (EncoderContext) rawContext;
        throw null;
    }
}
