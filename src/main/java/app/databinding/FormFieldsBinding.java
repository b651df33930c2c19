/*
 * Binding for a layout with a button, a fields container and a title text view. It reacts to no
 * variable or observed field, so its whole state is one dirty bitmask: l sets it to 2, j reports
 * whether it is nonzero, and e clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.io.Serializable;

public final class FormFieldsBinding extends AbstractButtonRowBinding {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      // Nine distinct view ids map to slots 1 through 9; the table is static and built once for
      // every instance.
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(2131430281, 1);
      ids.put(2131429172, 2);
      ids.put(2131430228, 3);
      ids.put(2131428458, 4);
      ids.put(2131429173, 5);
      ids.put(2131429295, 6);
      ids.put(2131429059, 7);
      ids.put(2131428459, 8);
      ids.put(2131427574, 9);
   }

   public FormFieldsBinding(f1.d_2 bindingComponent, View view, AppCompatButton button, LinearLayoutCompat fieldsLayout, AppCompatTextView titleView) {
      super(bindingComponent, view, button, fieldsLayout, titleView);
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
         // Assignment, not OR, so any earlier bits are replaced; q runs only after the lock is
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
