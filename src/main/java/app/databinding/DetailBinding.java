/*
 * Abstract binding base for a PayBillsSuccessViewModel screen that keeps references to a
 * FrameBinding app bar, three panels, two images, labels, an action row, a scroll view and a
 * divider. Most views arrive as constructor arguments, but four are looked up in the root by id
 * during construction. Subclasses implement setViewModel to fill the public viewModel field, and
 * inflate builds an instance from its layout through inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import carbon.widget.FrameLayout;

import bindingcore.BindingComponent;
import bindingcore.ViewBinding;
import app.base.PayBillsSuccessViewModel;
import com.garvanix.android.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DetailBinding extends ViewBinding {

  public static final int NO_FLAGS = 0;

  public final FrameBinding appBar;

  public final FrameLayout firstPanel;

  public final FrameLayout secondPanel;

  public final FrameLayout thirdPanel;

  public final AppCompatImageView avatarView;

  public final AppCompatImageView logoView;

  public final AppCompatTextView primaryLabel;

  public final AppCompatTextView secondaryLabel;

  public final AppCompatTextView tertiaryLabel;

  public final LinearLayoutCompat actionRow;

  public final NestedScrollView scrollView;

  public final AppCompatTextView detailOne;

  public final AppCompatTextView detailTwo;

  public final AppCompatTextView detailThree;

  public final AppCompatTextView detailFour;

  public final AppCompatTextView detailFive;

  public final AppCompatTextView detailSix;

  public final AppCompatTextView detailSeven;

  public final AppCompatTextView detailEight;

  public final AppCompatTextView detailNine;

  /**
   * divider is the last constructor parameter. The four fields after it are not parameters and are
   * filled by lookup instead.
   */
  public final View divider;
  public final AppCompatTextView lblTotalAmount;
  public final AppCompatTextView statusLabel;
  public final AppCompatTextView lblSavePayee;
  public final MaterialCardView cvSavePayee;

  public PayBillsSuccessViewModel viewModel;

  /**
   * Arguments are stored by position. The nine detail text views and the three labels share one
   * type, so a misordered call compiles but puts views in the wrong fields.
   */
  public DetailBinding(final BindingComponent bindingComponent,
      final View root_, final FrameBinding appBar, final FrameLayout firstPanel,
      final FrameLayout secondPanel, final FrameLayout thirdPanel,
      final AppCompatImageView avatarView, final AppCompatImageView logoView,
      final AppCompatTextView primaryLabel, final AppCompatTextView secondaryLabel,
      final AppCompatTextView tertiaryLabel, final LinearLayoutCompat actionRow,
      final NestedScrollView scrollView, final AppCompatTextView detailOne,
      final AppCompatTextView detailTwo, final AppCompatTextView detailThree,
      final AppCompatTextView detailFour, final AppCompatTextView detailFive,
      final AppCompatTextView detailSix, final AppCompatTextView detailSeven,
      final AppCompatTextView detailEight, final AppCompatTextView detailNine,
      final View divider) {
    super(bindingComponent, root_, 3);
    this.appBar = appBar;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.avatarView = avatarView;
    this.logoView = logoView;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.tertiaryLabel = tertiaryLabel;
    this.actionRow = actionRow;
    this.scrollView = scrollView;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.detailFour = detailFour;
    this.detailFive = detailFive;
    this.detailSix = detailSix;
    this.detailSeven = detailSeven;
    this.detailEight = detailEight;
    this.detailNine = detailNine;
    this.divider = divider;
    // findViewById is generic, so each result is cast to the field's type when assigned. A view
    // with that id but another type throws ClassCastException, and an id absent under root_ leaves
    // the field null. The search returns the first match in the tree, so these ids need to be
    // unique under root_ for the intended view to be found.
    this.lblTotalAmount = root_.findViewById(R.id.lblTotalAmount);
    this.statusLabel = root_.findViewById(R.id.statusLabel);
    this.lblSavePayee = root_.findViewById(R.id.lblSavePayee);
    this.cvSavePayee = root_.findViewById(R.id.cvSavePayee);
  }

  public abstract void setViewModel(final PayBillsSuccessViewModel viewModel);

  /** Inflates this binding's layout (2131624049) without a parent. */
  public static DetailBinding inflate(android.view.LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned view is attached to no view
    // group and the caller must place it. The default binding component is used.
    return inflateInternal(inflater, 2131624049, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
