/*
 * Keeps one shared INSTANCE whose a method takes MetricPayload values; class loading passes
 * FieldTag entries for tags 1 and 2, both Encoding.DEFAULT, to A0.a_2.b.
 */
package app.codec4;

import java.io.IOException;

public final class MetricEncoderConfig implements F6.d_2 {
  public static final MetricEncoderConfig INSTANCE = new MetricEncoderConfig();

  static {
    A0.a_2.b(AnnotationEntry.of(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
    A0.a_2.b(AnnotationEntry.of(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
  }

  @Override
  public final void a(Object value, Object context) throws IOException {
    MetricPayload metric = (MetricPayload) value;
    F6.e_2 encoderContext = (F6.e_2) context;
    throw null;
  }
}
