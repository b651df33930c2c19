/*
 * Passes everything to WrappedCollection and only adds the RandomAccess marker, letting generic
 * list code choose index-based access for list values.
 */
package app.codec4;

import java.util.List;
import java.util.RandomAccess;

/** RandomAccess list implementation for wrapped collections. */
public final class RandomAccessWrappedList extends WrappedCollection implements RandomAccess {
  public RandomAccessWrappedList(
      KeyedMultimap ancestor,
      Object key,
      List delegateList,
      WrappedCollection ancestorInfo) {
    super(ancestor, key, delegateList, ancestorInfo);
  }
}
