/*
 * Registers a field-tag setting for field number 1 with default encoding when the class loads, and
 * exposes a singleton ValueEncoder for OneFieldMessageB values.
 */
package app.codec4;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.config.ConfigRegistry;
import java.io.IOException;

public final class OneFieldCodecB implements ValueEncoder {
   public static final OneFieldCodecB INSTANCE = new OneFieldCodecB();

   static {
      Class tagType = FieldTag.class;
      Encoding encoding = Encoding.DEFAULT;
      ConfigRegistry.register(MapFactory.singleEntryMap(tagType, new IntEncodingAnnotation(1, encoding)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Casting first makes any value that is not a OneFieldMessageB fail with ClassCastException.
      OneFieldMessageB oneFieldMessageB = (OneFieldMessageB)value;
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }
}
