package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one pay_via_qr layout. PayViaQrFragment finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class PayViaQrBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ConstraintLayout contentLayout;
  public final AppCompatTextView merchantMobileLabel;
  public final AppCompatTextView customerLabelTitle;
  public final NestedScrollView nestedScrollView;
  public final AppCompatTextView amount;
  public final AppCompatTextView biller;
  public final AppCompatTextView termsAndConditions;
  public final AppCompatTextView transactionFee;
  public final AppCompatTextView ibftUserReferenceNumber;
  public final AppCompatTextView tipTitle;
  public final AppCompatTextView date;
  public final AppCompatTextView tip;
  public final AppCompatTextView purpose;
  public final AppCompatTextView reference;
  public final AppCompatTextView recipient;
  public final AppCompatTextView debtorBankAccountNumberTextView;
  public final AppCompatTextView mobileNumberLabel;
  public final AppCompatTextView mobileNumber;
  public final AppCompatTextView totalFee;
  public final AppCompatTextView pageTitle;
  public final AppCompatTextView title;

  public PayViaQrBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, AppCompatTextView merchantMobileLabel, AppCompatTextView customerLabelTitle, NestedScrollView nestedScrollView, AppCompatTextView amount, AppCompatTextView biller, AppCompatTextView termsAndConditions, AppCompatTextView transactionFee, AppCompatTextView ibftUserReferenceNumber, AppCompatTextView tipTitle, AppCompatTextView date, AppCompatTextView tip, AppCompatTextView purpose, AppCompatTextView reference, AppCompatTextView recipient, AppCompatTextView debtorBankAccountNumberTextView, AppCompatTextView mobileNumberLabel, AppCompatTextView mobileNumber, AppCompatTextView totalFee, AppCompatTextView pageTitle, AppCompatTextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.merchantMobileLabel = merchantMobileLabel;
    this.customerLabelTitle = customerLabelTitle;
    this.nestedScrollView = nestedScrollView;
    this.amount = amount;
    this.biller = biller;
    this.termsAndConditions = termsAndConditions;
    this.transactionFee = transactionFee;
    this.ibftUserReferenceNumber = ibftUserReferenceNumber;
    this.tipTitle = tipTitle;
    this.date = date;
    this.tip = tip;
    this.purpose = purpose;
    this.reference = reference;
    this.recipient = recipient;
    this.debtorBankAccountNumberTextView = debtorBankAccountNumberTextView;
    this.mobileNumberLabel = mobileNumberLabel;
    this.mobileNumber = mobileNumber;
    this.totalFee = totalFee;
    this.pageTitle = pageTitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
