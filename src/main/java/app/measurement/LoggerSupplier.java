package app.measurement;

import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.k5_2;

/**
 * A config source that reads a flag value.
 */
public final class LoggerSupplier implements ConfigSource {
   /**
    * The shared instance of this config source.
    */
   public static final LoggerSupplier INSTANCE = new LoggerSupplier();

   @Override
   public final Object get() {
      // Each call reads the flag value again and returns it without any conversion.
      return ((k5_2) h5_2.b
            .get())
            .zzb();
   }
}
