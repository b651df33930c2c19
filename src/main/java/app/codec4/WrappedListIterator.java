/*
 * Adds list navigation, set and add to WrappedIterator, checking for a replaced delegate before
 * each step and keeping the multimap total right when add inserts.
 */
package app.codec4;

import java.util.List;
import java.util.ListIterator;

/** Iterator wrapper for list-backed wrapped collections. */
public final class WrappedListIterator extends WrappedIterator implements ListIterator {
  public final WrappedCollection listOwner;

  public WrappedListIterator(WrappedCollection owner) {
    super(owner);
    this.listOwner = owner;
  }

  public WrappedListIterator(WrappedCollection owner, int index) {
    // Starts at index; under the List contract an index outside 0 to size throws
    // IndexOutOfBoundsException.
    super(owner, ((List) owner.delegate).listIterator(index));
    this.listOwner = owner;
  }

  @Override
  public final boolean hasPrevious() {
    this.checkForComodification();
    return ((ListIterator) this.iterator).hasPrevious();
  }

  @Override
  public final Object previous() {
    this.checkForComodification();
    return ((ListIterator) this.iterator).previous();
  }

  @Override
  public final int nextIndex() {
    this.checkForComodification();
    return ((ListIterator) this.iterator).nextIndex();
  }

  @Override
  public final int previousIndex() {
    this.checkForComodification();
    return ((ListIterator) this.iterator).previousIndex();
  }

  @Override
  public final void set(Object setElement) {
    // set leaves the size unchanged, so no total is touched.
    this.checkForComodification();
    ((ListIterator) this.iterator).set(setElement);
  }

  @Override
  public final void add(Object insertObject) {
    WrappedCollection owner = this.listOwner;
    // Emptiness is read before inserting, so only an add into an empty collection registers it in
    // the map through addToMap.
    boolean empty = owner.isEmpty();
    this.checkForComodification();
    ((ListIterator) this.iterator).add(insertObject);
    ++owner.map.totalSize;
    if (empty) {
      owner.addToMap();
    }
  }
}
