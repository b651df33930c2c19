package app.databinding;


import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import carbon.widget.FrameLayout;

/**
 * The views of one failed_transfer layout. FundTransferViaQRFailedActivity finds them by id and
 * hands them in; the binding only holds them, with the layout root as its root.
 */
public final class FailedTransferBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final FrameBinding frame;
  public final FrameLayout dashboardButton;
  public final AppCompatTextView customerLabelTitle;
  public final AppCompatTextView loyaltyCardTitle;
  public final AppCompatTextView merchantMobileTitle;
  public final AppCompatTextView headerText;
  public final NestedScrollView scrollView;
  public final AppCompatTextView amountText;
  public final AppCompatTextView customerLabelText;
  public final AppCompatTextView destinationAccountNameText;
  public final AppCompatTextView destinationAccountNumberText;
  public final AppCompatTextView disclaimerText;
  public final AppCompatTextView loyaltyCardText;
  public final AppCompatTextView merchantMobileText;
  public final AppCompatTextView sendDateText;
  public final AppCompatTextView noteText;
  public final AppCompatTextView purposeText;
  public final AppCompatTextView sourceAccountNameText;
  public final AppCompatTextView sourceAccountNumberText;
  public final AppCompatTextView totalAmountText;
  public final AppCompatTextView dateText;
  public final AppCompatTextView messageText;
  public final AppCompatTextView transactionFeeText;
  public final AppCompatTextView refNoText;

  public FailedTransferBinding(ConstraintLayout rootView, FrameBinding frame, FrameLayout dashboardButton, AppCompatTextView customerLabelTitle, AppCompatTextView loyaltyCardTitle, AppCompatTextView merchantMobileTitle, AppCompatTextView headerText, NestedScrollView scrollView, AppCompatTextView amountText, AppCompatTextView customerLabelText, AppCompatTextView destinationAccountNameText, AppCompatTextView destinationAccountNumberText, AppCompatTextView disclaimerText, AppCompatTextView loyaltyCardText, AppCompatTextView merchantMobileText, AppCompatTextView sendDateText, AppCompatTextView noteText, AppCompatTextView purposeText, AppCompatTextView sourceAccountNameText, AppCompatTextView sourceAccountNumberText, AppCompatTextView totalAmountText, AppCompatTextView dateText, AppCompatTextView messageText, AppCompatTextView transactionFeeText, AppCompatTextView refNoText) {
    this.rootView = rootView;
    this.frame = frame;
    this.dashboardButton = dashboardButton;
    this.customerLabelTitle = customerLabelTitle;
    this.loyaltyCardTitle = loyaltyCardTitle;
    this.merchantMobileTitle = merchantMobileTitle;
    this.headerText = headerText;
    this.scrollView = scrollView;
    this.amountText = amountText;
    this.customerLabelText = customerLabelText;
    this.destinationAccountNameText = destinationAccountNameText;
    this.destinationAccountNumberText = destinationAccountNumberText;
    this.disclaimerText = disclaimerText;
    this.loyaltyCardText = loyaltyCardText;
    this.merchantMobileText = merchantMobileText;
    this.sendDateText = sendDateText;
    this.noteText = noteText;
    this.purposeText = purposeText;
    this.sourceAccountNameText = sourceAccountNameText;
    this.sourceAccountNumberText = sourceAccountNumberText;
    this.totalAmountText = totalAmountText;
    this.dateText = dateText;
    this.messageText = messageText;
    this.transactionFeeText = transactionFeeText;
    this.refNoText = refNoText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
