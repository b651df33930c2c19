/*
 * Abstract holder for date, text and title views, plus the DatedIconItem in mData that a subclass
 * binds into them.
 */
package app.databinding2;

import android.view.View;

import carbon.widget.TextView;

import app.items.DatedIconItem;

import f1.d_2;
import f1.g_2;

public abstract class TripleTextBase extends g_2 {
  // fields
  public final TextView mDateView;
  public final TextView mTextView;
  public final TextView mTitleView;
  // variables
  public DatedIconItem mData;

  public TripleTextBase(d_2 bindingComponent, View root, TextView dateView,
      TextView textView, TextView titleView) {
    // Views are stored in parameter order: date, text, then title.
    super(bindingComponent, root, 0);
    this.mDateView = dateView;
    this.mTextView = textView;
    this.mTitleView = titleView;
  }
}
