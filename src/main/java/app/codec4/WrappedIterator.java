/*
 * Iterates one WrappedCollection's delegate, checks before each step that the owner still holds
 * the same delegate, and keeps the multimap total and map entry correct when elements are removed.
 */
package app.codec4;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** Base wrapper for iterators in wrapped values. */
public class WrappedIterator implements Iterator {
  public final WrappedCollection owner;
  public final Collection collection;
  public final Iterator iterator;

  public WrappedIterator(WrappedCollection owner) {
    this.owner = owner;
    this.collection = owner.delegate;
    // Lists get a ListIterator so WrappedListIterator, whose one-argument constructor comes here,
    // can cast it.
    this.iterator = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
  }

  public WrappedIterator(WrappedCollection owner, ListIterator delegateIterator) {
    this.owner = owner;
    this.collection = owner.delegate;
    this.iterator = delegateIterator;
  }

  /** If the delegate changes, throw a ConcurrentModificationException. */
  public final void checkForComodification() {
    // refresh runs first so that a replaced delegate is seen; the comparison is by reference.
    this.owner.refresh();
    if (this.owner.delegate != this.collection) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public final boolean hasNext() {
    this.checkForComodification();
    return this.iterator.hasNext();
  }

  @Override
  public final Object next() {
    this.checkForComodification();
    return this.iterator.next();
  }

  @Override
  public final void remove() {
    // After the delegate removes, the total drops by one and an emptied collection leaves the map.
    this.iterator.remove();
    this.owner.owner.totalSize--;
    this.owner.removeFromMapIfEmpty();
  }
}
