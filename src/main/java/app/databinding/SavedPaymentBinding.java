package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvanix.android.utils.recyclerview.LockableNestedScrollView;
import com.garvanix.android.utils.recyclerview.LockableRecyclerList;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/**
 * The views of one saved_payment layout. SavedPaymentsViaQRActivity finds them by id and hands
 * them in; the binding only holds them, with the layout root as its root.
 */
public final class SavedPaymentBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatImageView pinOrFinishButton;
  public final AppCompatImageView pinOrFinishAltButton;
  public final AppCompatImageView pinOrQrScanButton;
  public final AppCompatTextView emptyState;
  public final AppCompatTextView routerButton;
  public final ViewPager2 pager;
  public final IndefinitePagerIndicator indicator;
  public final LockableRecyclerList list;
  public final LockableNestedScrollView scrollContainer;

  public SavedPaymentBinding(ConstraintLayout rootView, AppCompatImageView pinOrFinishButton, AppCompatImageView pinOrFinishAltButton, AppCompatImageView pinOrQrScanButton, AppCompatTextView emptyState, AppCompatTextView routerButton, ViewPager2 pager, IndefinitePagerIndicator indicator, LockableRecyclerList list, LockableNestedScrollView scrollContainer) {
    this.rootView = rootView;
    this.pinOrFinishButton = pinOrFinishButton;
    this.pinOrFinishAltButton = pinOrFinishAltButton;
    this.pinOrQrScanButton = pinOrQrScanButton;
    this.emptyState = emptyState;
    this.routerButton = routerButton;
    this.pager = pager;
    this.indicator = indicator;
    this.list = list;
    this.scrollContainer = scrollContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
