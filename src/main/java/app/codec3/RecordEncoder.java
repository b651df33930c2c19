/*
 * Writes a usage record through an encoder context as ten tagged fields: five taken from the
 * record, then five always written as null. The field descriptors are built once in the static
 * block, each pairing a name from the string table with a FieldTag annotation, and encode uses
 * them in tag order from 1 to 10. INSTANCE is a ready-made shared encoder, though the public
 * constructor still allows others.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;
import java.io.IOException;
import json.JsonArrayUtils;

public final class RecordEncoder implements ValueEncoder {
    /**
     * Built before the static block runs, since static initializers execute in textual order.
     */
    public static final RecordEncoder INSTANCE = new RecordEncoder();
    /**
     * Fields are declared in a different order from their tags; the static block gives count 1,
     * size 2, duration 3, start 4, end 5, and nullKeyA to nullKeyE 6 to 10.
     */
    public static final FieldDescriptor countKey;
    public static final FieldDescriptor endKey;
    public static final FieldDescriptor nullKeyA;
    public static final FieldDescriptor nullKeyB;
    public static final FieldDescriptor nullKeyC;
    public static final FieldDescriptor nullKeyD;
    public static final FieldDescriptor nullKeyE;
    public static final FieldDescriptor durationKey;
    public static final FieldDescriptor sizeKey;
    public static final FieldDescriptor startKey;

    public RecordEncoder() {
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        // Throws ClassCastException unless value is a UsageRecord and context an EncoderContext.
        UsageRecord usageRecord = (UsageRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        Long count = usageRecord.count;
        // Each record value is passed to add as it stands, so a null field in the record is handed
        // on as null.
        encoderContext.add(countKey, count);
        encoderContext.add(sizeKey, usageRecord.size);
        encoderContext.add(durationKey, usageRecord.duration);
        encoderContext.add(startKey, usageRecord.start);
        encoderContext.add(endKey, usageRecord.end);
        // Tags 6 to 10 receive null whatever the record holds, so add is called for all ten
        // descriptors on every record.
        encoderContext.add(nullKeyA, null);
        encoderContext.add(nullKeyB, null);
        encoderContext.add(nullKeyC, null);
        encoderContext.add(nullKeyD, null);
        encoderContext.add(nullKeyE, null);
    }

    static {
        // Each descriptor takes its name from consecutive table ids, 15914 through 15923, and has
        // a distinct FieldTag from 1 to 10. Its annotation map is wrapped as unmodifiable.
        countKey = new FieldDescriptor(StringLookup.StringTable.lookup(15914), JsonArrayUtils.unmodifiableMap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT))));
        // The annotation maps are built once here and shared by every encode call, since the
        // descriptors are static finals.
        sizeKey = new FieldDescriptor(StringLookup.StringTable.lookup(15915), JsonArrayUtils.unmodifiableMap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT))));
        durationKey = new FieldDescriptor(StringLookup.StringTable.lookup(15916), JsonArrayUtils.unmodifiableMap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT))));
        startKey = new FieldDescriptor(StringLookup.StringTable.lookup(15917), JsonArrayUtils.unmodifiableMap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT))));
        endKey = new FieldDescriptor(StringLookup.StringTable.lookup(15918), JsonArrayUtils.unmodifiableMap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT))));
        nullKeyA = new FieldDescriptor(StringLookup.StringTable.lookup(15919), JsonArrayUtils.unmodifiableMap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT))));
        nullKeyB = new FieldDescriptor(StringLookup.StringTable.lookup(15920), JsonArrayUtils.unmodifiableMap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT))));
        nullKeyC = new FieldDescriptor(StringLookup.StringTable.lookup(15921), JsonArrayUtils.unmodifiableMap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(8, Encoding.DEFAULT))));
        nullKeyD = new FieldDescriptor(StringLookup.StringTable.lookup(15922), JsonArrayUtils.unmodifiableMap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(9, Encoding.DEFAULT))));
        nullKeyE = new FieldDescriptor(StringLookup.StringTable.lookup(15923), JsonArrayUtils.unmodifiableMap(ClassMapHelper.newSingleEntryMap(FieldTag.class, new IntEncodingAnnotation(10, Encoding.DEFAULT))));
    }
}
