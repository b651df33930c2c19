package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvanix.android.R;
import com.garvanix.android.utils.recyclerview.LockableNestedScrollView;
import com.garvanix.android.utils.recyclerview.LockableRecyclerList;
import f1.g_2;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.io.Serializable;

/**
 * Binding of layout/pay_bills_via_qr: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class PayBillsViaQrBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.accountList, 1);
    VIEWS_WITH_IDS.put(R.id.accountName, 2);
    VIEWS_WITH_IDS.put(R.id.amountBackground, 3);
    VIEWS_WITH_IDS.put(R.id.amountError, 4);
    VIEWS_WITH_IDS.put(R.id.amountErrorBackground, 5);
    VIEWS_WITH_IDS.put(R.id.amountInput, 6);
    VIEWS_WITH_IDS.put(R.id.amountPlaceholder, 7);
    VIEWS_WITH_IDS.put(R.id.btnBackOption, 8);
    VIEWS_WITH_IDS.put(R.id.btnCancelCashIn, 9);
    VIEWS_WITH_IDS.put(R.id.btnCheckOutQr, 10);
    VIEWS_WITH_IDS.put(R.id.edtCashOutQrTransfer, 11);
    VIEWS_WITH_IDS.put(R.id.edtReferenceCashOutDk, 12);
    VIEWS_WITH_IDS.put(R.id.edtReferenceCashOutName, 13);
    VIEWS_WITH_IDS.put(R.id.focusView, 14);
    VIEWS_WITH_IDS.put(R.id.indicator, 15);
    VIEWS_WITH_IDS.put(R.id.lblMobileNumber, 16);
    VIEWS_WITH_IDS.put(R.id.llAmountCashOutName, 17);
    VIEWS_WITH_IDS.put(R.id.llConsentPhoneNumber, 18);
    VIEWS_WITH_IDS.put(R.id.llMobileNumber, 19);
    VIEWS_WITH_IDS.put(R.id.noteBackground, 20);
    VIEWS_WITH_IDS.put(R.id.noteError, 21);
    VIEWS_WITH_IDS.put(R.id.phoneInput, 22);
    VIEWS_WITH_IDS.put(R.id.rcListAccountsCashOut, 23);
    VIEWS_WITH_IDS.put(R.id.referenceBackground, 24);
    VIEWS_WITH_IDS.put(R.id.referenceError, 25);
    VIEWS_WITH_IDS.put(R.id.referenceText, 26);
    VIEWS_WITH_IDS.put(R.id.scrollView, 27);
    VIEWS_WITH_IDS.put(R.id.scrollViewCashOutQr, 28);
    VIEWS_WITH_IDS.put(R.id.titleBackground, 29);
    VIEWS_WITH_IDS.put(R.id.titleError, 30);
    VIEWS_WITH_IDS.put(R.id.tvAmountCashOutName, 31);
    VIEWS_WITH_IDS.put(R.id.tvCurrencyCashOutName, 32);
    VIEWS_WITH_IDS.put(R.id.tvDisclaimerCashOutQr, 33);
    VIEWS_WITH_IDS.put(R.id.tvLabelCashOutName, 34);
    VIEWS_WITH_IDS.put(R.id.tvLoyaltyOrSubscriberNumber, 35);
    VIEWS_WITH_IDS.put(R.id.tvNameQrMerchant, 36);
    VIEWS_WITH_IDS.put(R.id.tvNoteCashOutName, 37);
    VIEWS_WITH_IDS.put(R.id.tvReferenceCashOutName, 38);
    VIEWS_WITH_IDS.put(R.id.tvReferenceNumberCashOutDk, 39);
    VIEWS_WITH_IDS.put(R.id.txtMobileNumber, 40);
    VIEWS_WITH_IDS.put(R.id.txtSubscriberReferenceName, 41);
    VIEWS_WITH_IDS.put(R.id.txtSubscriberReferenceNumber, 42);
    VIEWS_WITH_IDS.put(R.id.disclaimerText, 43);
    VIEWS_WITH_IDS.put(R.id.sendingModeText, 44);
    VIEWS_WITH_IDS.put(R.id.overlay, 45);
  }

  public final RecyclerView accountList;
  public final AppCompatTextView accountName;
  public final AppCompatTextView amountBackground;
  public final AppCompatTextView amountError;
  public final AppCompatTextView amountErrorBackground;
  public final AppCompatEditText amountInput;
  public final AppCompatTextView amountPlaceholder;
  public final AppCompatButton btnBackOption;
  public final AppCompatButton btnCancelCashIn;
  public final AppCompatButton btnCheckOutQr;
  public final AppCompatEditText edtCashOutQrTransfer;
  public final AppCompatEditText edtReferenceCashOutDk;
  public final AppCompatEditText edtReferenceCashOutName;
  public final LinearLayoutCompat focusView;
  public final IndefinitePagerIndicator indicator;
  public final AppCompatEditText lblMobileNumber;
  public final LinearLayoutCompat llAmountCashOutName;
  public final LinearLayoutCompat llConsentPhoneNumber;
  public final LinearLayoutCompat llMobileNumber;
  public final AppCompatTextView noteBackground;
  public final AppCompatTextView noteError;
  public final AppCompatEditText phoneInput;
  public final LockableRecyclerList rcListAccountsCashOut;
  public final View referenceBackground;
  public final AppCompatTextView referenceError;
  public final AppCompatTextView referenceText;
  public final LockableNestedScrollView scrollView;
  public final NestedScrollView scrollViewCashOutQr;
  public final AppCompatTextView titleBackground;
  public final AppCompatTextView titleError;
  public final AppCompatTextView tvAmountCashOutName;
  public final AppCompatTextView tvCurrencyCashOutName;
  public final AppCompatTextView tvDisclaimerCashOutQr;
  public final AppCompatTextView tvLabelCashOutName;
  public final AppCompatTextView tvLoyaltyOrSubscriberNumber;
  public final AppCompatTextView tvNameQrMerchant;
  public final AppCompatTextView tvNoteCashOutName;
  public final AppCompatTextView tvReferenceCashOutName;
  public final AppCompatTextView tvReferenceNumberCashOutDk;
  public final AppCompatEditText txtMobileNumber;
  public final AppCompatEditText txtSubscriberReferenceName;
  public final AppCompatEditText txtSubscriberReferenceNumber;
  public final AppCompatTextView disclaimerText;
  public final AppCompatTextView sendingModeText;
  public final View overlay;

  public long mDirtyFlags = -1L;

  public PayBillsViaQrBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 46, null, VIEWS_WITH_IDS));
  }

  private PayBillsViaQrBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.accountList = (RecyclerView) bindings[1];
    this.accountName = (AppCompatTextView) bindings[2];
    this.amountBackground = (AppCompatTextView) bindings[3];
    this.amountError = (AppCompatTextView) bindings[4];
    this.amountErrorBackground = (AppCompatTextView) bindings[5];
    this.amountInput = (AppCompatEditText) bindings[6];
    this.amountPlaceholder = (AppCompatTextView) bindings[7];
    this.btnBackOption = (AppCompatButton) bindings[8];
    this.btnCancelCashIn = (AppCompatButton) bindings[9];
    this.btnCheckOutQr = (AppCompatButton) bindings[10];
    this.edtCashOutQrTransfer = (AppCompatEditText) bindings[11];
    this.edtReferenceCashOutDk = (AppCompatEditText) bindings[12];
    this.edtReferenceCashOutName = (AppCompatEditText) bindings[13];
    this.focusView = (LinearLayoutCompat) bindings[14];
    this.indicator = (IndefinitePagerIndicator) bindings[15];
    this.lblMobileNumber = (AppCompatEditText) bindings[16];
    this.llAmountCashOutName = (LinearLayoutCompat) bindings[17];
    this.llConsentPhoneNumber = (LinearLayoutCompat) bindings[18];
    this.llMobileNumber = (LinearLayoutCompat) bindings[19];
    this.noteBackground = (AppCompatTextView) bindings[20];
    this.noteError = (AppCompatTextView) bindings[21];
    this.phoneInput = (AppCompatEditText) bindings[22];
    this.rcListAccountsCashOut = (LockableRecyclerList) bindings[23];
    this.referenceBackground = (View) bindings[24];
    this.referenceError = (AppCompatTextView) bindings[25];
    this.referenceText = (AppCompatTextView) bindings[26];
    this.scrollView = (LockableNestedScrollView) bindings[27];
    this.scrollViewCashOutQr = (NestedScrollView) bindings[28];
    this.titleBackground = (AppCompatTextView) bindings[29];
    this.titleError = (AppCompatTextView) bindings[30];
    this.tvAmountCashOutName = (AppCompatTextView) bindings[31];
    this.tvCurrencyCashOutName = (AppCompatTextView) bindings[32];
    this.tvDisclaimerCashOutQr = (AppCompatTextView) bindings[33];
    this.tvLabelCashOutName = (AppCompatTextView) bindings[34];
    this.tvLoyaltyOrSubscriberNumber = (AppCompatTextView) bindings[35];
    this.tvNameQrMerchant = (AppCompatTextView) bindings[36];
    this.tvNoteCashOutName = (AppCompatTextView) bindings[37];
    this.tvReferenceCashOutName = (AppCompatTextView) bindings[38];
    this.tvReferenceNumberCashOutDk = (AppCompatTextView) bindings[39];
    this.txtMobileNumber = (AppCompatEditText) bindings[40];
    this.txtSubscriberReferenceName = (AppCompatEditText) bindings[41];
    this.txtSubscriberReferenceNumber = (AppCompatEditText) bindings[42];
    this.disclaimerText = (AppCompatTextView) bindings[43];
    this.sendingModeText = (AppCompatTextView) bindings[44];
    this.overlay = (View) bindings[45];
    setRootTag(root);
    l();
  }

  /** Inflates layout/pay_bills_via_qr; with attachToParent the root is added to parent. */
  public static PayBillsViaQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_bills_via_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PayBillsViaQrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PayBillsViaQrBinding bind(View view) {
    return new PayBillsViaQrBinding(null, view);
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
