/*
 * Encodes an EncodedRecord as four fields. The class initializer creates one FieldDescriptor per
 * field, pairing a name from hhk.g_2.a with a FieldTag annotation numbered 1 to 4, and encode adds
 * values in that same tag order. The descriptors are static and shared by the singleton INSTANCE.
 */
package app.codec;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;
import java.io.IOException;
import json.JsonArrayUtils;

public final class EncodedRecordEncoder implements ValueEncoder {
    public static final EncodedRecordEncoder INSTANCE = new EncodedRecordEncoder();
    public static final FieldDescriptor indexDescriptor;
    public static final FieldDescriptor titleDescriptor;
    public static final FieldDescriptor countDescriptor;
    public static final FieldDescriptor typeDescriptor;

    static {
        Class cls = FieldTag.class;
        // Each descriptor's properties come from a one-entry map keyed by the FieldTag class; the
        // tag numbers 1 to 4 follow declaration order.
        indexDescriptor = new FieldDescriptor(hhk.g_2.a(22827), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(1, Encoding.DEFAULT))));
        titleDescriptor = new FieldDescriptor(hhk.g_2.a(22828), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(2, Encoding.DEFAULT))));
        countDescriptor = new FieldDescriptor(hhk.g_2.a(22829), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(3, Encoding.DEFAULT))));
        typeDescriptor = new FieldDescriptor(hhk.g_2.a(22830), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(4, Encoding.DEFAULT))));
    }

    @Override
    public final void encode(Object content, Object obj) throws IOException {
        EncodedRecord encodedRecord = (EncodedRecord) content;
        EncoderContext encoderContext = (EncoderContext) obj;
        NestedRecord nestedRecord = encodedRecord.nested;
        // The nested record, not a number, is the value written under indexDescriptor (tag 1).
        encoderContext.add(indexDescriptor, nestedRecord);
        encoderContext.add(titleDescriptor, encodedRecord.title);
        // Tags 3 and 4 are always given null, so only the first two fields carry data from the
        // record.
        encoderContext.add(countDescriptor, null);
        encoderContext.add(typeDescriptor, null);
    }
}
