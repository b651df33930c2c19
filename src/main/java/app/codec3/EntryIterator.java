/*
 * Iterates over the backing map of a FetchMfaWithErrorsV2Continuation. Each entry becomes an
 * EmailAccountAction whose value list wraps that entry's List. Removal goes through the backing
 * iterator and subtracts the removed collection's size from the owner's total. It then empties
 * that collection, so the owner's count matches the values still held.
 */
package app.codec3;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import app.strings.StringTable;

public final class EntryIterator implements Iterator {
    public final FetchMfaWithErrorsV2Continuation map;
    public final Iterator delegate;
    /**
     * The delegate iterates the map's live entry-set view, so removing through it deletes the
     * entry from the backing map.
     */
    public EntryIterator(FetchMfaWithErrorsV2Continuation map) { this.map                  = map; this.delegate =     map.backing.entrySet( ).iterator();    }
    @Override  public  boolean hasNext() {                             return delegate.hasNext(); }
    @Override  public Object next() {
        Map.Entry element                            = (Map.Entry) delegate.next ();
        // The current value collection is remembered so that remove() can clear it and adjust the
        // total. It goes back to null after each removal.
        currentValues                                = (Collection) element      .getValue();
        Object key = element      .getKey();
        ColorSpanAction owner = map.owner;
        Collection entryValues = (Collection) element.getValue();
        // The owner is cast to ListValuesOwner and each value collection to List. A backing map
        // holding other types fails here with ClassCastException.
        ListValuesOwner listOwner = (ListValuesOwner) owner;
        List list = (List) entryValues;
        // Random-access lists get a wrapper that keeps the RandomAccess marker.
        ValueList values = list instanceof RandomAccess ? new RandomAccessValueList(listOwner, key, list, null) : new ValueList(listOwner, key, list, null);
        return new EmailAccountAction(key, values);
    }

    public Collection currentValues;
    /**
     * Calling remove() before any next(), or twice without a next() in between, finds
     * currentValues null and throws IllegalStateException.
     */
    @Override  public void remove() { if (!(currentValues != null)) throw     new IllegalStateException(StringTable.get(25135));
        delegate.remove();
        ColorSpanAction owner = map.owner;
        int fs = currentValues.size();
        // Example: removing an entry whose collection holds 3 values lowers total by 3.
        owner.total -= fs;
        currentValues.clear();
        currentValues = null;
    }
}
