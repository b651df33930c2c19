/*
 * Provides a stateless F6.d_2 singleton for EventPayloadH values. Class loading builds three
 * FieldTag annotation maps with tags 1 to 3, all using Encoding.DEFAULT, and passes each one to
 * JsonArrayUtils.wrap.
 */
package app.codec4;

import json.JsonArrayUtils;

import java.io.IOException;

public final class EventAdapterH implements F6.d_2 {
    public static final EventAdapterH INSTANCE = new EventAdapterH();

    static {
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // Casting fails with a ClassCastException if obj is not an EventPayloadH or obj2 is not an
        // F6.e_2.
        EventPayloadH eventPayloadH = (EventPayloadH) obj;
        F6.e_2 encoderContext = (F6.e_2) obj2;
        throw null;
    }
}
