package app.codec;

import app.config.ConfigRegistry;
import app.encoder.GeneratorAdapter;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Encoder for EmptyHolder2 values.
 */
public final class ConfigEncoder
    implements ValueEncoder {
  public static final ConfigEncoder INSTANCE = new ConfigEncoder();

  static {
    // Registers tag bindings 1 to 12 once, when the class is initialized, after INSTANCE is
    // created. The tags run in sequence, and a new binding needs a tag not yet used here.
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(1, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(2, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(3, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(4, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(5, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(6, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(7, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(8, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(9, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(10, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(11, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(12, Visibility.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // Values of any other type are rejected here with ClassCastException before anything is
    // written.
    EmptyHolder2 holder = (EmptyHolder2) value;
    GeneratorAdapter encoderContext = (GeneratorAdapter) context;
    // Always fails with a NullPointerException.
    throw null;
  }
}
