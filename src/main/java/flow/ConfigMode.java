/*
 * Two configuration modes, each paired with a fixed string returned by getValue; $ENTRIES caches
 * the Kotlin enum entries list.
 */
package flow;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConfigMode {
   INTERNAL("default"),
   EXTERNAL("custom");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String value;

   ConfigMode(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
