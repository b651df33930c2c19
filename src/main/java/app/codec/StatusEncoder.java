/*
 * Holds one shared ValueEncoder for StatusData values. Class initialization creates INSTANCE and
 * then registers two FieldTag annotations with ConfigRegistry, tags 1 and 2, each with default
 * encoding.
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

public final class StatusEncoder
    implements ValueEncoder {
  public static final StatusEncoder INSTANCE = new StatusEncoder();

  static {
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // A value that is not StatusData, or a context of another type, throws ClassCastException at
    // these casts.
    StatusData status = (StatusData) value;
    GeneratorAdapter encoderContext = (GeneratorAdapter) context;
    // Always fails with a NullPointerException.
    throw null;
  }
}
