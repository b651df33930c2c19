/*
 * Registers field-tag settings for field numbers 1 and 2 with default encoding when the class
 * loads, and exposes a singleton ValueEncoder for TwoFieldMessage values.
 */
package app.codec4;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import app.config.ConfigRegistry;
import java.io.IOException;

public final class TwoFieldCodec implements ValueEncoder {
   public static final TwoFieldCodec INSTANCE = new TwoFieldCodec();

   static {
      // Each registration passes a single-entry map from FieldTag to one annotation.
      Class tagType = FieldTag.class;
      Encoding encoding = Encoding.DEFAULT;
      ConfigRegistry.register(MapFactory.singleEntryMap(tagType, new IntEncodingAnnotation(1, encoding)));
      tagType = FieldTag.class;
      encoding = Encoding.DEFAULT;
      ConfigRegistry.register(MapFactory.singleEntryMap(tagType, new IntEncodingAnnotation(2, encoding)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Casting first makes any value that is not a TwoFieldMessage fail with ClassCastException.
      TwoFieldMessage twoFieldMessage = (TwoFieldMessage)value;
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }
}
