package app.codec;

import encoding.FieldDescriptor;
import app.encoder.GeneratorAdapter;
import encoding.ValueEncoder;
import app.util.MapWrappers;
import java.io.IOException;

/**
 * Writes a BatchEvent as six fields, in tag order 1 to 6.
 */
public final class ResultEncoder
    implements ValueEncoder {
  public static final ResultEncoder INSTANCE = new ResultEncoder();
  /**
   * Each descriptor pairs a name with an EncodingBinding tag. Tags must stay unique within this
   * encoder.
   */
  public static final FieldDescriptor field1 =
      new FieldDescriptor(hhk.g_2.a(30111),
          MapWrappers.wrap(PropertyMaps.of(Annotation2.class, new EncodingBinding(1, Visibility.DEFAULT))));
  public static final FieldDescriptor field2 =
      new FieldDescriptor(hhk.g_2.a(30112),
          MapWrappers.wrap(PropertyMaps.of(Annotation2.class, new EncodingBinding(2, Visibility.DEFAULT))));
  public static final FieldDescriptor field3 =
      new FieldDescriptor(hhk.g_2.a(30113),
          MapWrappers.wrap(PropertyMaps.of(Annotation2.class, new EncodingBinding(3, Visibility.DEFAULT))));
  public static final FieldDescriptor field4 =
      new FieldDescriptor(hhk.g_2.a(30114),
          MapWrappers.wrap(PropertyMaps.of(Annotation2.class, new EncodingBinding(4, Visibility.DEFAULT))));
  public static final FieldDescriptor field5 =
      new FieldDescriptor(hhk.g_2.a(30115),
          MapWrappers.wrap(PropertyMaps.of(Annotation2.class, new EncodingBinding(5, Visibility.DEFAULT))));
  public static final FieldDescriptor field6 =
      new FieldDescriptor(hhk.g_2.a(30116),
          MapWrappers.wrap(PropertyMaps.of(Annotation2.class, new EncodingBinding(6, Visibility.DEFAULT))));

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // value must be a BatchEvent and context a GeneratorAdapter; any other type throws
    // ClassCastException.
    BatchEvent event = (BatchEvent) value;
    GeneratorAdapter encoderContext = (GeneratorAdapter) context;
    // Each add pairs one event field with the descriptor of the same number.
    encoderContext.add(field1, event.first);
    encoderContext.add(field2, event.second);
    encoderContext.add(field3, event.third);
    encoderContext.add(field4, event.fourth);
    encoderContext.add(field5, event.fifth);
    encoderContext.add(field6, event.sixth);
  }
}
