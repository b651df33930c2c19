/*
 * Base for views over map entries whose concrete subclass must also be a MapHolder, because clear,
 * isEmpty and size cast this to reach the holder's delegate. Bulk removals first try a shared path
 * and, if that throws UnsupportedOperationException, fall back to removing element by element or
 * to retaining keys through the delegate's key view.
 */
package app.codec;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public abstract class MapViewBase extends AbstractMapView {
    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final void clear() {
        ((MapHolder) this).delegate.clear();
    }

    @Override
    public final boolean isEmpty() {
        return ((MapHolder) this).delegate.isEmpty();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            // A null collection raises NullPointerException before anything is removed.
            if (collection == null) {
                throw null;
            }
            return SetSupport.removeAll(this, collection);
        } catch (UnsupportedOperationException unused) {
            // Removes each element in turn and ORs the results, so the return value is true if any
            // single removal changed the view.
            Iterator it = collection.iterator();
            boolean changed = false;
            while (it.hasNext()) {
                changed |= remove(it.next());
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            if (collection == null) {
                throw null;
            }
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Sizes the HashSet so every key fits without rehashing at the default 0.75 load
            // factor; for example 12 becomes (int)(12 / 0.75 + 1) = 17, sizes below 3 are passed
            // to Z1_2.a and then grow by one, and sizes from 2^30 up use Integer.MAX_VALUE.
            int size = collection.size();
            if (size < 3) {
                com.google.android.gms.internal.measurement.Z1_2.a(size, hhk.g_2.a(25893));
                size++;
            } else if (size < 1073741824) {
                size = (int) ((size / 0.75f) + 1.0f);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            for (Object obj : collection) {
                // Only elements that this view contains and that are Map.Entry objects contribute
                // their keys; all other elements are ignored.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            // Retaining those keys on the delegate's key view drops every mapping whose entry was
            // not in the collection.
            return ((AbstractMapView) ((MapHolder) this).delegate.keys.get()).retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        // Counts the delegate's entries collection rather than iterating this view.
        return ((MapHolder) this).delegate.entries.size();
    }
}
