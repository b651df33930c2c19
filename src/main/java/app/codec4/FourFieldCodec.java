/*
 * Encodes a FourFieldMessage by adding four fields, tagged 1 to 4, to the encoder context in tag
 * order: primary under the first, secondary under the second, and null under the third and fourth.
 * Each field spec is built once, when the class loads.
 */
package app.codec4;

import encoding.ValueEncoder;

import encoding.EncoderContext;

import java.io.IOException;

public final class FourFieldCodec implements encoding.ValueEncoder {
    public static final FourFieldCodec INSTANCE = new FourFieldCodec();
    /**
     * Each spec pairs a name from the string table with an annotation map that gives its FieldTag
     * number.
     */
    public static final encoding.FieldSpec fieldOne = new encoding.FieldSpec(StringLookup.StringTable.get(8864), util.Maps.asMap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT))));
    public static final encoding.FieldSpec fieldTwo = new encoding.FieldSpec(StringLookup.StringTable.get(8865), util.Maps.asMap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT))));
    public static final encoding.FieldSpec fieldThree = new encoding.FieldSpec(StringLookup.StringTable.get(8866), util.Maps.asMap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT))));
    public static final encoding.FieldSpec fieldFour = new encoding.FieldSpec(StringLookup.StringTable.get(8867), util.Maps.asMap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT))));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FourFieldMessage fourFieldMessage = (FourFieldMessage) obj;
        encoding.EncoderContext enc1 = (encoding.EncoderContext) obj2;
        enc1.add(fieldOne, fourFieldMessage.primary);
        enc1.add(fieldTwo, fourFieldMessage.secondary);
        // Fields three and four receive null on every call, whatever the message holds.
        enc1.add(fieldThree, null);
        enc1.add(fieldFour, null);
    }
}
