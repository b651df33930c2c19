package app.measurement;

import java.util.HashMap;
import java.util.concurrent.Callable;

import strings.StringTable;

/**
 * Builds a map describing the app record stored for {@code key}.
 */
public final class MetadataCall implements Callable {
   /**
    * The services holding the records, and the key to describe.
    */
   public AppServices owner;
   public String key;

   /**
    * @return a map with fixed entries, the key, and the record's
    * values if a record exists
    */
   @Override
   public final Object call() {
      ConfirmCallback eventBus =
            owner.getConfirmCallback();
      String state = this.key;
      // When no record exists for the key, the map holds only the three fixed entries.
      ButtonBindingBase factory = eventBus.getApp(state);
      HashMap<String, Object> data =
            new HashMap<>();
      data.put(StringTable.lookup(20324),
            StringTable.lookup(20325));
      data.put(StringTable.lookup(20326), state);
      String key = StringTable.lookup(20327);
      // A fixed constant, written on every call regardless of the key.
      Long cacheStart = 84002L;
      data.put(key, cacheStart);
      if (factory != null) {
         String assetName = factory.getName();
         // The name entry is left out when it is null, but the update time and size are stored
         // even if they are null.
         if (assetName != null) {
            String key1 = StringTable.lookup(20328);

            data.put(key1, assetName);
         }

         Long updated = factory.getLastUpdate();
         String key2 = StringTable.lookup(20329);

         data.put(key2, updated);
         Long duration = factory.getSize();
         String key3 = StringTable.lookup(20330);
         data.put(key3, duration);
      }
      return data;
   }
}
