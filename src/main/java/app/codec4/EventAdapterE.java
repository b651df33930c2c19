/*
 * Provides a stateless F6.d_2 singleton for ScrollBinding values. Class loading builds two
 * FieldTag annotation maps with tags 1 and 2, both using Encoding.DEFAULT.
 */
package app.codec4;

import json.JsonArrayUtils;

import java.io.IOException;

public final class EventAdapterE implements F6.d_2 {
    public static final EventAdapterE INSTANCE = new EventAdapterE();

    static {
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // Casting fails with a ClassCastException if obj is not a ScrollBinding or obj2 is not an
        // F6.e_2.
        ScrollBinding scrollBinding = (ScrollBinding) obj;
        F6.e_2 encoderContext = (F6.e_2) obj2;
        throw null;
    }
}
