/*
 * Encodes a BatchEvent by writing its six fields, first through sixth, to a GeneratorAdapter in
 * that order. Each field is written under its own static FieldDescriptor, tagged 1 to 6 with
 * default encoding and wrapped by JsonArrayUtils. The descriptors are built once at class load and
 * shared by every call through the stateless INSTANCE.
 */
package app.codec;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;
import app.codec4.MapFactory;
import json.JsonArrayUtils;

import encoding.FieldDescriptor;
import app.encoder.GeneratorAdapter;
import encoding.ValueEncoder;
import java.io.IOException;

public final class ResultEncoder
    implements ValueEncoder {
  public static final ResultEncoder INSTANCE = new ResultEncoder();
  /**
   * Each descriptor pairs a name with an IntEncodingAnnotation tag. Tags must stay unique within this
   * encoder.
   */
  public static final FieldDescriptor field1 =
      new FieldDescriptor(hhk.g_2.a(30111),
          JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT))));
  public static final FieldDescriptor field2 =
      new FieldDescriptor(hhk.g_2.a(30112),
          JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT))));
  public static final FieldDescriptor field3 =
      new FieldDescriptor(hhk.g_2.a(30113),
          JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT))));
  public static final FieldDescriptor field4 =
      new FieldDescriptor(hhk.g_2.a(30114),
          JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT))));
  public static final FieldDescriptor field5 =
      new FieldDescriptor(hhk.g_2.a(30115),
          JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(5, Encoding.DEFAULT))));
  public static final FieldDescriptor field6 =
      new FieldDescriptor(hhk.g_2.a(30116),
          JsonArrayUtils.wrap(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(6, Encoding.DEFAULT))));

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // A value that is not a BatchEvent throws ClassCastException here, before any field is
    // written.
    BatchEvent event = (BatchEvent) value;
    GeneratorAdapter encoderContext = (GeneratorAdapter) context;
    // Each add pairs descriptor fieldN with the event's matching field, in tag order 1 to 6.
    // Changing a pairing would write a value under a different tag.
    encoderContext.add(field1, event.first);
    encoderContext.add(field2, event.second);
    encoderContext.add(field3, event.third);
    encoderContext.add(field4, event.fourth);
    encoderContext.add(field5, event.fifth);
    encoderContext.add(field6, event.sixth);
  }
}
