/*
 * Encodes a Result2 by passing its key, count and payload, in that order, to the context's b
 * method under three F6.c_2 keys.
 */
package app.codec4;

import java.io.IOException;
import java.util.Map;

public final class MessageEncoderConfig implements F6.d_2 {
  public static final MessageEncoderConfig INSTANCE = new MessageEncoderConfig();

  public static final F6.c_2 keyOne;
  public static final F6.c_2 keyTwo;
  public static final F6.c_2 keyThree;

  static {
    // Each key pairs a looked-up name with a property map from M3.b_2.a holding its FieldTag
    // entry, tags 1, 2 and 3 in turn.
    Map keyOneProperties =
        M3.b_2.a(AnnotationEntry.of(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
    keyOne = new F6.c_2(hhk.g_2.a(11985), keyOneProperties);
    Map keyTwoProperties =
        M3.b_2.a(AnnotationEntry.of(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
    keyTwo = new F6.c_2(hhk.g_2.a(11986), keyTwoProperties);
    Map keyThreeProperties =
        M3.b_2.a(AnnotationEntry.of(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    keyThree = new F6.c_2(hhk.g_2.a(11987), keyThreeProperties);
  }

  @Override
  public final void a(Object value, Object context) throws IOException {
    // A wrong type for either argument throws ClassCastException before any field is passed on.
    Result2 result = (Result2) value;
    F6.e_2 encoderContext = (F6.e_2) context;
    encoderContext.b(keyOne, result.key);
    encoderContext.b(keyTwo, result.count);
    encoderContext.b(keyThree, result.payload);
  }
}
