/*
 * Binding with no variables, no click handling and no observed fields. e() only clears dirtyFlags
 * under the lock, and o() and u() always return false. l() sets bit 2 and then calls q(), and j()
 * reports true until the next e(). The constructor passes its arguments straight to the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.io.Serializable;

public final class OptionsBindingImpl extends SimpleBinding {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(2131428647, 1);
      viewIdMap.put(2131428314, 2);
      viewIdMap.put(2131430679, 3);
      viewIdMap.put(2131429528, 4);
      viewIdMap.put(2131430428, 5);
      viewIdMap.put(2131427501, 6);
      viewIdMap.put(2131428365, 7);
      viewIdMap.put(2131428601, 8);
      viewIdMap.put(2131430140, 9);
      viewIdMap.put(2131430139, 10);
      viewIdMap.put(2131427440, 11);
      viewIdMap.put(2131428356, 12);
      viewIdMap.put(2131428584, 13);
      viewIdMap.put(2131430128, 14);
      viewIdMap.put(2131430129, 15);
   }

   public OptionsBindingImpl(Object component, View root, int localFieldCount) {
      super(component, root, localFieldCount);
   }

   /**
    * Touches no view; its only effect is to make j() return false until l() runs again.
    */
   @Override
   public final void e() {
      synchronized(this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean j() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void l() {
      synchronized(this) {
         // Assigns 4 rather than ORing it; any earlier value is replaced.
         this.dirtyFlags = 4L;
      }

      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      // Never reports a change, whatever the ids.
      return false;
   }

   @Override
   public final boolean u(Serializable variable) {
      return false;
   }
}
