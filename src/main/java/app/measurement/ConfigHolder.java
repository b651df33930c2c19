package app.measurement;

import java.util.HashMap;

/**
 * Holds a name and a map of entries.
 */
public final class ConfigHolder {
   /**
    * holds the values.
    */
   public HashMap values;
   public String name;

   /**
    * Creates a holder for the given name.
    *
    * @param name the name
    */
   public ConfigHolder(String name) {
      // Only the name is set, so values stays null until it is assigned.
      this.name = name;
   }

   /**
    * Creates a holder without a name.
    */
   public ConfigHolder() {

   }
}
