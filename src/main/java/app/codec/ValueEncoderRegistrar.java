package app.codec;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class ValueEncoderRegistrar implements ValueEncoder {
    public static final ValueEncoderRegistrar INSTANCE = new ValueEncoderRegistrar();

    static {
        // Runs once at class initialization, registering bindings 1, 2 and 3 under the same
        // annotation key.
        ConfigRegistry.register(ClassKeyedMap.mapOf(Annotation2.class, new EncodingBinding(1, Visibility.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.mapOf(Annotation2.class, new EncodingBinding(2, Visibility.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.mapOf(Annotation2.class, new EncodingBinding(3, Visibility.DEFAULT)));
    }

    @Override // encoding.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Other argument types fail here with ClassCastException.
        ValuePayload valuePayload = (ValuePayload) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
