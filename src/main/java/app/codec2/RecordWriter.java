/*
 * Writes a ContextInfo into an EncoderContext as seven fields. Each field has a static
 * FieldDescriptor, built once at class initialization. It pairs a name from Strings.lookup with a
 * property map whose single FieldTag entry holds an IntEncodingAnnotation carrying the tag number,
 * 1 to 7, and Encoding.DEFAULT. write casts its two arguments, then passes each field value with
 * its descriptor to the context in tag order. The writer keeps no per-call state, so the shared
 * INSTANCE serves every caller.
 */
package app.codec2;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;

import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;
import java.io.IOException;
import mapping.MapFactory;
import text.Strings;

// Encodes a ContextInfo as seven tagged fields.
public final class RecordWriter implements ValueEncoder {
    public static final RecordWriter INSTANCE = new RecordWriter();

    /**
     * From here to field7Descriptor, the lookup key and the tag number both rise by one per field,
     * keeping name and tag in step.
     */
    public static final FieldDescriptor field1Descriptor =
            new FieldDescriptor(
                    Strings.lookup(0x4772),
                    MapFactory.of(MapFactory.singleEntryMap(
                            FieldTag.class,
                            new IntEncodingAnnotation(1, Encoding.DEFAULT))));

    public static final FieldDescriptor field2Descriptor =
            new FieldDescriptor(
                    Strings.lookup(0x4773),
                    MapFactory.of(MapFactory.singleEntryMap(
                            FieldTag.class,
                            new IntEncodingAnnotation(2, Encoding.DEFAULT))));

    public static final FieldDescriptor field3Descriptor =
            new FieldDescriptor(
                    Strings.lookup(0x4774),
                    MapFactory.of(MapFactory.singleEntryMap(
                            FieldTag.class,
                            new IntEncodingAnnotation(3, Encoding.DEFAULT))));

    public static final FieldDescriptor field4Descriptor =
            new FieldDescriptor(
                    Strings.lookup(0x4775),
                    MapFactory.of(MapFactory.singleEntryMap(
                            FieldTag.class,
                            new IntEncodingAnnotation(4, Encoding.DEFAULT))));

    public static final FieldDescriptor field5Descriptor =
            new FieldDescriptor(
                    Strings.lookup(0x4776),
                    MapFactory.of(MapFactory.singleEntryMap(
                            FieldTag.class,
                            new IntEncodingAnnotation(5, Encoding.DEFAULT))));

    public static final FieldDescriptor field6Descriptor =
            new FieldDescriptor(
                    Strings.lookup(0x4777),
                    MapFactory.of(MapFactory.singleEntryMap(
                            FieldTag.class,
                            new IntEncodingAnnotation(6, Encoding.DEFAULT))));

    public static final FieldDescriptor field7Descriptor =
            new FieldDescriptor(
                    Strings.lookup(0x4778),
                    MapFactory.of(MapFactory.singleEntryMap(
                            FieldTag.class,
                            new IntEncodingAnnotation(7, Encoding.DEFAULT))));

    @Override
    public void write(Object value, Object context) throws IOException {
        // If value is not a ContextInfo or context is not an EncoderContext, these casts throw
        // ClassCastException before any field is added.
        ContextInfo val = (ContextInfo) value;
        EncoderContext encoder = (EncoderContext) context;

        // Fields go out in tag order 1 to 7; if an add throws IOException, the remaining fields
        // are not added and the exception reaches the caller.
        encoder.add(field1Descriptor, val.field1);

        encoder.add(field2Descriptor, val.field2);

        encoder.add(field3Descriptor, val.field3);

        encoder.add(field4Descriptor, val.field4);

        encoder.add(field5Descriptor, val.field5);

        encoder.add(field6Descriptor, val.field6);

        encoder.add(field7Descriptor, val.field7);
    }
}
