/*
 * Presents a BackingMap as a DateFormatter view whose element at each index is a new BillViewModel
 * bound to the map and that index.
 */
package app.codec4;

import app.codec.DateFormatter;

public final class ValueListView extends DateFormatter {
   public final BackingMap backing;

   public ValueListView(BackingMap map) {
      super(map);
      this.backing = map;
   }

   @Override
   public final Object getElement(int index) {
      return new BillViewModel(this.backing, index);
   }
}
