/*
 * Singleton config source that returns a value from a static provider. Reading Flags.registry
 * first forces the Flags class to be initialized.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.j6_2;

import java.util.List;

public final class ValueFlagSupplier implements ConfigSource {
   public static final ValueFlagSupplier INSTANCE = new ValueFlagSupplier();

   @Override
   public final Object get() {
      // Touches the flag registry before reading the value.
      List registry = Flags.registry;
      return ((i6_2)j6_2.b.get()).zzb();
   }
}
