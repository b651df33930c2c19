package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/transaction_details2: one field per view id of the layout, found by
 * mapBindings. The layout binds no variable, so a pass only clears the flags.
 */
public class TransactionDetails2 extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.btnConfirm, 1);
    VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    VIEWS_WITH_IDS.put(R.id.tvAmount, 3);
    VIEWS_WITH_IDS.put(R.id.tvDisclaimer, 4);
    VIEWS_WITH_IDS.put(R.id.tvFee, 5);
    VIEWS_WITH_IDS.put(R.id.tvMerchantName, 6);
    VIEWS_WITH_IDS.put(R.id.tvMobileNumber, 7);
    VIEWS_WITH_IDS.put(R.id.tvMobileNumberLabel, 8);
    VIEWS_WITH_IDS.put(R.id.tvPaymentDate, 9);
    VIEWS_WITH_IDS.put(R.id.tvPurpose, 10);
    VIEWS_WITH_IDS.put(R.id.tvSourceAccountName, 11);
    VIEWS_WITH_IDS.put(R.id.tvSourceAccountNumber, 12);
    VIEWS_WITH_IDS.put(R.id.tvSubscriberName, 13);
    VIEWS_WITH_IDS.put(R.id.tvSubscriberNameLabel, 14);
    VIEWS_WITH_IDS.put(R.id.tvSubscriberReferenceNumber, 15);
    VIEWS_WITH_IDS.put(R.id.tvTerms, 16);
    VIEWS_WITH_IDS.put(R.id.tvTotalAmount, 17);
    VIEWS_WITH_IDS.put(R.id.destinationAccountNameText, 20);
    VIEWS_WITH_IDS.put(R.id.destinationAccountNumberText, 21);
  }

  public final AppCompatButton btnConfirm;
  public final ViewBinding toolbar;
  public final AppCompatTextView tvAmount;
  public final AppCompatTextView tvDisclaimer;
  public final AppCompatTextView tvFee;
  public final AppCompatTextView tvMerchantName;
  public final AppCompatTextView tvMobileNumber;
  public final AppCompatTextView tvMobileNumberLabel;
  public final AppCompatTextView tvPaymentDate;
  public final AppCompatTextView tvPurpose;
  public final AppCompatTextView tvSourceAccountName;
  public final AppCompatTextView tvSourceAccountNumber;
  public final AppCompatTextView tvSubscriberName;
  public final AppCompatTextView tvSubscriberNameLabel;
  public final AppCompatTextView tvSubscriberReferenceNumber;
  public final AppCompatTextView tvTerms;
  public final AppCompatTextView tvTotalAmount;
  public final AppCompatTextView amountText;
  public final AppCompatTextView billerNameText;
  public final AppCompatTextView destinationAccountNameText;
  public final AppCompatTextView destinationAccountNumberText;
  public final AppCompatTextView merchantMobileNumberText;
  public final AppCompatTextView purposeText;
  public final AppCompatTextView sourceAccountNameText;
  public final AppCompatTextView sourceAccountNumberText;
  public final AppCompatTextView subscriberNameText;
  public final AppCompatTextView totalAmountText;
  public final AppCompatTextView transactionFeeText;

  public long mDirtyFlags = -1L;

  public TransactionDetails2(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 29, null, VIEWS_WITH_IDS));
  }

  private TransactionDetails2(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnConfirm = (AppCompatButton) bindings[1];
    View toolbarRoot = (View) bindings[2];
    this.toolbar = toolbarRoot != null ? () -> toolbarRoot : null;
    this.tvAmount = (AppCompatTextView) bindings[3];
    this.tvDisclaimer = (AppCompatTextView) bindings[4];
    this.tvFee = (AppCompatTextView) bindings[5];
    this.tvMerchantName = (AppCompatTextView) bindings[6];
    this.tvMobileNumber = (AppCompatTextView) bindings[7];
    this.tvMobileNumberLabel = (AppCompatTextView) bindings[8];
    this.tvPaymentDate = (AppCompatTextView) bindings[9];
    this.tvPurpose = (AppCompatTextView) bindings[10];
    this.tvSourceAccountName = (AppCompatTextView) bindings[11];
    this.tvSourceAccountNumber = (AppCompatTextView) bindings[12];
    this.tvSubscriberName = (AppCompatTextView) bindings[13];
    this.tvSubscriberNameLabel = (AppCompatTextView) bindings[14];
    this.tvSubscriberReferenceNumber = (AppCompatTextView) bindings[15];
    this.tvTerms = (AppCompatTextView) bindings[16];
    this.tvTotalAmount = (AppCompatTextView) bindings[17];
    // The summary callbacks read the shown texts under these names: the same views as the tv* ones.
    this.amountText = this.tvAmount;
    this.billerNameText = this.tvMerchantName;
    this.destinationAccountNameText = (AppCompatTextView) bindings[20];
    this.destinationAccountNumberText = (AppCompatTextView) bindings[21];
    this.merchantMobileNumberText = this.tvMobileNumber;
    this.purposeText = this.tvPurpose;
    this.sourceAccountNameText = this.tvSourceAccountName;
    this.sourceAccountNumberText = this.tvSourceAccountNumber;
    this.subscriberNameText = this.tvSubscriberName;
    this.totalAmountText = this.tvTotalAmount;
    this.transactionFeeText = this.tvFee;
    setRootTag(root);
    l();
  }

  /** Inflates layout/transaction_details2; with attachToParent the root is added to parent. */
  public static TransactionDetails2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransactionDetails2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TransactionDetails2 bind(View view) {
    return new TransactionDetails2(null, view);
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
