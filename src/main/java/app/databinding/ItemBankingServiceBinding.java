package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import carbon.widget.FrameLayout;

/**
 * The views of one item_banking_service layout. BankingServicesAdapter finds them by id and hands
 * them in; the binding only holds them, with the layout root as its root.
 */
public final class ItemBankingServiceBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final FrameLayout layout;
  public final AppCompatImageView icon;
  public final AppCompatImageView statusIcon;
  public final AppCompatTextView title;

  public ItemBankingServiceBinding(ConstraintLayout rootView, FrameLayout layout, AppCompatImageView icon, AppCompatImageView statusIcon, AppCompatTextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.icon = icon;
    this.statusIcon = statusIcon;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
