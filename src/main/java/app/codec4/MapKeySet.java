/*
 * Presents the keys of a KeyedMultimap's backing map as a set and keeps the multimap's totalSize
 * in step when keys are removed through the set or its iterator.
 */
package app.codec4;

import java.util.Collection;
import java.util.Iterator;

/** Key set view backed by the map of collections. */
public final class MapKeySet extends MapView {
  public final KeyedMultimap owner;

  public MapKeySet(KeyedMultimap owner, BackingMap map) {
    super(map);
    this.owner = owner;
  }

  @Override
  public final Iterator iterator() {
    return new EntryIterator(this, base.entrySet().iterator());
  }

  @Override
  public final boolean remove(Object object) {
    // Removing a key empties its collection and drops its size from the total; the result is true
    // only when the key had at least one value.
    Collection collection = (Collection) base.remove(object);
    if (collection != null) {
      int k = collection.size();
      collection.clear();
      this.owner.totalSize -= k;
      return k > 0;
    }
    return false;
  }

  @Override
  public final boolean containsAll(Collection collection) {
    return base.keySet().containsAll(collection);
  }

  @Override
  public final boolean equals(Object object) {
    return this == object || base.keySet().equals(object);
  }

  @Override
  public final int hashCode() {
    return base.keySet().hashCode();
  }

  @Override
  public final void clear() {
    // Clears through the iterator so each removal adjusts the total.
    Iterator it = iterator();
    while (it.hasNext()) {
      it.next();
      it.remove();
    }
  }
}
