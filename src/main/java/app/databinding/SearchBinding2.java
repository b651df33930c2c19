/*
 * Binding with no bound data. The constructor maps six view slots, hands slots 2 to 5 to
 * RecyclerListBinding2 and clears the root tag, and executeBindings only clears the dirty flags
 * without touching any view. setVariable accepts every argument and keeps none of them.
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

import binding.BindingComponent;
import binding.ViewBinding;

public final class SearchBinding2 extends RecyclerListBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Starts with every bit set until the constructor's invalidateAll replaces it with 1.
    */
   public long mDirtyFlags = 0xffffffffffffffffL;


   static {
      sViewsWithIds.put(2131430281, 1);
      sViewsWithIds.put(2131427585, 2);
      sViewsWithIds.put(2131430519, 3);
      sViewsWithIds.put(2131429771, 4);
      sViewsWithIds.put(2131430059, 5);
   }

   public SearchBinding2(BindingComponent bindable, View root) {
      // Six entries, slots 0 to 5; slot 0 is the root and slots 1 to 5 come from sViewsWithIds.
      this(bindable, root, ViewBinding.mapBindings(bindable, root, 6, null, sViewsWithIds));
   }

   private SearchBinding2(BindingComponent bindable, View root, Object[] bindings) {
      super(
            bindable,
            root,
            (AppCompatImageView) bindings[2],
            (RecyclerView) bindings[4],
            (AppCompatTextView) bindings[5],
            (AppCompatEditText) bindings[3]);
      AppCompatTextView titleText = (AppCompatTextView) bindings[1];
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   /**
    * Clearing the flags is all a pass does, so hasPendingBindings turns false after it.
    */
   public final @Override void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(Serializable variable) {
      // Returns true for any value, including null, without storing it.
      return true;
   }
}
