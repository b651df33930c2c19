package viewbinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.garvanix.android.utils.recyclerview.LockableNestedScrollView;

import com.garvanix.android.R;
import com.garvanix.android.utils.recyclerview.LockableRecyclerList;
import f1.g_2;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.io.Serializable;

/**
 * Binding of layout/fund_transfer_via_qr: one field per view id of the layout, found by
 * mapBindings. The layout binds no variable, so a pass only clears the flags.
 */
public class FundTransferViaQrBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.accountList, 1);
    VIEWS_WITH_IDS.put(R.id.accountName, 2);
    VIEWS_WITH_IDS.put(R.id.amountContainer, 3);
    VIEWS_WITH_IDS.put(R.id.amountError, 4);
    VIEWS_WITH_IDS.put(R.id.amountInput, 5);
    VIEWS_WITH_IDS.put(R.id.amountLabel, 6);
    VIEWS_WITH_IDS.put(R.id.amountLayout, 7);
    VIEWS_WITH_IDS.put(R.id.backButton, 8);
    VIEWS_WITH_IDS.put(R.id.bottomActions, 9);
    VIEWS_WITH_IDS.put(R.id.closeButton, 10);
    VIEWS_WITH_IDS.put(R.id.lblAccountName, 11);
    VIEWS_WITH_IDS.put(R.id.lblAccountNumber, 12);
    VIEWS_WITH_IDS.put(R.id.lblAmount, 13);
    VIEWS_WITH_IDS.put(R.id.lblCustomerLabel, 14);
    VIEWS_WITH_IDS.put(R.id.lblCustomerName, 15);
    VIEWS_WITH_IDS.put(R.id.lblLoyaltyNumber, 16);
    VIEWS_WITH_IDS.put(R.id.lblMerchantLabel, 17);
    VIEWS_WITH_IDS.put(R.id.lblMerchantMobile, 18);
    VIEWS_WITH_IDS.put(R.id.lblMobileNumber, 19);
    VIEWS_WITH_IDS.put(R.id.lblReference, 20);
    VIEWS_WITH_IDS.put(R.id.lblTransactionDate, 21);
    VIEWS_WITH_IDS.put(R.id.llMobileNumber, 22);
    VIEWS_WITH_IDS.put(R.id.noteContainer, 23);
    VIEWS_WITH_IDS.put(R.id.noteLabel, 24);
    VIEWS_WITH_IDS.put(R.id.pageIndicator, 25);
    VIEWS_WITH_IDS.put(R.id.phoneField, 26);
    VIEWS_WITH_IDS.put(R.id.proceedButton, 27);
    VIEWS_WITH_IDS.put(R.id.referenceContainer, 28);
    VIEWS_WITH_IDS.put(R.id.referenceLabel, 29);
    VIEWS_WITH_IDS.put(R.id.remarksContainer, 30);
    VIEWS_WITH_IDS.put(R.id.remarksError, 31);
    VIEWS_WITH_IDS.put(R.id.scrollView, 32);
    VIEWS_WITH_IDS.put(R.id.submitButton, 33);
    VIEWS_WITH_IDS.put(R.id.txtAccountName, 34);
    VIEWS_WITH_IDS.put(R.id.txtAccountNumber, 35);
    VIEWS_WITH_IDS.put(R.id.txtCustomerName, 36);
    VIEWS_WITH_IDS.put(R.id.txtDate, 37);
    VIEWS_WITH_IDS.put(R.id.txtLoyaltyNumber, 38);
    VIEWS_WITH_IDS.put(R.id.txtMobileNumber, 39);
    VIEWS_WITH_IDS.put(R.id.txtReferenceNumber, 40);
    VIEWS_WITH_IDS.put(R.id.disclaimerText, 41);
    VIEWS_WITH_IDS.put(R.id.footerText, 42);
    VIEWS_WITH_IDS.put(R.id.headerText, 43);
  }

  public final LockableRecyclerList accountList;
  public final AppCompatTextView accountName;
  public final AppCompatTextView amountContainer;
  public final AppCompatTextView amountError;
  public final AppCompatEditText amountInput;
  public final AppCompatTextView amountLabel;
  public final AppCompatTextView amountLayout;
  public final AppCompatButton backButton;
  public final View bottomActions;
  public final AppCompatButton closeButton;
  public final AppCompatTextView lblAccountName;
  public final AppCompatTextView lblAccountNumber;
  public final AppCompatTextView lblAmount;
  public final AppCompatTextView lblCustomerLabel;
  public final AppCompatTextView lblCustomerName;
  public final AppCompatTextView lblLoyaltyNumber;
  public final AppCompatTextView lblMerchantLabel;
  public final AppCompatTextView lblMerchantMobile;
  public final AppCompatEditText lblMobileNumber;
  public final AppCompatTextView lblReference;
  public final AppCompatTextView lblTransactionDate;
  public final LinearLayoutCompat llMobileNumber;
  public final AppCompatTextView noteContainer;
  public final AppCompatTextView noteLabel;
  public final IndefinitePagerIndicator pageIndicator;
  public final AppCompatEditText phoneField;
  public final AppCompatButton proceedButton;
  public final LinearLayoutCompat referenceContainer;
  public final AppCompatTextView referenceLabel;
  public final LinearLayoutCompat remarksContainer;
  public final AppCompatTextView remarksError;
  public final LockableNestedScrollView scrollView;
  public final AppCompatButton submitButton;
  public final AppCompatTextView txtAccountName;
  public final AppCompatTextView txtAccountNumber;
  public final AppCompatEditText txtCustomerName;
  public final AppCompatEditText txtDate;
  public final AppCompatEditText txtLoyaltyNumber;
  public final AppCompatEditText txtMobileNumber;
  public final AppCompatEditText txtReferenceNumber;
  public final AppCompatTextView disclaimerText;
  public final AppCompatTextView footerText;
  public final AppCompatTextView headerText;

  public long mDirtyFlags = -1L;

  public FundTransferViaQrBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 44, null, VIEWS_WITH_IDS));
  }

  private FundTransferViaQrBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.accountList = (LockableRecyclerList) bindings[1];
    this.accountName = (AppCompatTextView) bindings[2];
    this.amountContainer = (AppCompatTextView) bindings[3];
    this.amountError = (AppCompatTextView) bindings[4];
    this.amountInput = (AppCompatEditText) bindings[5];
    this.amountLabel = (AppCompatTextView) bindings[6];
    this.amountLayout = (AppCompatTextView) bindings[7];
    this.backButton = (AppCompatButton) bindings[8];
    this.bottomActions = (View) bindings[9];
    this.closeButton = (AppCompatButton) bindings[10];
    this.lblAccountName = (AppCompatTextView) bindings[11];
    this.lblAccountNumber = (AppCompatTextView) bindings[12];
    this.lblAmount = (AppCompatTextView) bindings[13];
    this.lblCustomerLabel = (AppCompatTextView) bindings[14];
    this.lblCustomerName = (AppCompatTextView) bindings[15];
    this.lblLoyaltyNumber = (AppCompatTextView) bindings[16];
    this.lblMerchantLabel = (AppCompatTextView) bindings[17];
    this.lblMerchantMobile = (AppCompatTextView) bindings[18];
    this.lblMobileNumber = (AppCompatEditText) bindings[19];
    this.lblReference = (AppCompatTextView) bindings[20];
    this.lblTransactionDate = (AppCompatTextView) bindings[21];
    this.llMobileNumber = (LinearLayoutCompat) bindings[22];
    this.noteContainer = (AppCompatTextView) bindings[23];
    this.noteLabel = (AppCompatTextView) bindings[24];
    this.pageIndicator = (IndefinitePagerIndicator) bindings[25];
    this.phoneField = (AppCompatEditText) bindings[26];
    this.proceedButton = (AppCompatButton) bindings[27];
    this.referenceContainer = (LinearLayoutCompat) bindings[28];
    this.referenceLabel = (AppCompatTextView) bindings[29];
    this.remarksContainer = (LinearLayoutCompat) bindings[30];
    this.remarksError = (AppCompatTextView) bindings[31];
    this.scrollView = (LockableNestedScrollView) bindings[32];
    this.submitButton = (AppCompatButton) bindings[33];
    this.txtAccountName = (AppCompatTextView) bindings[34];
    this.txtAccountNumber = (AppCompatTextView) bindings[35];
    this.txtCustomerName = (AppCompatEditText) bindings[36];
    this.txtDate = (AppCompatEditText) bindings[37];
    this.txtLoyaltyNumber = (AppCompatEditText) bindings[38];
    this.txtMobileNumber = (AppCompatEditText) bindings[39];
    this.txtReferenceNumber = (AppCompatEditText) bindings[40];
    this.disclaimerText = (AppCompatTextView) bindings[41];
    this.footerText = (AppCompatTextView) bindings[42];
    this.headerText = (AppCompatTextView) bindings[43];
    setRootTag(root);
    l();
  }

  /** Inflates layout/fund_transfer_via_qr; with attachToParent the root is added to parent. */
  public static FundTransferViaQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fund_transfer_via_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FundTransferViaQrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FundTransferViaQrBinding bind(View view) {
    return new FundTransferViaQrBinding(null, view);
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
