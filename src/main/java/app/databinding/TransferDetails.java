package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/transfer_details: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class TransferDetails extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.accountName, 1);
    VIEWS_WITH_IDS.put(R.id.accountNumber, 2);
    VIEWS_WITH_IDS.put(R.id.amount, 3);
    VIEWS_WITH_IDS.put(R.id.appBarBinding, 4);
    VIEWS_WITH_IDS.put(R.id.confirmButton, 5);
    VIEWS_WITH_IDS.put(R.id.customerName, 6);
    VIEWS_WITH_IDS.put(R.id.customerRow, 7);
    VIEWS_WITH_IDS.put(R.id.disclaimer, 8);
    VIEWS_WITH_IDS.put(R.id.fee, 9);
    VIEWS_WITH_IDS.put(R.id.loyaltyNumber, 10);
    VIEWS_WITH_IDS.put(R.id.loyaltyRow, 11);
    VIEWS_WITH_IDS.put(R.id.mobileNumber, 12);
    VIEWS_WITH_IDS.put(R.id.mobileRow, 13);
    VIEWS_WITH_IDS.put(R.id.paymentDate, 14);
    VIEWS_WITH_IDS.put(R.id.purpose, 15);
    VIEWS_WITH_IDS.put(R.id.recipientName, 16);
    VIEWS_WITH_IDS.put(R.id.recipientNumber, 17);
    VIEWS_WITH_IDS.put(R.id.spanText, 18);
    VIEWS_WITH_IDS.put(R.id.total, 19);
    VIEWS_WITH_IDS.put(R.id.customerLabel, 20);
    VIEWS_WITH_IDS.put(R.id.destinationAccountName, 21);
    VIEWS_WITH_IDS.put(R.id.destinationAccountNumber, 22);
    VIEWS_WITH_IDS.put(R.id.loyaltyCardNumber, 23);
    VIEWS_WITH_IDS.put(R.id.merchantMobileNumber, 24);
    VIEWS_WITH_IDS.put(R.id.sourceAccountName, 25);
    VIEWS_WITH_IDS.put(R.id.sourceAccountNumber, 26);
    VIEWS_WITH_IDS.put(R.id.totalAmount, 27);
    VIEWS_WITH_IDS.put(R.id.transactionFee, 28);
  }

  public final AppCompatTextView accountName;
  public final AppCompatTextView accountNumber;
  public final AppCompatTextView amount;
  public final ViewBinding appBarBinding;
  public final AppCompatButton confirmButton;
  public final AppCompatTextView customerName;
  public final LinearLayoutCompat customerRow;
  public final AppCompatTextView disclaimer;
  public final AppCompatTextView fee;
  public final AppCompatTextView loyaltyNumber;
  public final LinearLayoutCompat loyaltyRow;
  public final AppCompatTextView mobileNumber;
  public final LinearLayoutCompat mobileRow;
  public final AppCompatTextView paymentDate;
  public final AppCompatTextView purpose;
  public final AppCompatTextView recipientName;
  public final AppCompatTextView recipientNumber;
  public final AppCompatTextView spanText;
  public final AppCompatTextView total;
  public final AppCompatTextView customerLabel;
  public final AppCompatTextView destinationAccountName;
  public final AppCompatTextView destinationAccountNumber;
  public final AppCompatTextView loyaltyCardNumber;
  public final AppCompatTextView merchantMobileNumber;
  public final AppCompatTextView sourceAccountName;
  public final AppCompatTextView sourceAccountNumber;
  public final AppCompatTextView totalAmount;
  public final AppCompatTextView transactionFee;

  public long mDirtyFlags = -1L;

  public TransferDetails(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 29, null, VIEWS_WITH_IDS));
  }

  private TransferDetails(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.accountName = (AppCompatTextView) bindings[1];
    this.accountNumber = (AppCompatTextView) bindings[2];
    this.amount = (AppCompatTextView) bindings[3];
    View appBarBindingRoot = (View) bindings[4];
    this.appBarBinding = appBarBindingRoot != null ? () -> appBarBindingRoot : null;
    this.confirmButton = (AppCompatButton) bindings[5];
    this.customerName = (AppCompatTextView) bindings[6];
    this.customerRow = (LinearLayoutCompat) bindings[7];
    this.disclaimer = (AppCompatTextView) bindings[8];
    this.fee = (AppCompatTextView) bindings[9];
    this.loyaltyNumber = (AppCompatTextView) bindings[10];
    this.loyaltyRow = (LinearLayoutCompat) bindings[11];
    this.mobileNumber = (AppCompatTextView) bindings[12];
    this.mobileRow = (LinearLayoutCompat) bindings[13];
    this.paymentDate = (AppCompatTextView) bindings[14];
    this.purpose = (AppCompatTextView) bindings[15];
    this.recipientName = (AppCompatTextView) bindings[16];
    this.recipientNumber = (AppCompatTextView) bindings[17];
    this.spanText = (AppCompatTextView) bindings[18];
    this.total = (AppCompatTextView) bindings[19];
    this.customerLabel = (AppCompatTextView) bindings[20];
    this.destinationAccountName = (AppCompatTextView) bindings[21];
    this.destinationAccountNumber = (AppCompatTextView) bindings[22];
    this.loyaltyCardNumber = (AppCompatTextView) bindings[23];
    this.merchantMobileNumber = (AppCompatTextView) bindings[24];
    this.sourceAccountName = (AppCompatTextView) bindings[25];
    this.sourceAccountNumber = (AppCompatTextView) bindings[26];
    this.totalAmount = (AppCompatTextView) bindings[27];
    this.transactionFee = (AppCompatTextView) bindings[28];
    setRootTag(root);
    l();
  }

  /** Inflates layout/transfer_details; with attachToParent the root is added to parent. */
  public static TransferDetails inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransferDetails inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TransferDetails bind(View view) {
    return new TransferDetails(null, view);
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
    return false;
  }
}
