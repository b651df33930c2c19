/*
 * Final class whose equals and hashCode both throw NullPointerException when called.
 */
package app.codec4;

public final class UnsupportedKey {

   @Override
   public final boolean equals(Object obj) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
