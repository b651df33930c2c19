/*
 * Singleton encoder for SyncRequest values, registered through F6.d_2. Its write method casts the
 * value and the context and then ends abruptly. Its static initializer runs once, when the class
 * loads, and builds six field-tag maps through A0.a_2.b.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import java.io.IOException;

public final class SyncRequestEncoder implements F6.d_2 {
    public static final SyncRequestEncoder INSTANCE = new SyncRequestEncoder();

    // Always throws a NullPointerException.
    @Override
    public void a(final Object obj, final Object ctxObject) throws IOException {
        // A value that is not a SyncRequest fails here with a ClassCastException before the throw
        // is reached.
        final SyncRequest request = (SyncRequest) obj;
        final F6.e_2 ctx = (F6.e_2) ctxObject;
        throw null;
    }

    static {
        // Builds FieldTag maps for field numbers 1 to 6 in turn, once, at class load; nothing
        // here keeps the returned maps, so only the calls themselves take effect.
        A0.a_2.b(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                1,
                Encoding.DEFAULT
        )));
        A0.a_2.b(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                2,
                Encoding.DEFAULT
        )));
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
        // This is the last and highest field number in the block; a new field would take number 7
        // to keep the run unbroken.
        A0.a_2.b(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                6,
                Encoding.DEFAULT
        )));
    }
}
