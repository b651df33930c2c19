/*
 * Looks up the collection for a key in the store and wraps it in a view bound to this multimap and
 * that key.
 */
package app.codec4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ListFactory extends KeyedMultimap implements ValueLookup {
   @Override
   public final WrappedCollection lookupValue(Object key) {
      Collection value = (Collection)this.store.get(key);
      // A missing key gets a new ArrayList of capacity 3, which this method does not put into the
      // store.
      List list = (List)(value == null ? new ArrayList(3) : value);
      // RandomAccess lists get the random-access wrapper.
      return list instanceof RandomAccess ? new RandomAccessWrappedList(this, key, list, null) : new WrappedCollection(this, key, list, null);
   }
}
