/*
 * Binding for a layout with one button that observes nothing, so it keeps only a dirty mask: l
 * sets it to 2, j reports whether it is nonzero, and e clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import java.io.Serializable;

public final class SingleButtonBinding2 extends SingleButtonBindingBase {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      // Two view ids map to slots 1 and 2.
      sViewIds = ids;
      ids.put(2131429151, 1);
      ids.put(2131427585, 2);
   }

   public SingleButtonBinding2(f1.d_2 bindingComponent, View view, AppCompatButton button) {
      super(bindingComponent, view, button);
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
         // Replaces the mask rather than ORing into it; q is called only after the lock is
         // released.
         this.mDirtyFlags = 2L;
      }

      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean u(Serializable serializable) {
      return false;
   }
}
