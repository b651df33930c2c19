/*
 * Holds a layout's views with no bound values or listeners. The constructor hands slots 2 to 5 to
 * the superclass, and the overridden passes only set and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

public final class SearchBarBinding2 extends SearchBarBinding {
   // View ids mapped to their binding index
   public static final SparseIntArray viewIdsMap = new SparseIntArray();
   /**
    * Only bit 1 is ever written: l() sets it and e() clears it. j() therefore reports true from
    * construction until the first e().
    */
   public long mDirtyFlags = -1L;

   static {
      viewIdsMap.put(2131430281, 1);
      viewIdsMap.put(2131427585, 2);
      viewIdsMap.put(2131430519, 3);
      viewIdsMap.put(2131429771, 4);
      viewIdsMap.put(2131430059, 5);
   }

   public SearchBarBinding2(f1.d_2 component, View view) {
      // Six slots are requested. viewIdsMap lists slots 1 to 5, and slot 0 is cast to
      // ConstraintLayout in the constructor.
      this(component, view, f1.g_2.n(component, view, 6, null, viewIdsMap));
   }

   private SearchBarBinding2(f1.d_2 component, View view, Object[] boundViews) {
      super(component, view, ((AppCompatImageView) boundViews[2]), ((RecyclerView) boundViews[4]), ((AppCompatTextView) boundViews[5]), (AppCompatEditText) boundViews[3]);
      AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
      RecyclerView list4 = (RecyclerView) boundViews[4];
      AppCompatTextView label5 = (AppCompatTextView) boundViews[5];
      AppCompatTextView label1 = (AppCompatTextView) boundViews[1];
      ((ConstraintLayout) boundViews[0]).setTag(null);
      this.t(view);
      this.l();
   }

   @Override
   public final void e() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void l() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean u(Serializable serializable) {
      return true;
   }
}
