package app.measurement;

import com.google.android.gms.internal.measurement.Q4_2;
import com.google.android.gms.internal.measurement.S4_2;

import java.util.List;

/**
 * A config source that reads a flag value and narrows it to an int.
 */
public final class IntConfigI implements ConfigSource {
   /**
    * The shared instance of this config source.
    */
   public static final IntConfigI INSTANCE = new IntConfigI();

   @Override
   public final Object get() {
      List flags = Flags.registry;
      // If the flag value is a long, this cast keeps only its low 32 bits, so values outside the
      // int range wrap.
      return (int) ((S4_2) Q4_2.b
            .get())
            .i();
   }
}
