package app.codec;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.codec.MapWrapper;

/**
 * Encoder for SystemInfo. The static block binds field numbers 1 to 7 under FieldTag, one map per
 * number.
 */
public final class SystemInfoEncoder implements ValueEncoder {
    public static final SystemInfoEncoder INSTANCE = new SystemInfoEncoder();

    static {
        Class cls = FieldTag.class;
        MapWrapper.wrap(ClassKeyedMap.mapOf(cls, new EncodingBinding(1, Visibility.DEFAULT)));
        MapWrapper.wrap(ClassKeyedMap.mapOf(cls, new EncodingBinding(2, Visibility.DEFAULT)));
        MapWrapper.wrap(ClassKeyedMap.mapOf(cls, new EncodingBinding(3, Visibility.DEFAULT)));
        MapWrapper.wrap(ClassKeyedMap.mapOf(cls, new EncodingBinding(4, Visibility.DEFAULT)));
        MapWrapper.wrap(ClassKeyedMap.mapOf(cls, new EncodingBinding(5, Visibility.DEFAULT)));
        MapWrapper.wrap(ClassKeyedMap.mapOf(cls, new EncodingBinding(6, Visibility.DEFAULT)));
        MapWrapper.wrap(ClassKeyedMap.mapOf(cls, new EncodingBinding(7, Visibility.DEFAULT)));
    }

    @Override
    public final void encode(Object content, Object obj) throws IOException {
        SystemInfo systemInfo = (SystemInfo) content;
        EncoderContext encoderContext = (EncoderContext) obj;
        throw null;
    }
}
