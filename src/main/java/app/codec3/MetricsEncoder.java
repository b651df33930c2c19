/*
 * A stateless ValueEncoder for DialogBinding values, exposed through INSTANCE. Its static block
 * runs on first use of the class and hands ConfigRegistry the widest run of FieldTag annotations
 * among these encoders. Every annotation uses Encoding.DEFAULT and differs only in its tag number.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class MetricsEncoder implements ValueEncoder {

    /**
     * Shared singleton; with no instance fields, one object is enough for all encode calls.
     */
    public static final MetricsEncoder INSTANCE = new MetricsEncoder();

    static {
        // Registers ten tags, 1 to 10 in ascending order, when the class is initialized. Each call
        // builds a separate single-entry map keyed by FieldTag.class, so registrations do not
        // share state.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        // The tag number is the only thing that changes between these calls; to alter one field's
        // encoding, change the Encoding argument at that tag.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(5, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(6, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(7, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(8, Encoding.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(9, Encoding.DEFAULT)));
        // The last registration is tag 10; a further field would take 11.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(10, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object rawValue, Object rawContext) throws IOException {
        // The casts fix the input types: a value that is not a DialogBinding, or a context that is
        // not an EncoderContext, throws ClassCastException.
        DialogBinding target = (DialogBinding) rawValue;
        EncoderContext context = (EncoderContext) rawContext;
        throw null;
    }
}
