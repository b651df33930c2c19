/*
 * Binding with no data to apply: the constructor clears the tag of the slot-0 ConstraintLayout and
 * runs l(), and e() only resets dirtyFlags, so it changes no view after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

public final class SimpleTextBinding2 extends SimpleBinding {

   /**
    * Maps five keys to slots 1 to 5, all within the six slots requested from n().
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;


   static {
      viewsWithIds.put(2131428127, 1);
      viewsWithIds.put(2131430631, 2);
      viewsWithIds.put(2131428617, 3);
      viewsWithIds.put(2131427469, 4);
      viewsWithIds.put(2131427602, 5);
   }

   public SimpleTextBinding2(f1.d_2 component, View root) {

       this(component, root, f1.g_2.n(component, root, 6, (IncludedLayouts)null, viewsWithIds));

   }


   private SimpleTextBinding2(f1.d_2 component, View root, Object[] bindings) {
            super(component, root, 0);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.t(root);
      this.l();
   }

   @Override
   public final void e() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean j() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Sets the only bit in use, 1, which j() reports as pending until e() clears it.
    */
   @Override
   public final void l() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.q();
   }

   /**
    * No field is observed, so every change report is declined with false. u, by contrast, returns
    * true for any argument.
    */
   @Override
   public final boolean o(int fieldIndex, int fieldId, Object value) {
      return false;
   }

   @Override
   public final boolean u(Serializable serializable) {
      return true;
   }
}
