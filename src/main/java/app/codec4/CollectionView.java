/*
 * Collection view whose clear, isEmpty and size go to the map of the concrete object, and whose
 * bulk removal and retention fall back to per-element work when the shared path throws
 * UnsupportedOperationException. Each instance must be a CreditCardUnlockContinuation, since every
 * map access casts this to that type.
 */
package app.codec4;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public abstract class CollectionView extends AbstractCollection2 {
    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final void clear() {
        ((CreditCardUnlockContinuation) this).map.clear();
    }

    @Override
    public final boolean isEmpty() {
        return ((CreditCardUnlockContinuation) this).map.isEmpty();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            // A null collection throws NullPointerException, which the catch below does not take,
            // so no fallback runs.
            if (collection == null) {
                throw null;
            }
            return BooleanFlagSourceA.removeAll(this, collection);
        } catch (UnsupportedOperationException e) {
            // The fallback removes each element in turn; the result is true if any single remove
            // changed the view.
            Iterator it = collection.iterator();
            boolean z = false;
            while (it.hasNext()) {
                z |= remove(it.next());
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            if (collection == null) {
                throw null;
            }
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // The capacity holds size entries at load factor 0.75 without rehashing: 12 gives 12 /
            // 0.75 + 1 = 17, and 2 gives 2 + 1 = 3.
            int size = collection.size();
            int i;
            if (size < 3) {
                ArgumentChecks.checkNonNegative(size, StringLookup.StringTable.get(29164));
                i = size + 1;
            } else if (size < 1073741824) {
                i = (int) (size / 0.75f + 1.0f);
            } else {
                i = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(i);
            for (Object obj : collection) {
                // Only keys of Map.Entry elements this view contains are kept; retention then runs
                // on the map's key set.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            return ((AbstractCollection2) ((CreditCardUnlockContinuation) this).map.keySetHolder.get()).retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return ((CreditCardUnlockContinuation) this).map.delegate.size();
    }
}
