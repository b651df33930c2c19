/*
 * Singleton encoder for MetricData. Initialising the class registers one FieldTag annotation map,
 * tag 1, with ConfigRegistry.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.config.ConfigRegistry;

public final class MetricEncoder implements ValueEncoder {

    public static final MetricEncoder INSTANCE = new MetricEncoder();

    @Override public void encode(Object value, Object target_) throws IOException {
        // The cast rejects values of other types with ClassCastException.
        MetricData data = (MetricData) value;
        EncoderContext target = (EncoderContext) target_;
        throw null;
    }

    static {
        // Registers one map pairing FieldTag with tag number 1 and DEFAULT visibility.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
    }
}
