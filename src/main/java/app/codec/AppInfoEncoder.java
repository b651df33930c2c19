package app.codec;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.codec.MapWrapper;

/**
 * Encoder for AppInfo. The static block binds field numbers 1 to 5 under FieldTag, one map per
 * number.
 */
public final class AppInfoEncoder implements ValueEncoder {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    static {
        Class cls = FieldTag.class;
        MapWrapper.wrap(ClassKeyedMap.mapOf(cls, new EncodingBinding(1, Visibility.DEFAULT)));
        MapWrapper.wrap(ClassKeyedMap.mapOf(cls, new EncodingBinding(2, Visibility.DEFAULT)));
        MapWrapper.wrap(ClassKeyedMap.mapOf(cls, new EncodingBinding(3, Visibility.DEFAULT)));
        MapWrapper.wrap(ClassKeyedMap.mapOf(cls, new EncodingBinding(4, Visibility.DEFAULT)));
        MapWrapper.wrap(ClassKeyedMap.mapOf(cls, new EncodingBinding(5, Visibility.DEFAULT)));
    }

    @Override
    public final void encode(Object content, Object obj) throws IOException {
        AppInfo appInfo = (AppInfo) content;
        EncoderContext encoderContext = (EncoderContext) obj;
        throw null;
    }
}
