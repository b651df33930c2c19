/*
 * Writes a CompositeKey into an F6.e_2 context as four fields, through descriptors built once when
 * the class loads. Only part and tag carry values from the key, and the last two reserved fields
 * are sent as null. Field numbers 1 to 4 fix the order of the calls in the write method, and the
 * shared INSTANCE keeps no per-call state.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import java.io.IOException;
import java.util.Map;

public final class PayloadEncoder implements F6.d_2 {
    public static final PayloadEncoder INSTANCE = new PayloadEncoder();
    public static final F6.c_2 PART_DESCRIPTOR;
    public static final F6.c_2 RESERVED_DESCRIPTOR_1;
    public static final F6.c_2 RESERVED_DESCRIPTOR_2;
    public static final F6.c_2 TAG_DESCRIPTOR;

    @Override
    public void a(final Object obj, final Object ctxObject) throws IOException {
        // An obj that is not a CompositeKey, or a ctxObject that is not an F6.e_2, fails here with
        // a ClassCastException.
        final CompositeKey key = (CompositeKey) obj;
        final F6.e_2 ctx = (F6.e_2) ctxObject;
        final CardUnlockBinding part = key.part;
        // Part and tag are passed exactly as read from the key; nothing here checks them for null.
        ctx.b(PART_DESCRIPTOR, part);
        ctx.b(TAG_DESCRIPTOR, key.tag);
        // the reserved fields are always written empty
        ctx.b(RESERVED_DESCRIPTOR_1, null);
        ctx.b(RESERVED_DESCRIPTOR_2, null);
    }

    static {
        // Each descriptor pairs a string-table name with a FieldTag field number: part 1, tag 2,
        // first reserved 3, second reserved 4. Numbers must stay unique across descriptors, and
        // the reserved fields keep their numbers even though they carry no value.
        Map annotations = M3.b_2.a(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                1,
                Encoding.DEFAULT
        )));
        // The annotations variable is reassigned before each descriptor, so each F6.c_2 takes only
        // the map built just above it.
        PART_DESCRIPTOR = new F6.c_2(
                StringLookup.StringTable.get(17636),
                annotations
        );
        annotations = M3.b_2.a(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                2,
                Encoding.DEFAULT
        )));
        TAG_DESCRIPTOR = new F6.c_2(
                StringLookup.StringTable.get(17637),
                annotations
        );
        annotations = M3.b_2.a(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                3,
                Encoding.DEFAULT
        )));
        RESERVED_DESCRIPTOR_1 = new F6.c_2(
                StringLookup.StringTable.get(17638),
                annotations
        );
        annotations = M3.b_2.a(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(
                4,
                Encoding.DEFAULT
        )));
        // Names come from string-table indices 17636 to 17639, in step with field numbers 1 to 4.
        RESERVED_DESCRIPTOR_2 = new F6.c_2(
                StringLookup.StringTable.get(17639),
                annotations
        );
    }
}
