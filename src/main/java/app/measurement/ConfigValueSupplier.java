package app.measurement;

import com.google.android.gms.internal.measurement.e6_2;
import com.google.android.gms.internal.measurement.h6_2;

/**
 * A config source that reads a flag value.
 */
public final class ConfigValueSupplier implements
      ConfigSource {
   /**
    * The shared instance of this config source.
    */
   public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

   @Override
   public final Object get() {
      // Each call reads the flag value again and returns it without any conversion.
      return ((h6_2) e6_2.b
            .get())
            .zza();
   }
}
