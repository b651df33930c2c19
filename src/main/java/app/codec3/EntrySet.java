/*
 * Set view of the entries in a FetchMfaWithErrorsV2Continuation's backing map. contains checks the
 * backing entry set, and iteration uses EntryIterator. remove deletes the key from the owner's
 * entries and subtracts the number of cleared values from the owner's total.
 */
package app.codec3;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends FetchPayloadLContinuation {

    public final FetchMfaWithErrorsV2Continuation map;
    public EntrySet(FetchMfaWithErrorsV2Continuation map) { this.map =                 map; }
    @Override public boolean contains(Object o) {
        Collection<?> entries = map.backing.entrySet();
        // An argument of a foreign type, or null, makes contains report false instead of throwing.
        try { return entries.contains(o); } catch (ClassCastException | NullPointerException ignored) { return false; }
    }
    @Override public    Iterator iterator() {      return new EntryIterator( map);          }
    @Override public     boolean remove(Object o) {
        // Only entries already present go further. Any other argument returns false without
        // touching the owner.
        if (!contains(o)) return false;
        ((Map.Entry) o).getClass();
        ColorSpanAction owner = map.owner;
        Object key = ((Map.Entry) o).getKey();

        CancelListener entries = owner.entries;
        if (entries == null) throw null;
        Object removed = null;
        // If the entries map rejects the key, removed stays null and the total is left unchanged.
        try { removed = entries.remove(key); } catch (ClassCastException | NullPointerException ignored) { }
        Collection<?> values = (Collection<?>) removed;
        if (values != null) {
            int fs = values.size();
            values.clear();
            // The total drops by the number of values cleared. For example, 4 values lower it by
            // 4.
            owner.total -= fs;
        }
        return true;
    }
}
