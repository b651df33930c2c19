package app.codec;

import app.config.ConfigRegistry;
import app.encoder.GeneratorAdapter;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Encoder for ProfileData2 values.
 */
public final class SessionEncoder
    implements ValueEncoder {
  public static final SessionEncoder INSTANCE = new SessionEncoder();

  static {
    // Registers tag bindings 1 to 6 once, when the class is initialized. Tags must not repeat
    // within this encoder.
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(1, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(2, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(3, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(4, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(5, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(6, Visibility.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // Values of any other type are rejected here with ClassCastException.
    ProfileData2 profile = (ProfileData2) value;
    GeneratorAdapter encoderContext = (GeneratorAdapter) context;
    // Always fails with a NullPointerException.
    throw null;
  }
}
