package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one contact_item layout. ContactUsAdapter finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class ContactItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatImageView icon;
  public final AppCompatTextView valueText;
  public final AppCompatTextView nameText;
  public final View divider;

  public ContactItemBinding(ConstraintLayout rootView, AppCompatImageView icon, AppCompatTextView valueText, AppCompatTextView nameText, View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.valueText = valueText;
    this.nameText = nameText;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
