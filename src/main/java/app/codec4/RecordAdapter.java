/*
 * Encodes a Settings2 through the F6.d_2 interface as a stateless singleton. Class loading builds
 * fourteen F6.c_2 field keys. Each key pairs a StringTable entry with a FieldTag annotation
 * carrying one tag from 1 to 14 and Encoding.DEFAULT. The method a then casts its arguments and
 * hands every key, in tag order, to b on the F6.e_2 argument, together with a Settings2 field or
 * null. The keys are static and shared by every call; the JVM finishes the static block before a
 * first runs, so they are never seen unset.
 */
package app.codec4;

import json.JsonArrayUtils;

import java.io.IOException;
import strings.StringTable;

public final class RecordAdapter implements F6.d_2 {
    public static final RecordAdapter INSTANCE = new RecordAdapter();

    /**
     * Key N is built with FieldTag number N and StringTable entry 8843 + N. For example, fieldKey3
     * uses entry 8846 and tag 3, and fieldKey14 uses 8857 and tag 14.
     */
    public static final F6.c_2 fieldKey1;
    public static final F6.c_2 fieldKey2;
    public static final F6.c_2 fieldKey3;
    public static final F6.c_2 fieldKey4;
    public static final F6.c_2 fieldKey5;
    public static final F6.c_2 fieldKey6;
    public static final F6.c_2 fieldKey7;
    public static final F6.c_2 fieldKey8;
    public static final F6.c_2 fieldKey9;
    public static final F6.c_2 fieldKey10;
    public static final F6.c_2 fieldKey11;
    public static final F6.c_2 fieldKey12;
    public static final F6.c_2 fieldKey13;
    public static final F6.c_2 fieldKey14;

    static {
        // Tags run 1 to 14 with no gaps or repeats, and the StringTable indexes 8844 to 8857 rise
        // in step with them, one per line.
        fieldKey1 = new F6.c_2(StringTable.get(8844), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT))));
        fieldKey2 = new F6.c_2(StringTable.get(8845), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT))));
        fieldKey3 = new F6.c_2(StringTable.get(8846), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT))));
        fieldKey4 = new F6.c_2(StringTable.get(8847), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT))));
        fieldKey5 = new F6.c_2(StringTable.get(8848), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT))));
        fieldKey6 = new F6.c_2(StringTable.get(8849), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT))));
        fieldKey7 = new F6.c_2(StringTable.get(8850), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT))));
        fieldKey8 = new F6.c_2(StringTable.get(8851), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(8, Encoding.DEFAULT))));
        fieldKey9 = new F6.c_2(StringTable.get(8852), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(9, Encoding.DEFAULT))));
        fieldKey10 = new F6.c_2(StringTable.get(8853), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(10, Encoding.DEFAULT))));
        fieldKey11 = new F6.c_2(StringTable.get(8854), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(11, Encoding.DEFAULT))));
        fieldKey12 = new F6.c_2(StringTable.get(8855), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(12, Encoding.DEFAULT))));
        fieldKey13 = new F6.c_2(StringTable.get(8856), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(13, Encoding.DEFAULT))));
        fieldKey14 = new F6.c_2(StringTable.get(8857), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(14, Encoding.DEFAULT))));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // Casting fails with a ClassCastException if obj is not a Settings2 or obj2 is not an
        // F6.e_2.
        Settings2 settings2 = (Settings2) obj;
        F6.e_2 encoderContext = (F6.e_2) obj2;
        // The calls follow tag order: title goes with tag 1, label with tag 2 and description with
        // tag 4.
        encoderContext.b(fieldKey1, settings2.title);
        encoderContext.b(fieldKey2, settings2.label);
        // Tags 3, 6 and 7 are always paired with null rather than with any Settings2 field.
        encoderContext.b(fieldKey3, null);
        encoderContext.b(fieldKey4, settings2.description);
        encoderContext.b(fieldKey5, settings2.url);
        encoderContext.b(fieldKey6, null);
        encoderContext.b(fieldKey7, null);
        // Tag 8 takes mode and tag 9 takes kind.
        encoderContext.b(fieldKey8, settings2.mode);
        encoderContext.b(fieldKey9, settings2.kind);
        // Tags 10 to 12 take the three flags, and tags 13 and 14 take the two counts, in that
        // order.
        encoderContext.b(fieldKey10, settings2.flagOne);
        encoderContext.b(fieldKey11, settings2.flagTwo);
        encoderContext.b(fieldKey12, settings2.flagThree);
        encoderContext.b(fieldKey13, settings2.countOne);
        encoderContext.b(fieldKey14, settings2.countTwo);
    }
}
