package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of one biller_item layout. SavedBillerAdapter finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class BillerItemBinding implements ViewBinding {
  public final AppCompatImageView icon;
  public final AppCompatTextView nameText;
  public final ConstraintLayout rootView;
  public final ConstraintLayout clickable;
  public final MaterialCardView card;

  public BillerItemBinding(AppCompatImageView icon, AppCompatTextView nameText, ConstraintLayout rootView, ConstraintLayout clickable, MaterialCardView card) {
    this.icon = icon;
    this.nameText = nameText;
    this.rootView = rootView;
    this.clickable = clickable;
    this.card = card;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
