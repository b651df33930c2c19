package app.codec2;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import support.MapSupport;

public final class TypedWriterStub14 implements ValueEncoder {
    /**
     * A single shared instance, created when the class is first initialized.
     */
    public static final TypedWriterStub14 INSTANCE = new TypedWriterStub14();

    // Field properties for tags 1 to 6; the results are discarded.
    static {
        // Runs once at class initialization, after INSTANCE is set, because static initializers
        // run in source order.
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(1, DefaultMode.DEFAULT)));
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(2, DefaultMode.DEFAULT)));
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(3, DefaultMode.DEFAULT)));
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(4, DefaultMode.DEFAULT)));
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(5, DefaultMode.DEFAULT)));
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(6, DefaultMode.DEFAULT)));
    }

    @Override
    public void write(Object value, Object context) throws IOException {
        // A value that is not a BillerPaymentContinuation fails this cast with ClassCastException.
        BillerPaymentContinuation errorRecord = (BillerPaymentContinuation) value;
        EncoderContext encoder = (EncoderContext) context;
        throw null;
    }
}
