/*
 * Encodes a Map.Entry by adding its key under ProtoWriter.mapKeyField and then its value under
 * ProtoWriter.mapValueField to the encoder context. Arguments of other types fail the casts with
 * ClassCastException.
 */
package app.codec4;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class EntryEncoder implements ValueEncoder {
    public static final EntryEncoder INSTANCE = new EntryEncoder();

    @Override // encoding.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        Charset unused = ProtoWriter.charset;
        encoderContext.add(ProtoWriter.mapKeyField, entry.getKey());
        encoderContext.add(ProtoWriter.mapValueField, entry.getValue());
    }
}
