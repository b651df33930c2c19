/*
 * Provides a stateless F6.d_2 singleton for BranchSelectFragment values. Class loading builds four
 * FieldTag annotation maps with tags 1 to 4, each using Encoding.DEFAULT and passed to
 * JsonArrayUtils.wrap, so these are the widest tags of the small event adapters.
 */
package app.codec4;

import json.JsonArrayUtils;

import java.io.IOException;

public final class EventAdapterD implements F6.d_2 {
    public static final EventAdapterD INSTANCE = new EventAdapterD();

    static {
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // Casting fails with a ClassCastException if a receives a first argument that is not a
        // BranchSelectFragment or a second that is not an F6.e_2.
        BranchSelectFragment branchSelectFragment = (BranchSelectFragment) obj;
        F6.e_2 encoderContext = (F6.e_2) obj2;
        throw null;
    }
}
