/*
 * Holds one shared ValueEncoder for EmptyHolder2 values. Class initialization first creates
 * INSTANCE and then registers twelve FieldTag annotations with ConfigRegistry, tags 1 through 12,
 * each with default encoding. Each registration happens once, when the class is initialized, and
 * each call passes its own single-entry map.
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

public final class ConfigEncoder
    implements ValueEncoder {
  public static final ConfigEncoder INSTANCE = new ConfigEncoder();

  static {
    // Tags run consecutively from 1 with one register call per tag. Each map is keyed by
    // FieldTag.class, so the tag number is the only thing that differs between the twelve entries.
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(7, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(8, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(9, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(10, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(11, Encoding.DEFAULT)));
    ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(12, Encoding.DEFAULT)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // The casts throw ClassCastException for a value of another type or for a context that is not
    // a GeneratorAdapter. Null arguments pass both casts.
    EmptyHolder2 holder = (EmptyHolder2) value;
    GeneratorAdapter encoderContext = (GeneratorAdapter) context;
    // Always fails with a NullPointerException.
    throw null;
  }
}
