/*
 * Rejects every value by throwing EncodingException with a message built from a fixed prefix and
 * the value's canonical class name. RegistryBuilder installs it as the fallback.
 */
package app.codec4;

import encoding.EncoderContext;
import encoding.EncodingException;
import encoding.ValueEncoder;

public final class UnknownTypeEncoder implements ValueEncoder {
   public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

   @Override
   public final void encode(final Object o, final Object context) {
      final EncoderContext encoderContext = (EncoderContext)context;
      // String.valueOf turns a null canonical name, as for anonymous or local classes, into the
      // text "null".
      final String canonicalName = String.valueOf(o.getClass().getCanonicalName());
      String s;
      if (canonicalName.length() != 0) {
         s = StringLookup.StringTable.get(10525).concat(canonicalName);
      } else {
         s = new String(StringLookup.StringTable.get(10525));
      }
      throw new EncodingException(s);
   }
}
