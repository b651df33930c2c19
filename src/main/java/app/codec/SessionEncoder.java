/*
 * Holds one shared ValueEncoder for ProfileData2 values. Class initialization creates INSTANCE and
 * then registers six FieldTag annotations with ConfigRegistry, tags 1 to 6 with default encoding.
 * Each registration uses its own single-entry map keyed by FieldTag.class.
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

public final class SessionEncoder
    implements ValueEncoder {
  public static final SessionEncoder INSTANCE = new SessionEncoder();

  static {
    // The registrations run once, in ascending tag order, when the class is first initialized.
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // A value that is not a ProfileData2, or a context that is not a GeneratorAdapter, throws
    // ClassCastException at these casts.
    ProfileData2 profile = (ProfileData2) value;
    GeneratorAdapter encoderContext = (GeneratorAdapter) context;
    // Always fails with a NullPointerException.
    throw null;
  }
}
