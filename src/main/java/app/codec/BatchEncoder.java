package app.codec;

import app.config.ConfigRegistry;
import app.encoder.GeneratorAdapter;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Encoder for ScheduleRequest values.
 */
public final class BatchEncoder
    implements ValueEncoder {
  public static final BatchEncoder INSTANCE = new BatchEncoder();

  static {
    // Registers tag bindings 1 to 3 once, when the class is initialized.
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(1, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(2, Visibility.DEFAULT)));
    ConfigRegistry.register(PropertyMaps.of(Annotation2.class, new EncodingBinding(3, Visibility.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // Values of any other type are rejected here with ClassCastException.
    ScheduleRequest request = (ScheduleRequest) value;
    GeneratorAdapter encoderContext = (GeneratorAdapter) context;
    // Always fails with a NullPointerException.
    throw null;
  }
}
