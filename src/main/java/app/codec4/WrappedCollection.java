/*
 * Presents the values under one key of a KeyedMultimap as a live List, forwarding to the
 * collection kept in the multimap's store while keeping that store and the multimap's modCount in
 * step. Before touching the collection, operations call refresh, directly or through size(). When
 * the list goes from empty to non-empty the key is put into the store, and when it empties the key
 * is removed. subList views route this bookkeeping through their ancestor, the top-level view.
 */
package app.codec4;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedCollection extends AbstractCollection implements List {

    /**
     * Same object as owner; both come from one constructor argument, so methods use either.
     */
    public final KeyedMultimap map;
    /**
     * Top-level view a subList was cut from, or null for a top-level view.
     */
    public final WrappedCollection ancestor;
    /**
     * The ancestor's delegate at construction; refresh compares it with the ancestor's current
     * delegate.
     */
    public final Collection ancestorDelegate;

    public final KeyedMultimap owner;
    public final Object key;
    /**
     * Not final because refresh may adopt the collection found in the store for key.
     */
    public Collection delegate;

    /**
     * Emptiness is checked before inserting so the first element registers the key; List.add(int,
     * Object) returns nothing, so the count rises unconditionally, and a bad index throws before
     * it does.
     */
    @Override
    public final void add(int i, Object obj) {
        refresh();
        boolean isEmpty = delegate.isEmpty();
        ((List) delegate).add(i, obj);
        map.modCount++;
        if (isEmpty) {
            addToMap();
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = ((List) delegate).addAll(i, collection);
        if (addAll) {
            // Example: size 2 before, 5 after adding three, so modCount grows by 3.
            int size2 = delegate.size() - size;
            map.modCount += size2;
            if (size == 0) {
                addToMap();
                return true;
            }
        }
        return addAll;
    }

    @Override
    public final ListIterator listIterator() {
        refresh();
        return new WrappedListIterator(this);
    }

    @Override
    public final Object remove(int i) {
        refresh();
        Object remove = ((List) delegate).remove(i);
        KeyedMultimap keyedMultimap = map;
        keyedMultimap.modCount--;
        removeFromMapIfEmpty();
        return remove;
    }

    @Override
    public final ListIterator listIterator(int i) {
        refresh();
        return new WrappedListIterator(this, i);
    }

    @Override
    public final boolean remove(Object obj) {
        refresh();
        boolean remove = delegate.remove(obj);
        if (remove) {
            KeyedMultimap keyedMultimap = owner;
            keyedMultimap.modCount--;
            removeFromMapIfEmpty();
        }
        return remove;
    }

    public WrappedCollection(KeyedMultimap keyedMultimap, Object obj, List list, WrappedCollection wrappedCollection) {
        super();
        this.map = keyedMultimap;
        this.owner = keyedMultimap;
        this.key = obj;
        this.delegate = list;
        this.ancestor = wrappedCollection;
        this.ancestorDelegate = wrappedCollection == null ? null : wrappedCollection.delegate;
    }

    /**
     * Only the top-level view writes to the store, putting its own delegate under key; a
     * sub-view's delegate is only a slice.
     */
    public final void addToMap() {
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.addToMap();
            return;
        }
        KeyedMultimap keyedMultimap = this.owner;
        BackingMap backingMap = keyedMultimap.store;
        Object obj = this.key;
        Collection collection = this.delegate;
        backingMap.put(obj, collection);
    }

    /**
     * Tests the top-level delegate, since a sub-view can be empty while the whole list still has
     * elements.
     */
    public final void removeFromMapIfEmpty() {
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.removeFromMapIfEmpty();
            return;
        }
        Collection collection = this.delegate;
        KeyedMultimap keyedMultimap = owner;
        if (collection.isEmpty()) {
            keyedMultimap.store.remove(this.key);
        }
    }

    @Override
    public final void clear() {
        // size() runs refresh; an empty view returns without touching modCount or the store.
        int size = size();
        if (size == 0) {
            return;
        }
        this.delegate.clear();
        owner.modCount -= size;
        removeFromMapIfEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        refresh();
        return delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refresh();
        return delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        refresh();
        return delegate.equals(obj);
    }

    @Override
    public final Object get(int i) {
        refresh();
        return ((List) delegate).get(i);
    }

    @Override
    public final int hashCode() {
        refresh();
        return delegate.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        refresh();
        return ((List) delegate).indexOf(obj);
    }

    @Override
    public final Iterator iterator() {
        refresh();
        return new WrappedIterator(this);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refresh();
        return ((List) delegate).lastIndexOf(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean removeAll = delegate.removeAll(collection);
        if (removeAll) {
            // Negative here: removing two of five leaves 3, so 3 - 5 = -2 is added to modCount.
            int size2 = delegate.size() - size;
            KeyedMultimap keyedMultimap = owner;
            keyedMultimap.modCount += size2;
            removeFromMapIfEmpty();
        }
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Throws NullPointerException for a null argument before anything changes.
        collection.getClass();
        int size = size();
        boolean retainAll = delegate.retainAll(collection);
        if (retainAll) {
            int size2 = delegate.size() - size;
            KeyedMultimap keyedMultimap = owner;
            keyedMultimap.modCount += size2;
            removeFromMapIfEmpty();
        }
        return retainAll;
    }

    @Override
    public final Object set(int i, Object obj) {
        refresh();
        return ((List) delegate).set(i, obj);
    }

    @Override
    public final int size() {
        refresh();
        return delegate.size();
    }

    @Override
    public final List subList(int i, int i2) {
        refresh();
        List subList = ((List) delegate).subList(i, i2);
        // A view that has an ancestor passes it on, so every sub-view points straight at the
        // top-level view.
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection == null) {
            wrappedCollection = this;
        }
        KeyedMultimap keyedMultimap = this.map;
        Object obj = this.key;
        return subList instanceof RandomAccess ? new RandomAccessWrappedList(keyedMultimap, obj, subList, wrappedCollection) : new WrappedCollection(keyedMultimap, obj, subList, wrappedCollection);
    }

    @Override
    public final String toString() {
        refresh();
        return delegate.toString();
    }

    @Override
    public final boolean add(Object obj) {
        refresh();
        // Captured before adding, because an empty collection is not kept in the store and the
        // first element must register the key.
        boolean isEmpty = delegate.isEmpty();
        boolean add = delegate.add(obj);
        if (add) {
            KeyedMultimap keyedMultimap = owner;
            keyedMultimap.modCount++;
            if (isEmpty) {
                addToMap();
                return true;
            }
        }
        return add;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = delegate.addAll(collection);
        if (addAll) {
            int size2 = delegate.size() - size;
            KeyedMultimap keyedMultimap = owner;
            keyedMultimap.modCount += size2;
            if (size == 0) {
                addToMap();
                return true;
            }
        }
        return addAll;
    }

    // Re-reads the backing collection from the map if it was replaced, and detects stale sub-views.
    public final void refresh() {
        WrappedCollection wrappedCollection = ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.refresh();
            // The top-level collection was replaced, so this sublist still covers the old list.
            if (ancestor.delegate != ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
            return;
        }
        // Example: the list emptied and its key was dropped; put(key, v) then stores a new list,
        // and the next size() here adopts it and returns 1.
        if (delegate.isEmpty()) {
            BackingMap backingMap = map.store;
            Object obj = key;
            Collection collection = (Collection) backingMap.get(obj);
            if (collection != null) {
                delegate = collection;
            }
        }
    }
}
