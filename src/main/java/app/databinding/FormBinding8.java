/*
 * Static form binding whose views come from the ButtonTextsBinding base. It observes no data, so a
 * binding pass only clears the dirty mask, and it declines every variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.io.Serializable;

public final class FormBinding8 extends ButtonTextsBinding {

  /**
   * Fourteen IDs, each mapped to its own slot index from 1 through 14.
   */
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(2131428271, 1);
    VIEW_INDEXES.put(2131428272, 2);
    VIEW_INDEXES.put(2131428273, 3);
    VIEW_INDEXES.put(2131428274, 4);
    VIEW_INDEXES.put(2131428226, 5);
    VIEW_INDEXES.put(2131427468, 6);
    VIEW_INDEXES.put(2131429098, 7);
    VIEW_INDEXES.put(2131428153, 8);
    VIEW_INDEXES.put(2131427622, 9);
    VIEW_INDEXES.put(2131430205, 10);
    VIEW_INDEXES.put(2131428276, 11);
    VIEW_INDEXES.put(2131428277, 12);
    VIEW_INDEXES.put(2131428263, 13);
    VIEW_INDEXES.put(2131428264, 14);
  }

  /**
   * Zero means the views are up to date; invalidateAll sets 2 and executeBindings resets it to 0,
   * both under this object's lock.
   */
  public long dirtyFlags;

  public FormBinding8(binding.BindingComponent bindingComponent, View view,
            AppCompatButton tagOne,
            AppCompatTextView textOne,
            AppCompatTextView tagTwo) {
    super(bindingComponent, view, tagOne, textOne, tagTwo);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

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

  /**
   * No field is registered for observation, so every localFieldId reaches the default case and
   * reports no change.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId,
      final Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  /**
   * Returns false for any argument, so no variable is accepted.
   */
  @Override
  public final boolean setVariable(Serializable variable) {
    return false;
  }
}
