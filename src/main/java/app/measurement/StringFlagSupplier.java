/*
 * Singleton config source that returns a value from a static provider. Reading Flags.registry
 * first forces the Flags class to be initialized before the provider is read.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.Q4_2;
import com.google.android.gms.internal.measurement.S4_2;

import java.util.List;

public final class StringFlagSupplier implements ConfigSource {
   public static final StringFlagSupplier INSTANCE = new StringFlagSupplier();

   @Override
   public final Object get() {
      // Touches the flag registry before reading the value.
      List registry = Flags.registry;
      return ((S4_2)Q4_2.b.get()).j();
   }
}
