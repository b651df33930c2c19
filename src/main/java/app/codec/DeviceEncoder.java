package app.codec;

import app.config.ConfigRegistry;
import app.encoder.GeneratorAdapter;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Encoder for SubLedgerKey values.
 */
public final class DeviceEncoder
    implements ValueEncoder {
  public static final DeviceEncoder INSTANCE = new DeviceEncoder();

  static {
    // Registers tag bindings 1 to 3 once, when the class is initialized, after INSTANCE is
    // created.
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(1, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(2, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(3, Visibility.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // Values of any other type are rejected here with ClassCastException.
    SubLedgerKey key = (SubLedgerKey) value;
    GeneratorAdapter encoderContext = (GeneratorAdapter) context;
    // Always fails with a NullPointerException.
    throw null;
  }
}
