package app.codec4;

import encoding.ValueEncoder;

import encoding.EncoderContext;

import encoding.FieldDescriptor;

import java.io.IOException;

/**
 * Encodes an IndexType as three fields, tags 1 to 3. The field names come from the string table.
 */
public final class CodecTable implements encoders.ValueEncoder {
    public static final CodecTable INSTANCE =
            new CodecTable();
    public static final encoders.FieldDescriptor keyOne = new encoders.FieldDescriptor(StringLookup.StringTable.get(33726),
            collect.MapHelper.toMap(PropertyMaps.singleEntryMap(FieldTag.class,
                    new IntEncodingAnnotation(1, Encoding.DEFAULT))));
    public static final encoders.FieldDescriptor keyTwo = new encoders.FieldDescriptor(StringLookup.StringTable.get(33727),
            collect.MapHelper.toMap(PropertyMaps.singleEntryMap(FieldTag.class,
                    new IntEncodingAnnotation(2, Encoding.DEFAULT))));
    public static final encoders.FieldDescriptor keyThree = new encoders.FieldDescriptor(StringLookup.StringTable.get(33728),
            collect.MapHelper.toMap(PropertyMaps.singleEntryMap(FieldTag.class,
                    new IntEncodingAnnotation(3, Encoding.DEFAULT))));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        IndexType indexType = (IndexType) obj;
        encoders.EncoderContext encoderContext = (encoders.EncoderContext) obj2;
        ImmutableSettings settings = indexType.settings;
        // Writes the nested settings object, which is encoded as a value of its own.
        encoderContext.add(keyOne, settings);
        encoderContext.add(keyTwo, indexType.source);
        encoderContext.add(keyThree, indexType.enabled);
    }
}
