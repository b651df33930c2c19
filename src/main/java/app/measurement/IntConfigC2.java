package app.measurement;

import com.google.android.gms.internal.measurement.Q5_2;
import com.google.android.gms.internal.measurement.R5_2;

import java.util.List;

/**
 * A config source that reads a flag value.
 */
public final class IntConfigC2 implements ConfigSource {
   /**
    * The shared instance of this config source.
    */
   public static final IntConfigC2 INSTANCE = new IntConfigC2();

   @Override
   public final Object get() {
      List flags = Flags.registry;
      // Returns the value as the flag supplies it, with no cast applied here.
      return ((Q5_2) R5_2.b
            .get())
            .zzc();
   }
}
