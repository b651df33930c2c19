package app.codec;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.codec.MapWrapper;

/**
 * Encoder for CoreConfig. The static block binds field numbers 1 to 7 under FieldTag.
 */
public final class CoreConfigEncoder implements ValueEncoder {
    public static final CoreConfigEncoder INSTANCE = new CoreConfigEncoder();

    static {
        Class cls = FieldTag.class;
        // Each binding gets its own map because one map holds a single value per class key.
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
        CoreConfig coreConfig = (CoreConfig) content;
        EncoderContext encoderContext = (EncoderContext) obj;
        throw null;
    }
}
