package app.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the bill-payment MFA challenge layout (pay_bills). BillPayMfaDialogFragment finds
 * them by id and hands them in, in this order; the binding only holds them, with the layout root
 * as its root. mapContainer holds the map fragment, countdown the challenge's expiry countdown.
 */
public final class BillPayMfaBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatButton btnApprove;
  public final AppCompatButton btnCancel;
  public final AppCompatTextView mainField;
  public final FragmentContainerView mapContainer;
  public final ProgressBar progress;
  public final AppCompatTextView amountValue;
  public final AppCompatTextView billerName;
  public final AppCompatTextView dateTime;
  public final AppCompatTextView headerTitle;
  public final AppCompatTextView countdown;
  public final AppCompatTextView referenceValue;
  public final AppCompatTextView transactionIdText;
  public final AppCompatTextView accountValue;
  public final AppCompatTextView titleText;

  public BillPayMfaBinding(ConstraintLayout rootView, AppCompatButton btnApprove,
      AppCompatButton btnCancel, AppCompatTextView mainField, FragmentContainerView mapContainer,
      ProgressBar progress, AppCompatTextView amountValue, AppCompatTextView billerName,
      AppCompatTextView dateTime, AppCompatTextView headerTitle, AppCompatTextView countdown,
      AppCompatTextView referenceValue, AppCompatTextView transactionIdText,
      AppCompatTextView accountValue, AppCompatTextView titleText) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.mainField = mainField;
    this.mapContainer = mapContainer;
    this.progress = progress;
    this.amountValue = amountValue;
    this.billerName = billerName;
    this.dateTime = dateTime;
    this.headerTitle = headerTitle;
    this.countdown = countdown;
    this.referenceValue = referenceValue;
    this.transactionIdText = transactionIdText;
    this.accountValue = accountValue;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
