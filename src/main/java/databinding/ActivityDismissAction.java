package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import app.databinding.AppBarBinder;
import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/activity_dismiss_action: one field per view id of the layout, found by
 * mapBindings. The layout binds no variable, so a pass only clears the flags.
 */
public class ActivityDismissAction extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.amountText, 1);
    VIEWS_WITH_IDS.put(R.id.customerLabelText, 2);
    VIEWS_WITH_IDS.put(R.id.customerLabelTitle, 3);
    VIEWS_WITH_IDS.put(R.id.dateText, 4);
    VIEWS_WITH_IDS.put(R.id.destinationAccountNameText, 5);
    VIEWS_WITH_IDS.put(R.id.destinationAccountNumberText, 6);
    VIEWS_WITH_IDS.put(R.id.detailsDateText, 7);
    VIEWS_WITH_IDS.put(R.id.disclaimerText, 8);
    VIEWS_WITH_IDS.put(R.id.e2eRefNoText, 9);
    VIEWS_WITH_IDS.put(R.id.footerText, 10);
    VIEWS_WITH_IDS.put(R.id.header, 11);
    VIEWS_WITH_IDS.put(R.id.loyaltyCardNumberText, 12);
    VIEWS_WITH_IDS.put(R.id.loyaltyCardTitle, 13);
    VIEWS_WITH_IDS.put(R.id.merchantMobileNumberText, 14);
    VIEWS_WITH_IDS.put(R.id.merchantMobileTitle, 15);
    VIEWS_WITH_IDS.put(R.id.primaryButton, 16);
    VIEWS_WITH_IDS.put(R.id.purposeText, 17);
    VIEWS_WITH_IDS.put(R.id.referenceNumberText, 18);
    VIEWS_WITH_IDS.put(R.id.scrollView, 19);
    VIEWS_WITH_IDS.put(R.id.secondaryButton, 20);
    VIEWS_WITH_IDS.put(R.id.sourceAccountNameText, 21);
    VIEWS_WITH_IDS.put(R.id.sourceAccountNumberText, 22);
    VIEWS_WITH_IDS.put(R.id.totalAmountText, 23);
    VIEWS_WITH_IDS.put(R.id.transactionFeeText, 24);
    VIEWS_WITH_IDS.put(R.id.contentLayout, 25);
    VIEWS_WITH_IDS.put(R.id.footer, 26);
  }

  public final AppCompatTextView amountText;
  public final AppCompatTextView customerLabelText;
  public final AppCompatTextView customerLabelTitle;
  public final AppCompatTextView dateText;
  public final AppCompatTextView destinationAccountNameText;
  public final AppCompatTextView destinationAccountNumberText;
  public final AppCompatTextView detailsDateText;
  public final AppCompatTextView disclaimerText;
  public final AppCompatTextView e2eRefNoText;
  public final AppCompatTextView footerText;
  public final AppBarBinder header;
  public final AppCompatTextView loyaltyCardNumberText;
  public final AppCompatTextView loyaltyCardTitle;
  public final AppCompatTextView merchantMobileNumberText;
  public final AppCompatTextView merchantMobileTitle;
  public final AppCompatButton primaryButton;
  public final AppCompatTextView purposeText;
  public final AppCompatTextView referenceNumberText;
  public final NestedScrollView scrollView;
  public final AppCompatButton secondaryButton;
  public final AppCompatTextView sourceAccountNameText;
  public final AppCompatTextView sourceAccountNumberText;
  public final AppCompatTextView totalAmountText;
  public final AppCompatTextView transactionFeeText;
  /** The scroll-to-top include: its frame shows while the footer is scrolled out of view. */
  public final app.databinding.FrameBinding contentLayout;
  public final LinearLayoutCompat footer;

  public long mDirtyFlags = -1L;

  public ActivityDismissAction(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 27, null, VIEWS_WITH_IDS));
  }

  private ActivityDismissAction(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.amountText = (AppCompatTextView) bindings[1];
    this.customerLabelText = (AppCompatTextView) bindings[2];
    this.customerLabelTitle = (AppCompatTextView) bindings[3];
    this.dateText = (AppCompatTextView) bindings[4];
    this.destinationAccountNameText = (AppCompatTextView) bindings[5];
    this.destinationAccountNumberText = (AppCompatTextView) bindings[6];
    this.detailsDateText = (AppCompatTextView) bindings[7];
    this.disclaimerText = (AppCompatTextView) bindings[8];
    this.e2eRefNoText = (AppCompatTextView) bindings[9];
    this.footerText = (AppCompatTextView) bindings[10];
    this.header = bindings[11] != null ? AppBarBinder.bind((View) bindings[11]) : null;
    this.loyaltyCardNumberText = (AppCompatTextView) bindings[12];
    this.loyaltyCardTitle = (AppCompatTextView) bindings[13];
    this.merchantMobileNumberText = (AppCompatTextView) bindings[14];
    this.merchantMobileTitle = (AppCompatTextView) bindings[15];
    this.primaryButton = (AppCompatButton) bindings[16];
    this.purposeText = (AppCompatTextView) bindings[17];
    this.referenceNumberText = (AppCompatTextView) bindings[18];
    this.scrollView = (NestedScrollView) bindings[19];
    this.secondaryButton = (AppCompatButton) bindings[20];
    this.sourceAccountNameText = (AppCompatTextView) bindings[21];
    this.sourceAccountNumberText = (AppCompatTextView) bindings[22];
    this.totalAmountText = (AppCompatTextView) bindings[23];
    this.transactionFeeText = (AppCompatTextView) bindings[24];
    this.contentLayout = bindings[25] != null ? app.databinding.FrameBinding.bind((View) bindings[25]) : null;
    this.footer = (LinearLayoutCompat) bindings[26];
    setRootTag(root);
    l();
  }

  /** Inflates layout/activity_dismiss_action; with attachToParent the root is added to parent. */
  public static ActivityDismissAction inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dismiss_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDismissAction inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDismissAction bind(View view) {
    return new ActivityDismissAction(null, view);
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
