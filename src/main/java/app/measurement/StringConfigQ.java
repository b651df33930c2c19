package app.measurement;

import com.google.android.gms.internal.measurement.Q5_2;
import com.google.android.gms.internal.measurement.R5_2;

import java.util.List;

/**
 * A config source that reads a flag value.
 */
public final class StringConfigQ implements ConfigSource {
   /**
    * The shared instance of this config source.
    */
   public static final StringConfigQ INSTANCE = new StringConfigQ();

   @Override
   public final Object get() {
      List flags = Flags.registry;
      // Nothing is cached here: each call reads the flag value through the shared holder again.
      return ((Q5_2) R5_2.b
            .get())
            .zzf();
   }
}
