package app.codec2;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import support.MapSupport;

public final class TypedWriterStub15 implements ValueEncoder {
    /**
     * A single shared instance, created at class initialization.
     */
    public static final TypedWriterStub15 INSTANCE = new TypedWriterStub15();

    // Field properties for tags 1 and 2; the results are discarded.
    static {
        // Runs once at class initialization, after INSTANCE is set.
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(1, DefaultMode.DEFAULT)));
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(2, DefaultMode.DEFAULT)));
    }

    @Override
    public void write(Object value, Object context) throws IOException {
        // A value that is not a MetaType throws ClassCastException here.
        MetaType metaType = (MetaType) value;
        EncoderContext encoder = (EncoderContext) context;
        throw null;
    }
}
