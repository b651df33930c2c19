package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder without a binding base; all three views are fixed at construction.
 */
public final class ItemRowBinding {
    public final ConstraintLayout rootView;
    public final TextView titleView;
    public final TextView valueView;

    public ItemRowBinding(ConstraintLayout rootView, TextView titleView, TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

  /** The layout's root view. */
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
