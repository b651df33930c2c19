package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.transfer.viewmodel2.PaymentViewModel;
import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/dialog_scheduled_transfer_confirmation: one field per view id of the layout,
 * found by mapBindings. The view model is held for the screen; the layout binds no expression, so
 * a pass only clears the flags.
 */
public class DialogScheduledTransferConfirmationBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.amountText, 1);
    VIEWS_WITH_IDS.put(R.id.dateText, 2);
    VIEWS_WITH_IDS.put(R.id.frequencyText, 3);
    VIEWS_WITH_IDS.put(R.id.messageText, 4);
    VIEWS_WITH_IDS.put(R.id.negativeButton, 5);
    VIEWS_WITH_IDS.put(R.id.payeeText, 6);
    VIEWS_WITH_IDS.put(R.id.positiveButton, 7);
  }

  public final AppCompatTextView amountText;
  public final AppCompatTextView dateText;
  public final AppCompatTextView frequencyText;
  public final AppCompatTextView messageText;
  public final AppCompatButton negativeButton;
  public final AppCompatTextView payeeText;
  public final AppCompatButton positiveButton;

  protected PaymentViewModel mViewModel;

  public long mDirtyFlags = -1L;

  public DialogScheduledTransferConfirmationBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
  }

  private DialogScheduledTransferConfirmationBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.amountText = (AppCompatTextView) bindings[1];
    this.dateText = (AppCompatTextView) bindings[2];
    this.frequencyText = (AppCompatTextView) bindings[3];
    this.messageText = (AppCompatTextView) bindings[4];
    this.negativeButton = (AppCompatButton) bindings[5];
    this.payeeText = (AppCompatTextView) bindings[6];
    this.positiveButton = (AppCompatButton) bindings[7];
    setRootTag(root);
    l();
  }

  /** Inflates layout/dialog_scheduled_transfer_confirmation; with attachToParent the root is added to parent. */
  public static DialogScheduledTransferConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scheduled_transfer_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogScheduledTransferConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogScheduledTransferConfirmationBinding bind(View view) {
    return new DialogScheduledTransferConfirmationBinding(null, view);
  }

  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(PaymentViewModel viewModel) {
    mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    q();
  }

  @Override
  public final void e() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public final void l() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean u(Serializable variable) {
    if ((Object) variable instanceof PaymentViewModel) {
      setViewModel((PaymentViewModel) (Object) variable);
      return true;
    }
    return false;
  }
}
