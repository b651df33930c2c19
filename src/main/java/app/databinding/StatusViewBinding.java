/*
 * A binding with no variables. invalidateAll sets one flag and requests a rebind, and
 * executeBindings only clears that flag, so hasPendingBindings is true only between the two calls.
 * setVariable returns true for any input, and onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.io.Serializable;

public final class StatusViewBinding extends FlagsBindingBase
{
  public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
  
  public long pendingFlags = 0L;
  
  static {
    // Maps one view id to slot 1; nothing in this class reads that slot.
    ID_TO_INDEX.put(2131429825, 1);
  }
  
  /**
   * Unlike the other bindings, this constructor does not call invalidateAll, so pendingFlags stays
   * 0 until some caller invalidates it.
   */
  public StatusViewBinding(Object object, View view, int localFieldCount) {
    super(object, view, localFieldCount);
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.pendingFlags = 0L;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.pendingFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.pendingFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
  
  @Override
  public final boolean setVariable(Serializable serializable) {
    return true;
  }
}
