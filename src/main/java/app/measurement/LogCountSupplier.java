package app.measurement;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.e5_2;

import java.util.List;

/**
 * A config source that reads a flag value.
 */
public final class LogCountSupplier implements ConfigSource {
   /**
    * The shared instance of this config source.
    */
   public static final LogCountSupplier INSTANCE = new LogCountSupplier();

   @Override
   public final Object get() {
      List flags = Flags.registry;
      // Nothing is cached here: each call reads the flag value through the shared holder again.
      return ((e5_2) b5_2.b
            .get())
            .zzc();
   }
}
