/*
 * Singleton config source whose value is narrowed with an int cast and returned boxed. Reading
 * Flags.registry first forces the Flags class to be initialized.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.Q4_2;
import com.google.android.gms.internal.measurement.S4_2;

import java.util.List;

public final class IntFlagSupplier implements ConfigSource {
   public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

   @Override
   public final Object get() {
      // Touches the flag registry before reading the value.
      List registry = Flags.registry;
      return (int)((S4_2)Q4_2.b.get()).zzf();
   }
}
