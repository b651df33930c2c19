/*
 * Registers field-tag settings for field numbers 1 to 6, all with default encoding, and exposes a
 * singleton ValueEncoder for SixFieldMessage values. Each static step wraps one
 * IntEncodingAnnotation in a single-entry map keyed by FieldTag and passes it to ConfigRegistry.
 */
package app.codec4;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.config.ConfigRegistry;
import java.io.IOException;

public final class SixFieldCodec implements ValueEncoder {
   public static final SixFieldCodec INSTANCE = new SixFieldCodec();

   static {
      // Runs once at class initialization, for example on first access to INSTANCE, and registers
      // the six numbers in ascending order.
      Class tagType = FieldTag.class;
      Encoding encoding = Encoding.DEFAULT;
      ConfigRegistry.register(MapFactory.singleEntryMap(tagType, new IntEncodingAnnotation(1, encoding)));
      tagType = FieldTag.class;
      encoding = Encoding.DEFAULT;
      ConfigRegistry.register(MapFactory.singleEntryMap(tagType, new IntEncodingAnnotation(2, encoding)));
      tagType = FieldTag.class;
      encoding = Encoding.DEFAULT;
      ConfigRegistry.register(MapFactory.singleEntryMap(tagType, new IntEncodingAnnotation(3, encoding)));
      tagType = FieldTag.class;
      encoding = Encoding.DEFAULT;
      ConfigRegistry.register(MapFactory.singleEntryMap(tagType, new IntEncodingAnnotation(4, encoding)));
      tagType = FieldTag.class;
      encoding = Encoding.DEFAULT;
      ConfigRegistry.register(MapFactory.singleEntryMap(tagType, new IntEncodingAnnotation(5, encoding)));
      tagType = FieldTag.class;
      encoding = Encoding.DEFAULT;
      ConfigRegistry.register(MapFactory.singleEntryMap(tagType, new IntEncodingAnnotation(6, encoding)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Casting first makes any value that is not a SixFieldMessage fail with ClassCastException.
      SixFieldMessage sixFieldMessage = (SixFieldMessage)value;
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }
}
