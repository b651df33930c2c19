/*
 * Encodes a MetaType record into an EncoderContext through the shared stateless INSTANCE. The six
 * static FieldDescriptors are built once at class initialization and reused by every call. encode
 * adds timestamp, duration, count, size, flags and version, each under its own descriptor.
 */
package app.codec3;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;
import app.strings.StringTable;
import json.JsonArrayUtils;
import java.io.IOException;
import java.util.Map;

public final class EventRecordEncoder implements ValueEncoder {

    public static final EventRecordEncoder INSTANCE = new EventRecordEncoder();
    /**
     * The six descriptors are static final, so every encode call shares the same immutable
     * references.
     */
    public static final FieldDescriptor timestampDescriptor;
    public static final FieldDescriptor durationDescriptor;
    public static final FieldDescriptor countDescriptor;
    public static final FieldDescriptor sizeDescriptor;
    public static final FieldDescriptor flagsDescriptor;
    public static final FieldDescriptor versionDescriptor;

    static {
        // Each descriptor pairs a name from StringTable with one FieldTag number. The number
        // increases by one per field, so a new field takes 7 unless the existing ones are
        // renumbered.
        Map timestampMap = JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        // JsonArrayUtils.wrap is applied to each single-entry FieldTag map before the
        // FieldDescriptor receives it.
        timestampDescriptor = new FieldDescriptor(StringTable.lookup(5259), timestampMap);

        Map durationMap = JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        durationDescriptor = new FieldDescriptor(StringTable.lookup(5260), durationMap);

        Map countMap = JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        countDescriptor = new FieldDescriptor(StringTable.lookup(5261), countMap);

        Map sizeMap = JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        sizeDescriptor = new FieldDescriptor(StringTable.lookup(5262), sizeMap);

        Map flagsMap = JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(5, Encoding.DEFAULT)));
        flagsDescriptor = new FieldDescriptor(StringTable.lookup(5263), flagsMap);

        Map versionMap = JsonArrayUtils.wrap(ClassMapHelper.newSingleEntryMap(FieldTag.class,
                new IntEncodingAnnotation(6, Encoding.DEFAULT)));
        versionDescriptor = new FieldDescriptor(StringTable.lookup(5264), versionMap);
    }

    @Override
    public final void encode(Object rawValue, Object rawContext) throws IOException {
        // Both casts throw ClassCastException if the caller passes something other than a MetaType
        // value and an EncoderContext.
        MetaType target = (MetaType) rawValue;
        EncoderContext context = (EncoderContext) rawContext;

        Long timestamp = target.timestamp;
        // Each value must stay paired with its own descriptor; swapping two descriptors would
        // write a value under another field's tag number.
        context.add(timestampDescriptor, timestamp);
        context.add(durationDescriptor, target.duration);
        context.add(countDescriptor, target.count);
        context.add(sizeDescriptor, target.size);
        context.add(flagsDescriptor, target.flags);
        context.add(versionDescriptor, target.version);
    }
}
