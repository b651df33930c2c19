/*
 * Writes a Settings3 value into an EncoderContext as five tagged fields, tags 1 to 5, and tags 2
 * and 4 receive null on every call. The descriptors are built at class load from StringTable
 * entries 12299 to 12303, each paired with a one-entry FieldTag map passed through
 * JsonArrayUtils.toMap. A static block also registers tags 1 to 3 with ConfigRegistry.
 */
package app.codec4;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.config.ConfigRegistry;
import StringLookup.StringTable;
import encoding.FieldDescriptor;
import json.JsonArrayUtils;

public final class ReportEncoder implements ValueEncoder {

    public static final ReportEncoder INSTANCE = new ReportEncoder();

    static {
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    }

    /**
     * The entry number and the tag rise together, so tag n uses entry 12298 + n. For example,
     * valueField is tag 5 and uses 12303.
     */
    public static final FieldDescriptor nameField = new FieldDescriptor(StringTable.get(12299), JsonArrayUtils.toMap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT))));
    public static final FieldDescriptor unusedField = new FieldDescriptor(StringTable.get(12300), JsonArrayUtils.toMap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT))));
    public static final FieldDescriptor countField = new FieldDescriptor(StringTable.get(12301), JsonArrayUtils.toMap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT))));
    public static final FieldDescriptor extraField = new FieldDescriptor(StringTable.get(12302), JsonArrayUtils.toMap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT))));
    public static final FieldDescriptor valueField = new FieldDescriptor(StringTable.get(12303), JsonArrayUtils.toMap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT))));

    @Override // encoding.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The cast throws ClassCastException for anything other than a Settings3. Its info,
        // enabled and state values go to tags 1, 3 and 5 in that order, and null is passed for
        // tags 2 and 4, so all five descriptors are added on each call.
        Settings3 settings3 = (Settings3) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(nameField, settings3.info);
        encoderContext.add(unusedField, null);
        encoderContext.add(countField, settings3.enabled);
        encoderContext.add(extraField, null);
        encoderContext.add(valueField, settings3.state);
    }
}
