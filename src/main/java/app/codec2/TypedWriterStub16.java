package app.codec2;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import support.MapSupport;

public final class TypedWriterStub16 implements ValueEncoder {
    /**
     * A single shared instance, created at class initialization.
     */
    public static final TypedWriterStub16 INSTANCE = new TypedWriterStub16();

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
        // A value that is not an EntryBlock throws ClassCastException here.
        EntryBlock entryBlock = (EntryBlock) value;
        EncoderContext reader = (EncoderContext) context;
        throw null;
    }
}
