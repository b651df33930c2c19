/*
 * Encodes a Session into an EncoderContext as fourteen named fields, written in tag order 1 to 14.
 * Each field goes out through its FieldDescriptor constant, which pairs a StringTable name with a
 * FieldTag annotation map wrapped by JsonArrayUtils. The shared INSTANCE has no instance fields,
 * so calls on it share no state. Encoding can only start once class initialisation has set all the
 * descriptor constants.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;
import json.JsonArrayUtils;
import app.strings.StringTable;

public final class ConfigEncoder2 implements ValueEncoder {

    public static final ConfigEncoder2 INSTANCE = new ConfigEncoder2();

    /**
     * Every one of the fourteen descriptors reaches the target on each call. Eleven carry Session
     * values and three carry null.
     */
    @Override public void encode(Object value, Object target_) throws IOException {
        // A value that is not a Session fails this cast with ClassCastException before anything is
        // written to the target.
        Session data = (Session) value;
        EncoderContext target = (EncoderContext) target_;

        String part0 = data.tag1Value;
        target.add(FIELD_01, part0);
        target.add(FIELD_02, data.tag2Value);
        // Tag 3 takes no value from the Session and is sent as null. What a null value produces
        // depends on EncoderContext.
        target.add(FIELD_03, null);
        target.add(FIELD_04, data.tag4Value);
        target.add(FIELD_05, data.tag5Value);
        // Tags 6 and 7 likewise carry null, so the write sequence stays unbroken from 1 to 14.
        target.add(FIELD_06, null);
        target.add(FIELD_07, null);
        target.add(FIELD_08, data.tag8Value);
        target.add(FIELD_09, data.tag9Value);
        target.add(FIELD_10, data.tag10Value);
        target.add(FIELD_11, data.tag11Value);
        target.add(FIELD_12, data.tag12Value);
        target.add(FIELD_13, data.tag13Value);
        // FIELD_14 is the last write, so the target receives fields in ascending tag order.
        target.add(FIELD_14, data.tag14Value);
    }


    /**
     * Each descriptor pairs a name from StringTable with a FieldTag number equal to its suffix:
     * FIELD_01 carries 1 and FIELD_14 carries 14. Adding a field needs a new StringTable entry and
     * the next tag number, 15. These constants are initialised after INSTANCE in declaration
     * order, so anything run while the class is still initialising sees them as null.
     */
    public static final FieldDescriptor FIELD_01 = new FieldDescriptor(StringTable.get(11761), JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT))));
    /**
     * The StringTable ids run in step with the tags: 11761 for tag 1 up to 11774 for tag 14, so id
     * = 11760 + tag. For example, tag 2 gives 11762.
     */
    public static final FieldDescriptor FIELD_02 = new FieldDescriptor(StringTable.get(11762), JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_03 = new FieldDescriptor(StringTable.get(11763), JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_04 = new FieldDescriptor(StringTable.get(11764), JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_05 = new FieldDescriptor(StringTable.get(11765), JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_06 = new FieldDescriptor(StringTable.get(11766), JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_07 = new FieldDescriptor(StringTable.get(11767), JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_08 = new FieldDescriptor(StringTable.get(11768), JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(8, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_09 = new FieldDescriptor(StringTable.get(11769), JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(9, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_10 = new FieldDescriptor(StringTable.get(11770), JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(10, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_11 = new FieldDescriptor(StringTable.get(11771), JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(11, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_12 = new FieldDescriptor(StringTable.get(11772), JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(12, Encoding.DEFAULT))));
    public static final FieldDescriptor FIELD_13 = new FieldDescriptor(StringTable.get(11773), JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(13, Encoding.DEFAULT))));
    /**
     * The highest tag uses id 11774. By the same pattern, a fifteenth descriptor would use id
     * 11775 with tag 15.
     */
    public static final FieldDescriptor FIELD_14 = new FieldDescriptor(StringTable.get(11774), JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(14, Encoding.DEFAULT))));
}
