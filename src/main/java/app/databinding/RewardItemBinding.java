package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of one reward_item layout. RewardsAdapter finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class RewardItemBinding implements ViewBinding {
  public final MaterialCardView rootView;
  public final AppCompatImageView imvLogo;
  public final AppCompatTextView tvDesc;
  public final MaterialCardView materialCard;
  public final AppCompatTextView tvLabel;

  public RewardItemBinding(MaterialCardView rootView, AppCompatImageView imvLogo, AppCompatTextView tvDesc, MaterialCardView materialCard, AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.imvLogo = imvLogo;
    this.tvDesc = tvDesc;
    this.materialCard = materialCard;
    this.tvLabel = tvLabel;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
