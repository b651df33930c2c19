package app.codec2;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import support.MapSupport;

public final class TypedWriterStub13 implements ValueEncoder {
    /**
     * A single shared instance, created at class initialization.
     */
    public static final TypedWriterStub13 INSTANCE = new TypedWriterStub13();

    // Field properties for tag 1; the result is discarded.
    static {
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(1, DefaultMode.DEFAULT)));
    }

    @Override
    public void write(Object value, Object context) throws IOException {
        // A value that is not a LabelBlock throws ClassCastException.
        LabelBlock labelBlock = (LabelBlock) value;
        EncoderContext writer = (EncoderContext) context;
        throw null;
    }
}
