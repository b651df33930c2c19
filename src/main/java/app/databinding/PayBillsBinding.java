package app.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/pay_bills: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class PayBillsBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.amount, 1);
    VIEWS_WITH_IDS.put(R.id.btnApprove, 2);
    VIEWS_WITH_IDS.put(R.id.btnCancel, 3);
    VIEWS_WITH_IDS.put(R.id.button, 4);
    VIEWS_WITH_IDS.put(R.id.destinationAccountName, 5);
    VIEWS_WITH_IDS.put(R.id.destinationAccountNumber, 6);
    VIEWS_WITH_IDS.put(R.id.disclaimer, 7);
    VIEWS_WITH_IDS.put(R.id.frame, 8);
    VIEWS_WITH_IDS.put(R.id.headerTitle, 9);
    VIEWS_WITH_IDS.put(R.id.infoText, 10);
    VIEWS_WITH_IDS.put(R.id.mainField, 11);
    VIEWS_WITH_IDS.put(R.id.mobileLabel, 12);
    VIEWS_WITH_IDS.put(R.id.mobileValue, 13);
    VIEWS_WITH_IDS.put(R.id.purpose, 14);
    VIEWS_WITH_IDS.put(R.id.referenceNo, 15);
    VIEWS_WITH_IDS.put(R.id.remarksValue, 16);
    VIEWS_WITH_IDS.put(R.id.scrollView, 17);
    VIEWS_WITH_IDS.put(R.id.sendDate, 18);
    VIEWS_WITH_IDS.put(R.id.sourceAccountName, 19);
    VIEWS_WITH_IDS.put(R.id.sourceAccountNumber, 20);
    VIEWS_WITH_IDS.put(R.id.subscriberName, 21);
    VIEWS_WITH_IDS.put(R.id.totalAmount, 22);
    VIEWS_WITH_IDS.put(R.id.transactionDate, 23);
    VIEWS_WITH_IDS.put(R.id.transactionFee, 24);
    VIEWS_WITH_IDS.put(R.id.transactionIdText, 25);
    VIEWS_WITH_IDS.put(R.id.accountValue, 26);
    VIEWS_WITH_IDS.put(R.id.amountValue, 27);
    VIEWS_WITH_IDS.put(R.id.billerName, 28);
    VIEWS_WITH_IDS.put(R.id.dateTime, 29);
    VIEWS_WITH_IDS.put(R.id.referenceValue, 30);
    VIEWS_WITH_IDS.put(R.id.titleText, 31);
    VIEWS_WITH_IDS.put(R.id.contentLayout, 32);
  }

  public final AppCompatTextView amount;
  public final AppCompatButton btnApprove;
  public final AppCompatButton btnCancel;
  public final AppCompatButton button;
  public final AppCompatTextView destinationAccountName;
  public final AppCompatTextView destinationAccountNumber;
  public final AppCompatTextView disclaimer;
  /** The scroll-to-top include: its frame shows while the content is scrolled out of view. */
  public final FrameBinding frame;
  public final AppCompatTextView headerTitle;
  public final AppCompatTextView infoText;
  public final AppCompatEditText mainField;
  public final AppCompatTextView mobileLabel;
  public final AppCompatTextView mobileValue;
  public final AppCompatTextView purpose;
  public final AppCompatTextView referenceNo;
  public final AppCompatTextView remarksValue;
  public final NestedScrollView scrollView;
  public final AppCompatTextView sendDate;
  public final AppCompatTextView sourceAccountName;
  public final AppCompatTextView sourceAccountNumber;
  public final AppCompatTextView subscriberName;
  public final AppCompatTextView totalAmount;
  public final AppCompatTextView transactionDate;
  public final AppCompatTextView transactionFee;
  public final AppCompatTextView transactionIdText;
  public final AppCompatTextView accountValue;
  public final AppCompatTextView amountValue;
  public final AppCompatTextView billerName;
  public final AppCompatTextView dateTime;
  public final AppCompatTextView referenceValue;
  public final AppCompatTextView titleText;
  public final LinearLayoutCompat contentLayout;

  public long mDirtyFlags = -1L;

  public PayBillsBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 33, null, VIEWS_WITH_IDS));
  }

  private PayBillsBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.amount = (AppCompatTextView) bindings[1];
    this.btnApprove = (AppCompatButton) bindings[2];
    this.btnCancel = (AppCompatButton) bindings[3];
    this.button = (AppCompatButton) bindings[4];
    this.destinationAccountName = (AppCompatTextView) bindings[5];
    this.destinationAccountNumber = (AppCompatTextView) bindings[6];
    this.disclaimer = (AppCompatTextView) bindings[7];
    this.frame = bindings[8] != null ? FrameBinding.bind((View) bindings[8]) : null;
    this.headerTitle = (AppCompatTextView) bindings[9];
    this.infoText = (AppCompatTextView) bindings[10];
    this.mainField = (AppCompatEditText) bindings[11];
    this.mobileLabel = (AppCompatTextView) bindings[12];
    this.mobileValue = (AppCompatTextView) bindings[13];
    this.purpose = (AppCompatTextView) bindings[14];
    this.referenceNo = (AppCompatTextView) bindings[15];
    this.remarksValue = (AppCompatTextView) bindings[16];
    this.scrollView = (NestedScrollView) bindings[17];
    this.sendDate = (AppCompatTextView) bindings[18];
    this.sourceAccountName = (AppCompatTextView) bindings[19];
    this.sourceAccountNumber = (AppCompatTextView) bindings[20];
    this.subscriberName = (AppCompatTextView) bindings[21];
    this.totalAmount = (AppCompatTextView) bindings[22];
    this.transactionDate = (AppCompatTextView) bindings[23];
    this.transactionFee = (AppCompatTextView) bindings[24];
    this.transactionIdText = (AppCompatTextView) bindings[25];
    this.accountValue = (AppCompatTextView) bindings[26];
    this.amountValue = (AppCompatTextView) bindings[27];
    this.billerName = (AppCompatTextView) bindings[28];
    this.dateTime = (AppCompatTextView) bindings[29];
    this.referenceValue = (AppCompatTextView) bindings[30];
    this.titleText = (AppCompatTextView) bindings[31];
    this.contentLayout = (LinearLayoutCompat) bindings[32];
    setRootTag(root);
    l();
  }

  /** Inflates layout/pay_bills; with attachToParent the root is added to parent. */
  public static PayBillsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PayBillsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PayBillsBinding bind(View view) {
    return new PayBillsBinding(null, view);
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
