package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import java.io.IOException;

/**
 * Stateless encoder, shared through INSTANCE.
 */
public final class EventRequestEncoder implements F6.d_2 {
    public static final EventRequestEncoder INSTANCE = new EventRequestEncoder();

    // Always throws a NullPointerException.
    @Override
    public void a(final Object obj, final Object ctxObject) throws IOException {
        final EventRequest req = (EventRequest) obj;
        final F6.e_2 ctx = (F6.e_2) ctxObject;
        throw null;
    }

    static {
        // Builds a FieldTag map for field number 1 once, at class load; the result is not kept.
        A0.a_2.b(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                1,
                Encoding.DEFAULT
        )));
    }
}
