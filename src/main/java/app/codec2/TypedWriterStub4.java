package app.codec2;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import support.MapSupport;

public final class TypedWriterStub4 implements ValueEncoder {
    /**
     * A single shared instance, created when the class is first initialized and reused by every
     * caller.
     */
    public static final TypedWriterStub4 INSTANCE = new TypedWriterStub4();

    // Field properties for tags 1 to 12; the results are discarded.
    static {
        // Runs once at class initialization, after INSTANCE is set, because static initializers
        // run in source order. This writer covers the widest tag range here, 1 through 12, each
        // number used once.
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
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(7, DefaultMode.DEFAULT)));
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(8, DefaultMode.DEFAULT)));
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(9, DefaultMode.DEFAULT)));
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(10, DefaultMode.DEFAULT)));
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(11, DefaultMode.DEFAULT)));
        MapSupport.toMap(BackingMap.from(
                AnnotationKey.class,
                new AndroidTextBase(12, DefaultMode.DEFAULT)));
    }

    @Override
    public void write(Object value, Object context) throws IOException {
        // A value that is not an AliasBlock fails this cast with ClassCastException. A null value
        // passes the cast.
        AliasBlock gameState = (AliasBlock) value;
        EncoderContext encoder = (EncoderContext) context;
        throw null;
    }
}
