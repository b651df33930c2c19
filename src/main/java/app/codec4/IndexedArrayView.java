/*
 * Presents a BackingMap as a DateFormatter view whose elements come straight from the map's values
 * array.
 */
package app.codec4;

import app.codec.DateFormatter;

public final class IndexedArrayView extends DateFormatter {
   public final BackingMap backing;

   public IndexedArrayView(BackingMap map) {
      super(map);
      this.backing = map;
   }

   @Override
   public final Object getElement(int index) {
      Object[] values = this.backing.values;
      // getClass acts as an explicit null check on the array before it is indexed.
      values.getClass();
      return values[index];
   }
}
