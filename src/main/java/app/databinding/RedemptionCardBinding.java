package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of one redemption_card layout. RedemptionAdapter finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class RedemptionCardBinding implements ViewBinding {
  public final MaterialCardView rootView;
  public final LinearLayoutCompat container;
  public final MaterialCardView card;
  public final AppCompatTextView copNoText;
  public final AppCompatTextView amountText;
  public final AppCompatTextView dateText;
  public final AppCompatTextView statusText;

  public RedemptionCardBinding(MaterialCardView rootView, LinearLayoutCompat container, MaterialCardView card, AppCompatTextView copNoText, AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView statusText) {
    this.rootView = rootView;
    this.container = container;
    this.card = card;
    this.copNoText = copNoText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
