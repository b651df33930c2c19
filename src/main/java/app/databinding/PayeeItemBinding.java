package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of one payee_item layout. PayeeListAdapter finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class PayeeItemBinding implements ViewBinding {
  public final AppCompatImageView logo;
  public final AppCompatTextView name;
  public final ConstraintLayout rootView;
  public final ConstraintLayout clickTarget;
  public final MaterialCardView card;

  public PayeeItemBinding(AppCompatImageView logo, AppCompatTextView name, ConstraintLayout rootView, ConstraintLayout clickTarget, MaterialCardView card) {
    this.logo = logo;
    this.name = name;
    this.rootView = rootView;
    this.clickTarget = clickTarget;
    this.card = card;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
