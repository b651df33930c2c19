package app.codec2;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import support.MapSupport;

public final class TypedWriterStub3 implements ValueEncoder {
    /**
     * A single shared instance, created at class initialization.
     */
    public static final TypedWriterStub3 INSTANCE = new TypedWriterStub3();

    // Field properties for tags 1 to 3; the results are discarded.
    static {
        // Runs once at class initialization, after INSTANCE is set, in source order.
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(1, DefaultMode.DEFAULT)));
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(2, DefaultMode.DEFAULT)));
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(3, DefaultMode.DEFAULT)));
    }

    @Override
    public void write(Object value, Object context) throws IOException {
        // A value that is not a BaseProgressBinding throws ClassCastException here.
        BaseProgressBinding docState = (BaseProgressBinding) value;
        EncoderContext encoder = (EncoderContext) context;
        throw null;
    }
}
