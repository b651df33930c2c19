package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.transfer.viewmodel2.PaymentViewModel;

/**
 * The schedule sheet's binding of layout/fragment_delete_scheduled_transfer_dialog under the names
 * the sheet reads; the mapper's ClickableBinding (through ClickableBindingBase) is the one made.
 */
public abstract class DialogScheduledTransferConfirmationBinding extends f1.g_2 {
  public final AppCompatTextView amountText;
  public final AppCompatTextView dateText;
  public final AppCompatTextView frequencyText;
  public final AppCompatTextView messageText;
  public final AppCompatTextView negativeButton;
  public final AppCompatTextView payeeText;
  public final AppCompatTextView positiveButton;

  protected DialogScheduledTransferConfirmationBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView frequencyText,
      AppCompatTextView messageText, AppCompatTextView negativeButton, AppCompatTextView payeeText,
      AppCompatTextView positiveButton) {
    super(bindingComponent, root, localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
    this.frequencyText = frequencyText;
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.payeeText = payeeText;
    this.positiveButton = positiveButton;
  }

  public abstract PaymentViewModel getViewModel();

  public abstract void setViewModel(PaymentViewModel viewModel);
}
