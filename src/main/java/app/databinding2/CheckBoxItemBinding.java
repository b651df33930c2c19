/*
 * Copies a CheckableItem's checked state and text onto a check box and a text view. u() stores the
 * item and marks bit 1, and l() sets the flags to bit 2. e() takes and clears the flags in one
 * locked step, then writes both views when bit 1 or 2 is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.CheckBox;
import carbon.widget.TextView;

import app.R;
import app.items.CheckableItem;

import f1.d_2;

import java.io.Serializable;

public final class CheckBoxItemBinding extends CheckBoxItemBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at 0, and the constructor does not call l(), so nothing is pending until u() or l() is
   * called.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.marker, 3);
  }

  public CheckBoxItemBinding(d_2 bindingComponent, View root, CheckBox checkBox,
      TextView textView) {
    super(bindingComponent, root, checkBox, textView);
  }

  @Override
  public final boolean u(Serializable variable) {
    // The cast throws ClassCastException for any other type. Null passes, and the next e() then
    // unchecks the box and sets the text to null.
    this.mData = (CheckableItem) variable;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    d(6);
    q();
    return true;
  }

  @Override
  public final void e() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheckableItem item = mData;
    boolean checkBoxChecked = false;
    String textViewTextText = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With no item the box stays unchecked and the text stays null.
      if (item != null) {
        checkBoxChecked = item.isChecked();
        textViewTextText = item.getText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      mCheckBox.setChecked(checkBoxChecked);
      TextViewBindingAdapter.setText(mTextView, textViewTextText);
    }
  }

  @Override
  public final void l() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    q();
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
