/*
 * Writes a ClientInfo into an F6.e_2 context as six named fields, each through a descriptor built
 * once in the static initializer. Each descriptor pairs a string-table name with a FieldTag field
 * number. The write method emits the fields in field-number order, tier first and rate last. The
 * shared INSTANCE and the static descriptors hold no per-call state.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import java.io.IOException;
import java.util.Map;

public final class ClientInfoEncoder implements F6.d_2 {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final F6.c_2 CATEGORY_DESCRIPTOR;
    public static final F6.c_2 ENABLED_DESCRIPTOR;
    public static final F6.c_2 PERFORMANCE_DESCRIPTOR;
    public static final F6.c_2 RATE_DESCRIPTOR;
    public static final F6.c_2 SCHEDULE_DESCRIPTOR;
    public static final F6.c_2 TIER_DESCRIPTOR;

    @Override
    public void a(final Object obj, final Object ctxObject) throws IOException {
        // Passing anything but a ClientInfo and an F6.e_2 fails here with a ClassCastException.
        final ClientInfo info = (ClientInfo) obj;
        final F6.e_2 ctx = (F6.e_2) ctxObject;
        final LandmarkMode mode = info.tier;
        // Each ctx.b call takes a descriptor and the raw field value. Nothing here checks for
        // null, so the boxed enabled and rate fields are passed as they stand.
        ctx.b(TIER_DESCRIPTOR, mode);
        ctx.b(SCHEDULE_DESCRIPTOR, info.schedule);
        ctx.b(PERFORMANCE_DESCRIPTOR, info.performance);
        ctx.b(CATEGORY_DESCRIPTOR, info.category);
        ctx.b(ENABLED_DESCRIPTOR, info.enabled);
        // These calls follow field numbers 1 through 6. Adding a field needs both a new descriptor
        // in the static block and a matching call here.
        ctx.b(RATE_DESCRIPTOR, info.rate);
    }

    static {
        // Each descriptor pairs a name from the string table with a FieldTag carrying its field
        // number: tier 1, schedule 2, performance 3, category 4, enabled 5, rate 6. Changing a
        // number changes the tag attached to that field, so each number must stay unique.
        Map annotations = M3.b_2.a(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                1,
                Encoding.DEFAULT
        )));
        // The annotations variable is reassigned before each descriptor, so each F6.c_2 receives
        // only the map built just above it.
        TIER_DESCRIPTOR = new F6.c_2(
                StringLookup.StringTable.get(4350),
                annotations
        );
        annotations = M3.b_2.a(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                2,
                Encoding.DEFAULT
        )));
        SCHEDULE_DESCRIPTOR = new F6.c_2(
                StringLookup.StringTable.get(4351),
                annotations
        );
        annotations = M3.b_2.a(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                3,
                Encoding.DEFAULT
        )));
        PERFORMANCE_DESCRIPTOR = new F6.c_2(
                StringLookup.StringTable.get(4352),
                annotations
        );
        annotations = M3.b_2.a(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                4,
                Encoding.DEFAULT
        )));
        CATEGORY_DESCRIPTOR = new F6.c_2(
                StringLookup.StringTable.get(4353),
                annotations
        );
        annotations = M3.b_2.a(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                5,
                Encoding.DEFAULT
        )));
        ENABLED_DESCRIPTOR = new F6.c_2(
                StringLookup.StringTable.get(4354),
                annotations
        );
        annotations = M3.b_2.a(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                6,
                Encoding.DEFAULT
        )));
        // String-table indices 4350 to 4355 run in step with field numbers 1 to 6.
        RATE_DESCRIPTOR = new F6.c_2(
                StringLookup.StringTable.get(4355),
                annotations
        );
    }
}
