/*
 * Provides a stateless F6.d_2 singleton for EventPayloadJ values. Class loading builds seven
 * FieldTag annotation maps with tags 1 to 7, the most of any event adapter here, each with
 * Encoding.DEFAULT and passed to JsonArrayUtils.wrap.
 */
package app.codec4;

import json.JsonArrayUtils;

import java.io.IOException;

public final class EventAdapterJ implements F6.d_2 {
    public static final EventAdapterJ INSTANCE = new EventAdapterJ();

    static {
        // Tags run 1 to 7 with no gaps or repeats, and every map is keyed only by FieldTag.class.
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // Casting fails with a ClassCastException if a receives a first argument that is not an
        // EventPayloadJ or a second that is not an F6.e_2.
        EventPayloadJ eventPayloadJ = (EventPayloadJ) obj;
        F6.e_2 encoderContext = (F6.e_2) obj2;
        throw null;
    }
}
