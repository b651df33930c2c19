package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of a payee row. Two layouts use this name: PayeeListAdapter's card row (item_payee:
 * card, logo, name, ConstraintLayout root) and app.payments2.PayeeAdapter's swipe row (payee_item:
 * bank image, title and details texts, edit and remove layouts, SwipeRevealLayout root). Each
 * adapter finds its views by id and hands them in; the other shape's fields stay null.
 */
public final class PayeeItemBinding implements ViewBinding {
  public final AppCompatImageView logo;
  public final AppCompatTextView name;
  public final ConstraintLayout rootView;
  public final ConstraintLayout clickTarget;
  public final MaterialCardView card;

  public final AppCompatImageView payeeBankImage;
  public final AppCompatTextView textPayeeDetails;
  public final AppCompatTextView textPayeeTitle;
  public final LinearLayoutCompat editLayout;
  public final LinearLayoutCompat payeeRemoveLayout;
  public final SwipeRevealLayout swipeLayout;
  private final SwipeRevealLayout swipeRoot;

  public PayeeItemBinding(AppCompatImageView logo, AppCompatTextView name, ConstraintLayout rootView, ConstraintLayout clickTarget, MaterialCardView card) {
    this.logo = logo;
    this.name = name;
    this.rootView = rootView;
    this.clickTarget = clickTarget;
    this.card = card;
    this.payeeBankImage = null;
    this.textPayeeDetails = null;
    this.textPayeeTitle = null;
    this.editLayout = null;
    this.payeeRemoveLayout = null;
    this.swipeLayout = null;
    this.swipeRoot = null;
  }

  public PayeeItemBinding(AppCompatImageView payeeBankImage, AppCompatTextView textPayeeDetails, AppCompatTextView textPayeeTitle,
                          LinearLayoutCompat editLayout, LinearLayoutCompat payeeRemoveLayout, SwipeRevealLayout swipeLayout, SwipeRevealLayout rootView) {
    this.logo = null;
    this.name = null;
    this.rootView = null;
    this.clickTarget = null;
    this.card = null;
    this.payeeBankImage = payeeBankImage;
    this.textPayeeDetails = textPayeeDetails;
    this.textPayeeTitle = textPayeeTitle;
    this.editLayout = editLayout;
    this.payeeRemoveLayout = payeeRemoveLayout;
    this.swipeLayout = swipeLayout;
    this.swipeRoot = rootView;
  }

  @Override
  public View getRoot() {
    return rootView != null ? rootView : swipeRoot;
  }
}
