/*
 * Holds the views of a payment summary layout. It also holds four inputs that the abstract setters
 * cover: a PayeeViewModel, a PaymentSummary, and two Boolean flags, one for fees and one for
 * loading. Forty-three references arrive through the constructor, one of them an included
 * FrameBinding rather than a raw view. Twenty-two more are looked up by id under the root view
 * after the arguments are assigned. The constructor only stores references; what happens to these
 * inputs and views is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.PaymentSummary;

import binding.BindingBase;
import binding.BindingComponent;

import app.ui.callbacks2.PayeeViewModel;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class SummaryBindingBase extends BindingBase {
  /**
   * Public and non-final, so it can be replaced directly as well as through setViewModel. The base
   * constructor leaves it null.
   */
  public PayeeViewModel viewModel;

  public PaymentSummary summary;

  /**
   * Boxed, so null is a third state besides true and false. Unboxing it directly would throw a
   * NullPointerException when it is null.
   */
  public Boolean showFees;

  /**
   * Same boxed form as showFees, so null must be handled before it is used as a boolean.
   */
  public Boolean loading;

  /**
   * A binding object for an included sub-layout, not a view, so its views are reached through that
   * binding's own fields.
   */
  public final FrameBinding frameLayout;

  public final MaterialCardView cardOne;

  /**
   * The imported carbon FrameLayout, not the platform class; the same applies to rowLayoutTwo and
   * rowLayoutThree.
   */
  public final FrameLayout rowLayoutOne;

  public final MaterialCardView cardTwo;

  public final MaterialCardView cardThree;

  public final FrameLayout rowLayoutTwo;

  public final FrameLayout rowLayoutThree;

  public final AppCompatImageView imageView13;

  public final AppCompatImageView imageView10;

  public final AppCompatTextView titleText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView sourceNameText;

  public final AppCompatTextView sourceNumberText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView destinationNameText;

  public final AppCompatTextView destinationNumberText;

  public final AppCompatTextView dueDateText;

  public final AppCompatTextView feeText;

  public final AppCompatTextView totalText;

  public final NestedScrollView scrollView;

  public final AppCompatTextView sideText;

  public final AppCompatTextView helpText;

  public final AppCompatTextView bottomText;

  public final AppCompatTextView transferDateText;

  public final AppCompatTextView transferringText;

  public final AppCompatTextView textSeven;

  public final AppCompatTextView textEight;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelSix;

  public final AppCompatTextView labelSeven;

  public final AppCompatTextView labelEight;

  public final AppCompatTextView labelNine;

  public final AppCompatTextView labelTen;

  public final AppCompatTextView labelEleven;

  public final AppCompatTextView labelTwelve;

  public final AppCompatTextView labelThirteen;

  public final AppCompatTextView labelFourteen;

  public final AppCompatTextView labelFifteen;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast.
   */
  public final View viewHolder;
  public final LinearLayoutCompat headerBar;
  public final AppCompatImageView imgDestinationAccountBankLogo;
  public final AppCompatTextView dateText;
  public final AppCompatTextView lblMobileNumber;
  public final AppCompatTextView txtMobileNumber;
  public final AppCompatTextView lblLoyaltyNumber;
  public final AppCompatTextView txtLoyaltyNumber;
  public final AppCompatTextView lblCustomerName;
  public final AppCompatTextView txtCustomerName;
  public final AppCompatTextView txtInvoiceNumber;
  public final AppCompatImageView imgSuccess;
  public final MaterialCardView cvRepeat;
  public final AppCompatTextView lblTransferDate;
  public final AppCompatTextView txtTransferDate;
  public final AppCompatTextView txtDisclaimer;
  public final AppCompatTextView lblOFIRefNo;
  public final AppCompatTextView txtOFIRefNo;
  public final AppCompatTextView lblSavePayee;
  public final MaterialCardView cvSavePayee;
  public final AppCompatTextView txtDisclaimer2;
  /**
   * btnShare and btnDone are typed as View, so a lookup succeeds whatever widget class carries
   * those ids, and click listeners can still be set without a cast.
   */
  public final View btnShare;
  public final View btnDone;

  /**
   * Every setter takes a boxed or reference type, so callers may pass null. Each subclass decides
   * how null is shown.
   */
  public abstract void setFeeVisible(Boolean showFees);

  public abstract void setLoading(Boolean loading);

  public abstract void setSummary(PaymentSummary paymentSummary);

  public abstract void setViewModel(PayeeViewModel payeeViewModel);

  /**
   * The arguments must be given in exactly this order. Twenty-nine parameters are
   * AppCompatTextView, so a swapped pair compiles but puts text into the wrong view, and nothing
   * at runtime catches it.
   */
  public SummaryBindingBase(BindingComponent component, View view, FrameBinding frameLayout, MaterialCardView cardOne, FrameLayout rowLayoutOne, MaterialCardView cardTwo, MaterialCardView cardThree, FrameLayout rowLayoutTwo, FrameLayout rowLayoutThree, AppCompatImageView imageView13, AppCompatImageView imageView10, AppCompatTextView titleText, AppCompatTextView statusText, AppCompatTextView sourceNameText, AppCompatTextView sourceNumberText, AppCompatTextView amountText, AppCompatTextView destinationNameText, AppCompatTextView destinationNumberText, AppCompatTextView dueDateText, AppCompatTextView feeText, AppCompatTextView totalText, NestedScrollView scrollView, AppCompatTextView sideText, AppCompatTextView helpText, AppCompatTextView bottomText, AppCompatTextView transferDateText, AppCompatTextView transferringText, AppCompatTextView textSeven, AppCompatTextView textEight, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight, AppCompatTextView labelNine, AppCompatTextView labelTen, AppCompatTextView labelEleven, AppCompatTextView labelTwelve, AppCompatTextView labelThirteen, AppCompatTextView labelFourteen, AppCompatTextView labelFifteen, View viewHolder) {
    super(component, view, 3);
    this.frameLayout = frameLayout;
    this.cardOne = cardOne;
    this.rowLayoutOne = rowLayoutOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.rowLayoutTwo = rowLayoutTwo;
    this.rowLayoutThree = rowLayoutThree;
    this.imageView13 = imageView13;
    this.imageView10 = imageView10;
    this.titleText = titleText;
    this.statusText = statusText;
    this.sourceNameText = sourceNameText;
    this.sourceNumberText = sourceNumberText;
    this.amountText = amountText;
    this.destinationNameText = destinationNameText;
    this.destinationNumberText = destinationNumberText;
    this.dueDateText = dueDateText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.scrollView = scrollView;
    this.sideText = sideText;
    this.helpText = helpText;
    this.bottomText = bottomText;
    this.transferDateText = transferDateText;
    this.transferringText = transferringText;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.viewHolder = viewHolder;
    // These twenty-two fields come from findViewById on the root view's subtree rather than from
    // arguments. Each is null when the inflated layout has no view with that id, so callers must
    // check before use.
    this.headerBar = view.findViewById(R.id.headerBar);
    this.imgDestinationAccountBankLogo = view.findViewById(R.id.imgDestinationAccountBankLogo);
    this.dateText = view.findViewById(R.id.dateText);
    this.lblMobileNumber = view.findViewById(R.id.lblMobileNumber);
    this.txtMobileNumber = view.findViewById(R.id.txtMobileNumber);
    this.lblLoyaltyNumber = view.findViewById(R.id.lblLoyaltyNumber);
    this.txtLoyaltyNumber = view.findViewById(R.id.txtLoyaltyNumber);
    this.lblCustomerName = view.findViewById(R.id.lblCustomerName);
    this.txtCustomerName = view.findViewById(R.id.txtCustomerName);
    this.txtInvoiceNumber = view.findViewById(R.id.txtInvoiceNumber);
    this.imgSuccess = view.findViewById(R.id.imgSuccess);
    this.cvRepeat = view.findViewById(R.id.cvRepeat);
    this.lblTransferDate = view.findViewById(R.id.lblTransferDate);
    this.txtTransferDate = view.findViewById(R.id.txtTransferDate);
    this.txtDisclaimer = view.findViewById(R.id.txtDisclaimer);
    this.lblOFIRefNo = view.findViewById(R.id.lblOFIRefNo);
    this.txtOFIRefNo = view.findViewById(R.id.txtOFIRefNo);
    this.lblSavePayee = view.findViewById(R.id.lblSavePayee);
    this.cvSavePayee = view.findViewById(R.id.cvSavePayee);
    this.txtDisclaimer2 = view.findViewById(R.id.txtDisclaimer2);
    this.btnShare = view.findViewById(R.id.btnShare);
    this.btnDone = view.findViewById(R.id.btnDone);
  }
}
