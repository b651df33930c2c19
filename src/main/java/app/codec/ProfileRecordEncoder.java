/*
 * Writes a ClientInfo through an EncoderContext as fourteen fields. The class initializer builds
 * one FieldDescriptor per field, each pairing a name from hhk.g_2.a with a FieldTag annotation
 * numbered 1 to 14 in declaration order, and encode adds values in that same tag order. The
 * descriptors are static and shared by the singleton INSTANCE, so they are built once when the
 * class loads.
 */
package app.codec;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;
import java.io.IOException;
import java.util.Map;
import json.JsonArrayUtils;

public final class ProfileRecordEncoder implements ValueEncoder {
    public static final ProfileRecordEncoder INSTANCE = new ProfileRecordEncoder();
    /**
     * Each descriptor carries the tag number given to it in the static block; nameDescriptor is 1
     * and checksumDescriptor is 14.
     */
    public static final FieldDescriptor nameDescriptor;
    public static final FieldDescriptor typeDescriptor;
    public static final FieldDescriptor flagsDescriptor;
    public static final FieldDescriptor sizeDescriptor;
    public static final FieldDescriptor offsetDescriptor;
    public static final FieldDescriptor countDescriptor;
    public static final FieldDescriptor limitDescriptor;
    public static final FieldDescriptor modeDescriptor;
    public static final FieldDescriptor ownerDescriptor;
    public static final FieldDescriptor groupDescriptor;
    public static final FieldDescriptor createdDescriptor;
    public static final FieldDescriptor modifiedDescriptor;
    public static final FieldDescriptor accessedDescriptor;
    public static final FieldDescriptor checksumDescriptor;

    static {
        Class cls = FieldTag.class;
        // The first descriptor is built in two steps through local variables, but it has the same
        // shape as the rest: a name plus a one-entry map from FieldTag to tag 1 with
        // Encoding.DEFAULT.
        Map properties = JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        String decoder = hhk.g_2.a(22835);
        nameDescriptor = new FieldDescriptor(decoder, properties);
        typeDescriptor = new FieldDescriptor(hhk.g_2.a(22836), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(2, Encoding.DEFAULT))));
        flagsDescriptor = new FieldDescriptor(hhk.g_2.a(22837), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(3, Encoding.DEFAULT))));
        sizeDescriptor = new FieldDescriptor(hhk.g_2.a(22838), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(4, Encoding.DEFAULT))));
        offsetDescriptor = new FieldDescriptor(hhk.g_2.a(22839), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(5, Encoding.DEFAULT))));
        countDescriptor = new FieldDescriptor(hhk.g_2.a(22840), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(6, Encoding.DEFAULT))));
        limitDescriptor = new FieldDescriptor(hhk.g_2.a(22841), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(7, Encoding.DEFAULT))));
        modeDescriptor = new FieldDescriptor(hhk.g_2.a(22842), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(8, Encoding.DEFAULT))));
        ownerDescriptor = new FieldDescriptor(hhk.g_2.a(22843), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(9, Encoding.DEFAULT))));
        groupDescriptor = new FieldDescriptor(hhk.g_2.a(22844), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(10, Encoding.DEFAULT))));
        createdDescriptor = new FieldDescriptor(hhk.g_2.a(22845), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(11, Encoding.DEFAULT))));
        modifiedDescriptor = new FieldDescriptor(hhk.g_2.a(22846), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(12, Encoding.DEFAULT))));
        accessedDescriptor = new FieldDescriptor(hhk.g_2.a(22847), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(13, Encoding.DEFAULT))));
        checksumDescriptor = new FieldDescriptor(hhk.g_2.a(22848), JsonArrayUtils.asMap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(14, Encoding.DEFAULT))));
    }

    @Override
    public final void encode(Object content, Object obj) throws IOException {
        // Unchecked casts: any content that is not a ClientInfo, or any context that is not an
        // EncoderContext, raises ClassCastException before anything is written.
        ClientInfo clientInfo = (ClientInfo) content;
        EncoderContext encoderContext = (EncoderContext) obj;
        String name = clientInfo.name;
        // Each add pairs a descriptor with the matching ClientInfo field; for example,
        // clientInfo.size goes under tag 4 and clientInfo.checksum under tag 14.
        encoderContext.add(nameDescriptor, name);
        encoderContext.add(typeDescriptor, clientInfo.type);
        // Tag 3 is always given null rather than a ClientInfo value, and so are tags 6 and 7
        // below.
        encoderContext.add(flagsDescriptor, null);
        encoderContext.add(sizeDescriptor, clientInfo.size);
        encoderContext.add(offsetDescriptor, clientInfo.offset);
        encoderContext.add(countDescriptor, null);
        encoderContext.add(limitDescriptor, null);
        encoderContext.add(modeDescriptor, clientInfo.mode);
        encoderContext.add(ownerDescriptor, clientInfo.owner);
        encoderContext.add(groupDescriptor, clientInfo.group);
        // The last four adds supply the created, modified, accessed and checksum values, in tag
        // order 11 to 14.
        encoderContext.add(createdDescriptor, clientInfo.created);
        encoderContext.add(modifiedDescriptor, clientInfo.modified);
        encoderContext.add(accessedDescriptor, clientInfo.accessed);
        encoderContext.add(checksumDescriptor, clientInfo.checksum);
    }
}
