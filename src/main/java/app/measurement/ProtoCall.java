package app.measurement;

import com.google.android.gms.internal.measurement.y6_2;

import java.util.concurrent.Callable;

/**
 * Provides a {@link y6_2} wrapping the event context of the provided
 * {@link AppServices}.
 */
public final class ProtoCall implements Callable {
   /**
    * The {@link AppServices} whose event context is wrapped.
    */
   public AppServices owner;

   @Override
   public final Object call() {
      // eventContext is read when the call runs, so each call sees its value at that moment.
      return new y6_2(owner
            .eventContext);
   }
}
