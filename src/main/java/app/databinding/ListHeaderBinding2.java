/*
 * Binding for a header layout with an image, a list, a text view and an edit text, all taken from
 * a six-entry array. Nothing is observed, so the dirty mask only moves between -1 at construction,
 * 1 after l and 0 after e. Unlike its sibling bindings, u returns true.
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

public final class ListHeaderBinding2 extends RecyclerBindingBase {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(2131430281, 1);
      ids.put(2131427585, 2);
      ids.put(2131430519, 3);
      ids.put(2131429771, 4);
      ids.put(2131430059, 5);
   }

   public ListHeaderBinding2(f1.d_2 bindingComponent, View view) {
      // The array holds six entries; the private constructor reads slot 0 as the ConstraintLayout
      // root and slots 1 to 5 as its children.
      this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 6, null, sViewIds));
   }

   private ListHeaderBinding2(f1.d_2 bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (AppCompatImageView)bindings[2], (RecyclerView)bindings[4], (AppCompatTextView)bindings[5], (AppCompatEditText)bindings[3]);
      AppCompatTextView headerText = (AppCompatTextView)bindings[1];
      // -1 marks every bit dirty until l, called below, replaces the mask with 1.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.t(view);
      this.l();
   }

   @Override
   public final void e() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean j() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void l() {
      synchronized(this) {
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
      // Returns true for any argument without storing it.
      return true;
   }
}
