package app.measurement;

import com.google.android.gms.internal.measurement.J5_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.s4_2;

import java.util.HashMap;
import java.util.concurrent.Callable;

import strings.StringTable;

/**
 * Builds an {@link m_2} holding a {@link KeyedStats} for the key.
 */
public final class ConnectionStatsCall implements Callable {
   /**
    * The services and the key represented by this call.
    */
   public AppServices owner;
   public String key;

   /**
    * A new KeyedStats and a new wrapper are built on every call; nothing is kept between calls.
    */
   @Override
   public final Object call() {
      AppServices state = owner;
      String proxy = key;
      KeyedStats handler =
            new KeyedStats(state, proxy);

      String name12 = StringTable.lookup(49);
      m_2 dataPart = new s4_2(name12);
      HashMap args = dataPart.b;
      J5_2 domain = new J5_2(handler);
      String name13 = StringTable.lookup(50);

      // The stats handler is reachable only through this single entry in the wrapper's map.
      args.put(name13, domain);
      return dataPart;
   }
}
