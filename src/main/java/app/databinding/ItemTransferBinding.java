package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import carbon.widget.FrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of one item_transfer layout. TransferLogAdapter finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class ItemTransferBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final LinearLayoutCompat itemContainer;
  public final MaterialCardView statusCard;
  public final AppCompatTextView accountNameText;
  public final AppCompatTextView amountText;
  public final AppCompatTextView dateTimeText;
  public final AppCompatTextView statusText;

  public ItemTransferBinding(FrameLayout rootView, LinearLayoutCompat itemContainer, MaterialCardView statusCard, AppCompatTextView accountNameText, AppCompatTextView amountText, AppCompatTextView dateTimeText, AppCompatTextView statusText) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.statusCard = statusCard;
    this.accountNameText = accountNameText;
    this.amountText = amountText;
    this.dateTimeText = dateTimeText;
    this.statusText = statusText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
