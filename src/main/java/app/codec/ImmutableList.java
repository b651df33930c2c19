/*
 * Provides an abstract read-only, random-access List whose element access goes through size() and
 * get(int) from subclasses. The index-based mutators throw UnsupportedOperationException. Lookups,
 * equality, hashing, copying and sublists are all computed by index over get. Iteration hands out
 * ImmutableListIterator objects, and one shared iterator serves any empty list. of(first, second)
 * builds a two-element ImmutableObjectList and rejects nulls.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

  /**
   * This is the iterator returned for any empty list. It is positioned at index 0 of
   * ImmutableObjectList.EMPTY.
   */
  public static final ImmutableListIterator EMPTY_ITERATOR =
      new ImmutableListIterator(ImmutableObjectList.EMPTY, 0);

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  /**
   * Copies both arguments into a fresh two-slot array and wraps it with size 2. The null check
   * runs before the list is built, and the exception message carries the failing index, 0 or 1.
   */
  public static ImmutableObjectList of(Object first, Object second) {
    Object[] elements = {first, second};
    // Null elements are rejected.
    for (int i = 0; i < 2; i++) {
      if (elements[i] == null) {
        throw new NullPointerException(Messages.atIndex(20, i, hhk.g_2.a(17688)));
      }
    }
    return new ImmutableObjectList(elements, 2);
  }

  @Override
  @Deprecated
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean addAll(int index, Collection collection) {
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the elements into output starting at index and returns the next free slot. For example,
   * a size-3 list copied at index 5 fills slots 5, 6 and 7 and returns 8. The caller must size
   * output so that index + size() fits, or ArrayIndexOutOfBoundsException is thrown part way
   * through the copy.
   */
  @Override
  public int copyInto(int index, Object[] output) {
    int size = size();
    for (int i = 0; i < size; i++) {
      output[index + i] = get(i);
    }
    return index + size;
  }

  @Override
  public final boolean contains(Object o) {
    // Because this goes through indexOf, a null argument gives false instead of an exception.
    return indexOf(o) >= 0;
  }

  @Override
  public final boolean equals(Object o) {
    // Any List of the same size whose elements match in order is equal, whatever its class. A
    // RandomAccess list is walked by index, and any other list by paired iterators, with false
    // returned at the first pair for which the call returns false.
    if (o == this) {
      return true;
    }
    if (!(o instanceof List)) {
      return false;
    }

    List<?> that = (List<?>) o;
    int size = size();
    if (size != that.size()) {
      return false;
    }

    if (that instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        if (!com.google.android.gms.internal.measurement.g0_2.d(get(i), that.get(i))) {
          return false;
        }
      }
      return true;
    } else {
      ImmutableListIterator thisIterator = listIterator(0);
      Iterator thatIterator = that.iterator();
      while (thisIterator.hasNext()) {
        if (!thatIterator.hasNext()
            || !com.google.android.gms.internal.measurement.g0_2.d(
                thisIterator.next(), thatIterator.next())) {
          return false;
        }
      }
      return !thatIterator.hasNext();
    }
  }

  @Override
  public final int hashCode() {
    int size = size();
    int hashCode = 1;
    for (int i = 0; i < size; i++) {
      // Uses the same 31-based fold as List.hashCode, so equal lists hash alike. For example,
      // elements with hashes 2 and 3 give 31*(31*1+2)+3 = 1026. A null element would throw
      // NullPointerException here.
      hashCode = 31 * hashCode + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  public final int indexOf(Object o) {
    // A null argument returns -1 without scanning, which also makes contains(null) false.
    if (o == null) {
      return -1;
    }
    int size = size();
    for (int i = 0; i < size; i++) {
      if (o.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final ImmutableListIterator immutableIterator() {
    return listIterator(0);
  }

  @Override
  public final int lastIndexOf(Object o) {
    if (o == null) {
      return -1;
    }
    // Scans from the end, so the highest matching index is the one returned.
    for (int i = size() - 1; i >= 0; i--) {
      if (o.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public ImmutableList subList(int fromIndex, int toIndex) {
    // The bounds are checked against size() before the length is used.
    Checks.checkFromToIndex(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    // A full-range request returns this list and an empty range returns the shared EMPTY list, so
    // only a proper sublist allocates a SubList view. For example, subList(1, 4) on six elements
    // gives a view starting at 1 with length 3.
    if (length == size()) {
      return this;
    } else if (length == 0) {
      return ImmutableObjectList.EMPTY;
    } else {
      return new SubList(this, fromIndex, length);
    }
  }

  @Override
  @Deprecated
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final ImmutableListIterator listIterator(int index) {
    int size = size();
    // The index may equal size, which gives an iterator positioned after the last element.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(Checks.badPositionIndex(index, size, "index"));
    }
    // Empty lists share EMPTY_ITERATOR. Reaching this branch means index passed the bounds check,
    // so it was 0.
    if (isEmpty()) {
      return EMPTY_ITERATOR;
    } else {
      return new ImmutableListIterator(this, index);
    }
  }
}
