package app.measurement;

import java.util.function.Function;

/**
 * A {@link Function} that returns the value of a {@link ConfigEntry}.
 */
public final class ValueExtractor implements Function {
   /**
    * The stateless shared instance for this adapter.
    */
   public static final ValueExtractor INSTANCE = new ValueExtractor();

   /**
    * @param intConfig an instance of {@link ConfigEntry}.
    * @return the value of the entry.
    */
   @Override
   public final Object apply(Object intConfig) {
      // Throws ClassCastException for any object that is not a ConfigEntry, and
      // NullPointerException for null.
      return ((ConfigEntry) intConfig).value;
   }
}
