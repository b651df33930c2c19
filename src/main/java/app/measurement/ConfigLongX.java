package app.measurement;

import com.google.android.gms.internal.measurement.Q4_2;
import com.google.android.gms.internal.measurement.S4_2;

import java.util.List;

/**
 * A config source that reads a flag value.
 */
public final class ConfigLongX implements ConfigSource {
   /**
    * The shared instance of this config source.
    */
   public static final ConfigLongX INSTANCE = new ConfigLongX();

   @Override
   public final Object get() {
      List flags = Flags.registry;
      // Nothing is cached here: each call reads the flag value through the shared holder again.
      return ((S4_2) Q4_2.b
            .get())
            .x();
   }
}
