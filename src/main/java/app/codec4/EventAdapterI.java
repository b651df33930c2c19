/*
 * Provides a stateless F6.d_2 singleton for MfaAuthContinuation values. Class loading builds five
 * FieldTag annotation maps, one for each tag from 1 to 5, all with Encoding.DEFAULT.
 */
package app.codec4;

import json.JsonArrayUtils;

import java.io.IOException;

public final class EventAdapterI implements F6.d_2 {
    public static final EventAdapterI INSTANCE = new EventAdapterI();

    static {
        // Tags rise by one per line with no gaps or repeats, and every map holds a single
        // FieldTag.class entry.
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // Casting fails with a ClassCastException if a receives a first argument that is not a
        // MfaAuthContinuation or a second that is not an F6.e_2.
        MfaAuthContinuation mfaAuthContinuation = (MfaAuthContinuation) obj;
        F6.e_2 encoderContext = (F6.e_2) obj2;
        throw null;
    }
}
