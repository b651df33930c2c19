/*
 * Singleton config source that returns a value from a static provider. Reading Flags.registry
 * first forces the Flags class to be initialized before that value is fetched.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.Y5_2;
import com.google.android.gms.internal.measurement.b6_2;

import java.util.List;

public final class FlagValueSupplier implements ConfigSource {
   public static final FlagValueSupplier INSTANCE = new FlagValueSupplier();

   @Override
   public final Object get() {
      // Touches the flag registry before reading the value.
      List registry = Flags.registry;
      return ((b6_2)Y5_2.b.get()).zzb();
   }
}
