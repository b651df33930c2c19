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
 * The views of a biller row. Two row shapes use this name: SavedBillerAdapter's card row
 * (biller_item: card, icon, name text, ConstraintLayout root) and app.payments2.BillerAdapter's swipe
 * row (biller_swipe_item: logo image, title and details texts, remove and edit layouts,
 * SwipeRevealLayout root). Each adapter finds its
 * views by id and hands them in; the other shape's fields stay null.
 */
public final class BillerItemBinding implements ViewBinding {
  public final AppCompatImageView icon;
  public final AppCompatTextView nameText;
  public final ConstraintLayout rootView;
  public final ConstraintLayout clickable;
  public final MaterialCardView card;

  public final AppCompatImageView logoImage;
  public final AppCompatTextView textBillerDetails;
  public final AppCompatTextView textBillerTitle;
  public final LinearLayoutCompat billerRemoveLayout;
  public final LinearLayoutCompat editLayout;
  public final SwipeRevealLayout swipeLayout;
  private final SwipeRevealLayout swipeRoot;

  public BillerItemBinding(AppCompatImageView icon, AppCompatTextView nameText, ConstraintLayout rootView, ConstraintLayout clickable, MaterialCardView card) {
    this.icon = icon;
    this.nameText = nameText;
    this.rootView = rootView;
    this.clickable = clickable;
    this.card = card;
    this.logoImage = null;
    this.textBillerDetails = null;
    this.textBillerTitle = null;
    this.billerRemoveLayout = null;
    this.editLayout = null;
    this.swipeLayout = null;
    this.swipeRoot = null;
  }

  public BillerItemBinding(AppCompatImageView logoImage, AppCompatTextView textBillerDetails, AppCompatTextView textBillerTitle,
                           LinearLayoutCompat billerRemoveLayout, LinearLayoutCompat editLayout, SwipeRevealLayout swipeLayout, SwipeRevealLayout rootView) {
    this.icon = null;
    this.nameText = null;
    this.rootView = null;
    this.clickable = null;
    this.card = null;
    this.logoImage = logoImage;
    this.textBillerDetails = textBillerDetails;
    this.textBillerTitle = textBillerTitle;
    this.billerRemoveLayout = billerRemoveLayout;
    this.editLayout = editLayout;
    this.swipeLayout = swipeLayout;
    this.swipeRoot = rootView;
  }

  @Override
  public View getRoot() {
    return rootView != null ? rootView : swipeRoot;
  }
}
