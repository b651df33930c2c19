/*
 * Encoder with a shared INSTANCE that writes a SubKey's binding under the descriptor tagged 3 and
 * passes null for the descriptors tagged 4 and 5.
 */
package app.codec4;

import encoding.ValueEncoder;

import encoding.EncoderContext;

import encoding.FieldDescriptor;

import java.io.IOException;

public final class CodecTableTwo implements encoding.ValueEncoder {
    public static final CodecTableTwo INSTANCE =
            new CodecTableTwo();
    /**
     * Tags here run from 3 to 5, and the names come from consecutive string-table entries.
     */
    public static final encoding.FieldDescriptor keyOne = new encoding.FieldDescriptor(StringLookup.StringTable.get(34082),
            collect.MapHelper.toMap(MapFactory.singleEntryMap(FieldTag.class,
                    new IntEncodingAnnotation(3, Encoding.DEFAULT))));
    public static final encoding.FieldDescriptor keyTwo = new encoding.FieldDescriptor(StringLookup.StringTable.get(34083),
            collect.MapHelper.toMap(MapFactory.singleEntryMap(FieldTag.class,
                    new IntEncodingAnnotation(4, Encoding.DEFAULT))));
    public static final encoding.FieldDescriptor keyThree = new encoding.FieldDescriptor(StringLookup.StringTable.get(34084),
            collect.MapHelper.toMap(MapFactory.singleEntryMap(FieldTag.class,
                    new IntEncodingAnnotation(5, Encoding.DEFAULT))));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value or context of another type makes these casts throw ClassCastException.
        SubKey subKey = (SubKey) obj;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) obj2;
        ContactUsBinding contactUsBinding = subKey.binding;
        encoderContext.add(keyOne, contactUsBinding);
        // The context receives explicit null values for tags 4 and 5; what it does with them is up
        // to the context.
        encoderContext.add(keyTwo, null);
        encoderContext.add(keyThree, null);
    }
}
