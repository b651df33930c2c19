/*
 * Presents the values of an AbstractCacheMap as a live Collection: lookups and clear go straight
 * to the map, and iteration walks the map's entry set through EntryIterator. The bulk removals
 * first try AbstractCollection's iterator-based versions, and when those throw
 * UnsupportedOperationException they translate values into keys via the entry set and remove
 * through the map or its key set. Several calls cast the backing map to CacheMap, so it must be
 * one at runtime.
 */
package app.codec;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapValuesView extends AbstractCollection {
    public final AbstractCacheMap backing;

    public MapValuesView(AbstractCacheMap map) {
        this.backing = map;
    }

    @Override // java.util.AbstractCollection
    public final void clear() {
        ((CacheMap) this.backing).clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        return this.backing.containsValue(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new EntryIterator(this.backing.entrySet().iterator());
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        try {
            // AbstractCollection.remove deletes through the iterator, which throws
            // UnsupportedOperationException when the iterator does not support removal; that sends
            // control to the fallback.
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            Set set = this.backing.entrySet();
            // Only the first entry for which g0_2.d(obj, value) is true is removed, so other
            // entries holding the same value remain.
            for (Map.Entry entry : (Set<Map.Entry>) set) {
                if (com.google.android.gms.internal.measurement.g0_2.d(obj, entry.getValue())) {
                    Object key = entry.getKey();
                    ((CacheMap) this.backing).remove(key);
                    return true;
                }
            }
            return false;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        try {
            // A null collection raises NullPointerException before the map is touched.
            if (collection == null) {
                throw null;
            }
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Matching keys are collected first and removed in one call on the key set, so the
            // entry set is not changed while it is being iterated.
            HashSet hashSet = new HashSet();
            Set<Map.Entry> entries = this.backing.entrySet();
            for (Map.Entry entry : entries) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return ((CacheMap) this.backing).keys.get().removeAll(hashSet);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        try {
            if (collection == null) {
                throw null;
            }
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keeps keys whose value is in the collection; for example, with {a=1, b=2},
            // retainAll([1]) keeps a and drops b.
            HashSet hashSet = new HashSet();
            Set<Map.Entry> entries = this.backing.entrySet();
            for (Map.Entry entry : entries) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            // The boolean comes from the key set's retainAll, so it is true only if at least one
            // mapping was removed.
            return ((CacheMap) this.backing).keys.get().retainAll(hashSet);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return ((CacheMap) this.backing).size();
    }
}
