/*
 * Encoder with a shared INSTANCE that writes an IndexType's settings, source and enabled values
 * into an EncoderContext under three field descriptors tagged 1, 2 and 3.
 */
package app.codec4;

import encoding.ValueEncoder;

import encoding.EncoderContext;

import encoding.FieldDescriptor;

import java.io.IOException;

public final class CodecTable implements encoding.ValueEncoder {
    public static final CodecTable INSTANCE =
            new CodecTable();
    /**
     * Each descriptor pairs a name from the string table with a FieldTag annotation carrying its
     * numeric tag and default encoding.
     */
    public static final encoding.FieldDescriptor keyOne = new encoding.FieldDescriptor(StringLookup.StringTable.get(33726),
            collect.MapHelper.toMap(MapFactory.singleEntryMap(FieldTag.class,
                    new IntEncodingAnnotation(1, Encoding.DEFAULT))));
    public static final encoding.FieldDescriptor keyTwo = new encoding.FieldDescriptor(StringLookup.StringTable.get(33727),
            collect.MapHelper.toMap(MapFactory.singleEntryMap(FieldTag.class,
                    new IntEncodingAnnotation(2, Encoding.DEFAULT))));
    public static final encoding.FieldDescriptor keyThree = new encoding.FieldDescriptor(StringLookup.StringTable.get(33728),
            collect.MapHelper.toMap(MapFactory.singleEntryMap(FieldTag.class,
                    new IntEncodingAnnotation(3, Encoding.DEFAULT))));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the caller passes another value or context type.
        IndexType indexType = (IndexType) obj;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) obj2;
        ImmutableSettings settings = indexType.settings;
        // Fields are added in tag order 1, 2, 3.
        encoderContext.add(keyOne, settings);
        encoderContext.add(keyTwo, indexType.source);
        encoderContext.add(keyThree, indexType.enabled);
    }
}
