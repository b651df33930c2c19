/*
 * Multimap base keeping each key's values as a Collection in store. put appends to the key's
 * existing collection, or starts an ArrayList of capacity 3 for a new key, and adds one to
 * modCount for each value accepted.
 */
package app.codec4;

import StringLookup.StringTable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public abstract class KeyedMultimap extends MultimapBase implements Serializable {

    public transient BackingMap store;
    public transient int modCount;

    @Override
    public final boolean put(Settings3 settings3, Long l) {
        BackingMap backingMap = this.store;
        Collection collection = (Collection) backingMap.get(settings3);
        if (collection == null) {
            ArrayList list = new ArrayList(3);
            if (list.add(l)) {
                this.modCount++;
                // The new list goes into the store only after it holds the value, so put never
                // leaves an empty collection under a key.
                backingMap.put(settings3, list);
                return true;
            }
            throw new AssertionError(StringTable.get(28722));
        }
        if (collection.add(l)) {
            this.modCount++;
            return true;
        }
        return false;
    }

    public KeyedMultimap() {
        super(0);
    }
}
