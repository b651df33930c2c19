/*
 * Keeps one shared INSTANCE whose a method takes EmptyHolderOne values with an F6.e_2 context;
 * loading the class passes three FieldTag entries, tags 1 to 3 with Encoding.DEFAULT, to A0.a_2.b.
 */
package app.codec4;

import java.io.IOException;

public final class GroupEncoderConfig implements F6.d_2 {
  public static final GroupEncoderConfig INSTANCE = new GroupEncoderConfig();

  static {
    A0.a_2.b(AnnotationEntry.of(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
    A0.a_2.b(AnnotationEntry.of(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
    A0.a_2.b(AnnotationEntry.of(FieldTag.class, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
  }

  @Override
  public final void a(Object value, Object context) throws IOException {
    EmptyHolderOne group = (EmptyHolderOne) value;
    F6.e_2 encoderContext = (F6.e_2) context;
    throw null;
  }
}
