/*
 * Wraps one inflated bullet-row layout: inflate builds the view tree, finds its two text views and
 * returns them together with the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvanix.android.R;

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

  /** Inflates the bullet row: titleView is the bullet, valueView the text beside it. */
  public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the root by hand keeps root as the layout's own root
    // view. With attach true, LayoutInflater would return parent instead. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_bullet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast needs the layout root to be a ConstraintLayout, and either lookup gives null rather
    // than an error if its id is absent.
    return new ItemRowBinding((ConstraintLayout) root, root.findViewById(R.id.tvBullet), root.findViewById(R.id.tvText));
  }
}
