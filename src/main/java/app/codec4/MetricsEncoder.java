/*
 * Writes a Sample into an EncoderContext as six fields, tags 1 to 6, using descriptors that are
 * built once when the class loads. Each descriptor pairs a name from StringTable with a one-entry
 * FieldTag annotation map that has passed through JsonArrayUtils.copyOf.
 */
package app.codec4;

import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;
import java.io.IOException;
import json.JsonArrayUtils;
import lookup.StringTable;

public final class MetricsEncoder implements ValueEncoder {

    public static final MetricsEncoder INSTANCE = new MetricsEncoder();
    /**
     * The string table entries rise with the tag number, so tag n uses entry 31140 + n. For
     * example, AVERAGE_FIELD is tag 6 and uses entry 31146.
     */
    public static final FieldDescriptor ID_FIELD
            = new FieldDescriptor(StringTable.get(31141), JsonArrayUtils.copyOf(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT))));
    public static final FieldDescriptor COUNT_FIELD
            = new FieldDescriptor(StringTable.get(31142), JsonArrayUtils.copyOf(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT))));
    public static final FieldDescriptor TOTAL_FIELD
            = new FieldDescriptor(StringTable.get(31143), JsonArrayUtils.copyOf(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT))));
    public static final FieldDescriptor MINIMUM_FIELD
            = new FieldDescriptor(StringTable.get(31144), JsonArrayUtils.copyOf(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT))));
    public static final FieldDescriptor MAXIMUM_FIELD
            = new FieldDescriptor(StringTable.get(31145), JsonArrayUtils.copyOf(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT))));
    public static final FieldDescriptor AVERAGE_FIELD
            = new FieldDescriptor(StringTable.get(31146), JsonArrayUtils.copyOf(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT))));

    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        // The casts throw ClassCastException for anything other than a Sample and an
        // EncoderContext. Each field value goes to add as it is, with no null check here.
        Sample  sample  = (Sample) obj;
        EncoderContext dataencoder = (EncoderContext) obj1;
        Long long1 = sample.id;
        dataencoder.add(ID_FIELD, long1);
        dataencoder.add(COUNT_FIELD, sample.count);
        dataencoder.add(TOTAL_FIELD, sample.total);
        dataencoder.add(MINIMUM_FIELD, sample.minimum);
        dataencoder.add(MAXIMUM_FIELD, sample.maximum);
        dataencoder.add(AVERAGE_FIELD, sample.average);
    }
}
