/*
 * Abstract holder for two text views and a RecyclerView. A subclass supplies them through the
 * constructor, and the class adds no behaviour of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends f1.g_2 {
   public final AppCompatTextView headerSubtitle;
   public final AppCompatTextView headerTitle;
   public final RecyclerView itemList;

   /**
    * Title comes before subtitle here, though the fields are declared in the other order, so
    * callers must follow this parameter list.
    */
   public ListHeaderBinding(f1.d_2 component, View view, AppCompatTextView headerTitle, AppCompatTextView headerSubtitle, RecyclerView itemList) {
      super(component, view, 0);
      this.headerTitle = headerTitle;
      this.headerSubtitle = headerSubtitle;
      this.itemList = itemList;
   }
}
