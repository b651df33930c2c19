/*
 * Keeps one shared INSTANCE whose a method takes PlaceholderD values with an F6.e_2 context;
 * loading the class passes four FieldTag entries, tags 1 to 4 with Encoding.DEFAULT, to A0.a_2.b.
 */
package app.codec4;

import java.io.IOException;

public final class SpecEncoderConfig implements F6.d_2 {
  public static final SpecEncoderConfig INSTANCE = new SpecEncoderConfig();

  static {
    A0.a_2.b(AnnotationEntry.of(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
    A0.a_2.b(AnnotationEntry.of(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
    A0.a_2.b(AnnotationEntry.of(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
    A0.a_2.b(AnnotationEntry.of(FieldTag.class, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
  }

  @Override
  public final void a(Object value, Object context) throws IOException {
    // Both casts throw ClassCastException if other types are passed in.
    PlaceholderD spec = (PlaceholderD) value;
    F6.e_2 encoderContext = (F6.e_2) context;
    throw null;
  }
}
