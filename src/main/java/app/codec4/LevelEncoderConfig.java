/*
 * Keeps one shared INSTANCE whose a method takes CardUnlockBinding values; class loading passes
 * FieldTag entries for tags 1 and 2, both Encoding.DEFAULT, to A0.a_2.b.
 */
package app.codec4;

import java.io.IOException;

public final class LevelEncoderConfig implements F6.d_2 {
  public static final LevelEncoderConfig INSTANCE = new LevelEncoderConfig();

  static {
    A0.a_2.b(AnnotationEntry.of(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
    A0.a_2.b(AnnotationEntry.of(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
  }

  @Override
  public final void a(Object value, Object context) throws IOException {
    CardUnlockBinding level = (CardUnlockBinding) value;
    F6.e_2 encoderContext = (F6.e_2) context;
    throw null;
  }
}
