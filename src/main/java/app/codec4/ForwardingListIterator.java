/*
 * Adapts a list iterator held by TransformingIteratorBase: backward moves and indexes go to it,
 * previous runs the element through transform, and set and add are refused.
 */
package app.codec4;

import java.util.Iterator;
import java.util.ListIterator;

/** List iterator wrapper that rejects add and set. */
public abstract class ForwardingListIterator extends TransformingIteratorBase implements ListIterator {
  public ForwardingListIterator(Iterator delegate) {
    super(delegate);
  }

  @Override
  public final boolean hasPrevious() {
    // The delegate given to the constructor must be a ListIterator, or these casts throw
    // ClassCastException.
    return ((ListIterator) backingIterator).hasPrevious();
  }

  @Override
  public final Object previous() {
    return transform(((ListIterator) backingIterator).previous());
  }

  @Override
  public final int nextIndex() {
    return ((ListIterator) backingIterator).nextIndex();
  }

  @Override
  public final int previousIndex() {
    return ((ListIterator) backingIterator).previousIndex();
  }

  @Override
  public final void set(Object entry) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void add(Object element) {
    throw new UnsupportedOperationException();
  }
}
