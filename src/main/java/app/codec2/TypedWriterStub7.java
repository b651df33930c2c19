package app.codec2;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import support.MapSupport;

public final class TypedWriterStub7 implements ValueEncoder {
    /**
     * A single shared instance, created at class initialization.
     */
    public static final TypedWriterStub7 INSTANCE = new TypedWriterStub7();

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
        // A value that is not a BeaconBlock throws ClassCastException here.
        BeaconBlock keyState = (BeaconBlock) value;
        EncoderContext encoder = (EncoderContext) context;
        throw null;
    }
}
