/*
 * Walks the entry set of MapKeySet's backing map and yields only keys, keeping the entry so remove
 * can reach its collection.
 */
package app.codec4;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Iterates the keys of a map of collections; removal also clears the removed collection. */
public final class EntryIterator implements Iterator {
  public final MapKeySet owner;
  public Map.Entry current;
  public final Iterator delegate;

  public EntryIterator(MapKeySet owner, Iterator delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final Object next() {
    current = (Map.Entry) delegate.next();
    return current.getKey();
  }

  @Override
  public final void remove() {
    // remove needs a prior next and works once per next; otherwise it throws
    // IllegalStateException.
    if (current == null) {
      throw new IllegalStateException(hhk.g_2.a(28775));
    }
    Collection c = (Collection) current.getValue();
    delegate.remove();
    // The collection was read before its entry went, so its size can be taken off the multimap
    // total before it is emptied.
    this.owner.owner.totalSize -= c.size();
    c.clear();
    current = null;
  }
}
