/*
 * Collects encoders by class, starting with empty maps and UnknownTypeEncoder as the fallback.
 */
package app.codec4;

import encoding.ValueEncoder;
import app.encoders.config.Registry;
import java.util.HashMap;

public final class RegistryBuilder implements Registry {
   public final HashMap cache;
   public final UnknownTypeEncoder fallback;
   public final HashMap encoders;

   public RegistryBuilder() {
      this.encoders = new HashMap();
      this.cache = new HashMap();
      this.fallback = UnknownTypeEncoder.INSTANCE;
   }

   @Override
   public final Registry registerEncoder(Class type, ValueEncoder encoder) {
      this.encoders.put(type, encoder);
      // Registering a type also drops any cached entry for it, so a later registration replaces an
      // earlier one without leaving stale cached data.
      this.cache.remove(type);
      return this;
   }
}
