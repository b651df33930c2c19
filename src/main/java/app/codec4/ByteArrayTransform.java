/*
 * A stateless singleton transformer whose apply only casts its argument to byte[] and returns it
 * unchanged.
 */
package app.codec4;

import app.datatransport.Transformer;

public final class ByteArrayTransform implements Transformer {
   public static final ByteArrayTransform INSTANCE = new ByteArrayTransform();

   @Override
   public final Object apply(final Object o) {
      return (byte[])o;
   }
}
