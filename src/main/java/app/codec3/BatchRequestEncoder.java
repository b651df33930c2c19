/*
 * Singleton encoder for BatchRequest values, plugged in through the F6.d_2 interface. Its write
 * method only casts its two arguments, and its static initializer runs once, when the class loads.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import java.io.IOException;

public final class BatchRequestEncoder implements F6.d_2 {
    public static final BatchRequestEncoder INSTANCE = new BatchRequestEncoder();

    // Always throws a NullPointerException.
    @Override
    public void a(final Object obj, final Object ctxObject) throws IOException {
        // A value that is not a BatchRequest fails here with a ClassCastException before the throw
        // below is reached.
        final BatchRequest req = (BatchRequest) obj;
        final F6.e_2 ctx = (F6.e_2) ctxObject;
        throw null;
    }

    static {
        // Field numbers here start at 3 and run to 5. Each map is passed to A0.a_2.b, and the
        // result is dropped.
        A0.a_2.b(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                3,
                Encoding.DEFAULT
        )));
        A0.a_2.b(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                4,
                Encoding.DEFAULT
        )));
        A0.a_2.b(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                5,
                Encoding.DEFAULT
        )));
    }
}
