/*
 * Holds one shared ValueEncoder for SubLedgerKey values. Class initialization creates INSTANCE and
 * then registers FieldTag annotations for tags 1, 2 and 3, with default encoding, in
 * ConfigRegistry.
 */
package app.codec;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;
import app.codec4.MapFactory;

import app.config.ConfigRegistry;
import app.encoder.GeneratorAdapter;
import encoding.ValueEncoder;
import java.io.IOException;

public final class DeviceEncoder
    implements ValueEncoder {
  public static final DeviceEncoder INSTANCE = new DeviceEncoder();

  static {
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // A value that is not a SubLedgerKey throws ClassCastException here, before any other step
    // runs.
    SubLedgerKey key = (SubLedgerKey) value;
    GeneratorAdapter encoderContext = (GeneratorAdapter) context;
    // Always fails with a NullPointerException.
    throw null;
  }
}
