/*
 * Encodes an ImmutableSettings through the F6.d_2 interface as a stateless singleton. Class
 * loading creates ten F6.c_2 field keys, each joining a StringTable entry to a FieldTag annotation
 * with a tag from 1 to 10 and Encoding.DEFAULT. The method a casts its arguments and passes every
 * key, in tag order, to b on the F6.e_2 argument. The first five keys carry ImmutableSettings
 * fields and the last five carry null. The shared static keys are ready before any call, because
 * class initialisation completes first.
 */
package app.codec4;

import json.JsonArrayUtils;

import java.io.IOException;
import strings.StringTable;

public final class RecordAdapterB implements F6.d_2 {
    public static final RecordAdapterB INSTANCE = new RecordAdapterB();

    /**
     * Key N uses FieldTag number N and StringTable entry 5775 + N. For example, fieldKey1 uses
     * entry 5776 and fieldKey10 uses entry 5785.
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

    static {
        // Tags 1 to 10 are unique and consecutive, and so are the StringTable indexes 5776 to
        // 5785.
        fieldKey1 = new F6.c_2(StringTable.get(5776), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT))));
        fieldKey2 = new F6.c_2(StringTable.get(5777), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT))));
        fieldKey3 = new F6.c_2(StringTable.get(5778), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT))));
        fieldKey4 = new F6.c_2(StringTable.get(5779), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT))));
        fieldKey5 = new F6.c_2(StringTable.get(5780), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT))));
        fieldKey6 = new F6.c_2(StringTable.get(5781), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT))));
        fieldKey7 = new F6.c_2(StringTable.get(5782), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT))));
        fieldKey8 = new F6.c_2(StringTable.get(5783), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(8, Encoding.DEFAULT))));
        fieldKey9 = new F6.c_2(StringTable.get(5784), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(9, Encoding.DEFAULT))));
        fieldKey10 = new F6.c_2(StringTable.get(5785), JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(10, Encoding.DEFAULT))));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // Casting fails with a ClassCastException if obj is not an ImmutableSettings or obj2 is
        // not an F6.e_2.
        ImmutableSettings immutableSettings = (ImmutableSettings) obj;
        F6.e_2 encoderContext = (F6.e_2) obj2;
        // Tag 1 takes durationMillis and tag 2 takes source, and tags 3 to 5 take enabled, visible
        // and active in that order.
        encoderContext.b(fieldKey1, immutableSettings.durationMillis);
        encoderContext.b(fieldKey2, immutableSettings.source);
        encoderContext.b(fieldKey3, immutableSettings.enabled);
        encoderContext.b(fieldKey4, immutableSettings.visible);
        encoderContext.b(fieldKey5, immutableSettings.active);
        // Tags 6 through 10 are always given null, so only tags 1 to 5 carry values from
        // ImmutableSettings.
        encoderContext.b(fieldKey6, null);
        encoderContext.b(fieldKey7, null);
        encoderContext.b(fieldKey8, null);
        encoderContext.b(fieldKey9, null);
        encoderContext.b(fieldKey10, null);
    }
}
