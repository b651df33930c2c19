/*
 * Provides a live view of a ViewMap's values. Reads such as contains, isEmpty and iteration go
 * straight to the map, while clear and size cast it to AsMapView. The three removal methods first
 * try the AbstractCollection versions, which work through the iterator. If those throw
 * UnsupportedOperationException, they fall back to scanning the entry set and removing by key.
 * Those fallbacks, clear and size therefore need the map to be an AsMapView, or a
 * ClassCastException follows.
 */
package app.codec4;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class MapValues extends AbstractCollection {
    public final ViewMap map;

    /**
     * Stores the map reference itself, so changes made through the map show in this view and
     * removals through this view change the map.
     */
    public MapValues(ViewMap map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        ((AsMapView) this.map).clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Values are produced by wrapping the map's entry-set iterator in a ValueIterator, so the
        // view never holds values of its own.
        return new ValueIterator(this.map.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        try {
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            // The iterator cannot remove: remove the first matching entry by its key instead.
            ViewMap map = this.map;
            Iterator<Map.Entry> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry next = it.next();
                // Only the first match in entry-set order is removed, and true is returned at
                // once. For example, with values [x, y, x], one x remains afterwards.
                if (Objects2.equalsNullSafe(obj, next.getValue())) {
                    ((AsMapView) map).remove(next.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            if (collection != null) {
                return super.removeAll(collection);
            }
            throw null;
        } catch (UnsupportedOperationException unused) {
            // Collect the keys of matching values and remove them from the key set.
            HashSet set = new HashSet();
            ViewMap map = this.map;
            Iterator<Map.Entry> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry next = it.next();
                // Each entry whose value the collection contains adds its key, so duplicate values
                // are all removed. For example, {a=1, b=2, c=1} minus [1] drops keys a and c.
                if (collection.contains(next.getValue())) {
                    set.add(next.getKey());
                }
            }
            // Returns what the backing key set's removeAll reports, which is true only when at
            // least one key was removed.
            return ((AsMapView) map).backing.keySet().removeAll(set);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            if (collection != null) {
                return super.retainAll(collection);
            }
            throw null;
        } catch (UnsupportedOperationException unused) {
            // Collect the keys of matching values and keep only those in the key set.
            HashSet set = new HashSet();
            ViewMap map = this.map;
            Iterator<Map.Entry> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry next = it.next();
                if (collection.contains(next.getValue())) {
                    set.add(next.getKey());
                }
            }
            // Keeps only the keys whose value the collection contains. For example, {a=1, b=2,
            // c=1} retaining [1] drops b, and an empty collection clears every key.
            return ((AsMapView) map).backing.keySet().retainAll(set);
        }
    }

    @Override
    public final int size() {
        return ((AsMapView) this.map).size();
    }
}
