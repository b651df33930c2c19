/*
 * Guards against negative ints by throwing IllegalArgumentException with a message built from the
 * caller's text, fixed wording and the value. Zero passes.
 */
package app.codec4;

public final class Preconditions {
   public static final int DEFAULT_INDEX = 0;

   public static void checkNonNegative(int i, String s) {
      if (i < 0) {
         StringBuilder sb = new StringBuilder(s.length() + 40);
         sb.append(s);
         sb.append(StringLookup.StringTable.get(28558));
         sb.append(i);
         String str = sb.toString();
         throw new IllegalArgumentException(str);
      }
   }
}
