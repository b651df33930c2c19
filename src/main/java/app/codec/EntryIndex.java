/*
 * Declares entry lookups: a key-and-Long membership test, a map view and a key set.
 */
package app.codec;

import java.util.Map;
import java.util.Set;

public interface EntryIndex {
    boolean containsEntry(EntryKey key, Long value);

    Map asMap();

    Set getKeys();
}
