/*
 * Abstract holder for a check box and a text view, which subclasses fill from the CheckableItem
 * kept in mData.
 */
package app.databinding2;

import android.view.View;

import carbon.widget.CheckBox;
import carbon.widget.TextView;

import app.items.CheckableItem;

import f1.d_2;
import f1.g_2;

public abstract class CheckBoxItemBase extends g_2 {
  // fields
  public final CheckBox mCheckBox;
  public final TextView mTextView;
  // variables
  public CheckableItem mData;

  public CheckBoxItemBase(d_2 bindingComponent, View root, CheckBox checkBox,
      TextView textView) {
    super(bindingComponent, root, 0);
    // Both views are kept exactly as given, with no null check.
    this.mCheckBox = checkBox;
    this.mTextView = textView;
  }
}
