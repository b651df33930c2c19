/*
 * Keypad binding whose five buttons and five text views are passed through to
 * ButtonTextBindingBase. It registers no observed data, so invalidateAll only marks a rebind as
 * pending and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.io.Serializable;

public final class KeypadBinding extends ButtonTextBindingBase {

  /**
   * Eighteen IDs, each mapped to its own slot index from 1 through 18.
   */
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(2131429432, 1);
    VIEW_INDEXES.put(2131430282, 2);
    VIEW_INDEXES.put(2131430183, 3);
    VIEW_INDEXES.put(2131429152, 4);
    VIEW_INDEXES.put(2131430184, 5);
    VIEW_INDEXES.put(2131429153, 6);
    VIEW_INDEXES.put(2131430185, 7);
    VIEW_INDEXES.put(2131429154, 8);
    VIEW_INDEXES.put(2131430186, 9);
    VIEW_INDEXES.put(2131430637, 10);
    VIEW_INDEXES.put(2131427599, 11);
    VIEW_INDEXES.put(2131427648, 12);
    VIEW_INDEXES.put(2131427632, 13);
    VIEW_INDEXES.put(2131427600, 14);
    VIEW_INDEXES.put(2131427622, 15);
    VIEW_INDEXES.put(2131427601, 16);
    VIEW_INDEXES.put(2131427623, 17);
    VIEW_INDEXES.put(2131427615, 18);
  }

  /**
   * Any nonzero value means a rebind is pending; invalidateAll writes 2 and executeBindings writes
   * 0, both under this object's lock.
   */
  public long dirtyFlags;

  public KeypadBinding(binding.BindingComponent bindingComponent, View view,
            AppCompatButton tagOne,
            AppCompatButton tagTwo,
            AppCompatButton tagThree,
            AppCompatButton tagFour,
            AppCompatButton tagFive,
            AppCompatTextView textOne,
            AppCompatTextView textTwo,
            AppCompatTextView textThree,
            AppCompatTextView textFour,
            AppCompatTextView textFive) {
    super(bindingComponent, view, tagOne, tagTwo, tagThree, tagFour, tagFive, textOne, textTwo, textThree, textFour, textFive);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * Reads the flag under the same lock the writers use, so a rebind requested on another thread is
   * visible here.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId,
      final Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  /**
   * Always false, because this binding takes no variables.
   */
  @Override
  public final boolean setVariable(Serializable variable) {
    return false;
  }
}
