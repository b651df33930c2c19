package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/scroll: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class ScrollBinding2 extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.accountNameText, 1);
    VIEWS_WITH_IDS.put(R.id.accountNumberText, 2);
    VIEWS_WITH_IDS.put(R.id.amountText, 3);
    VIEWS_WITH_IDS.put(R.id.billerNameText, 4);
    VIEWS_WITH_IDS.put(R.id.containerRoot, 5);
    VIEWS_WITH_IDS.put(R.id.customerLabelText, 6);
    VIEWS_WITH_IDS.put(R.id.dateText, 7);
    VIEWS_WITH_IDS.put(R.id.dateTimeText, 8);
    VIEWS_WITH_IDS.put(R.id.disclaimerText, 9);
    VIEWS_WITH_IDS.put(R.id.e2eRefText, 10);
    VIEWS_WITH_IDS.put(R.id.feeText, 11);
    VIEWS_WITH_IDS.put(R.id.header, 12);
    VIEWS_WITH_IDS.put(R.id.homeLayout, 13);
    VIEWS_WITH_IDS.put(R.id.ibftRefText, 14);
    VIEWS_WITH_IDS.put(R.id.merchantLabel, 15);
    VIEWS_WITH_IDS.put(R.id.merchantMobileText, 16);
    VIEWS_WITH_IDS.put(R.id.purposeText, 17);
    VIEWS_WITH_IDS.put(R.id.saveButton, 18);
    VIEWS_WITH_IDS.put(R.id.scrollView, 19);
    VIEWS_WITH_IDS.put(R.id.shareButton, 20);
    VIEWS_WITH_IDS.put(R.id.spanText, 21);
    VIEWS_WITH_IDS.put(R.id.statusIcon, 22);
    VIEWS_WITH_IDS.put(R.id.subscriberText, 23);
    VIEWS_WITH_IDS.put(R.id.svRoot, 24);
    VIEWS_WITH_IDS.put(R.id.titleText, 25);
    VIEWS_WITH_IDS.put(R.id.totalText, 26);
  }

  public final AppCompatTextView accountNameText;
  public final AppCompatTextView accountNumberText;
  public final AppCompatTextView amountText;
  public final AppCompatTextView billerNameText;
  public final LinearLayoutCompat containerRoot;
  public final AppCompatTextView customerLabelText;
  public final AppCompatTextView dateText;
  public final AppCompatTextView dateTimeText;
  public final AppCompatTextView disclaimerText;
  public final AppCompatTextView e2eRefText;
  public final AppCompatTextView feeText;
  /** The scroll-to-top include: its frame shows while the summary is scrolled out of view. */
  public final FrameBinding header;
  public final LinearLayoutCompat homeLayout;
  public final AppCompatTextView ibftRefText;
  public final AppCompatTextView merchantLabel;
  public final AppCompatTextView merchantMobileText;
  public final AppCompatTextView purposeText;
  public final AppCompatButton saveButton;
  public final NestedScrollView scrollView;
  public final AppCompatButton shareButton;
  public final AppCompatTextView spanText;
  public final AppCompatImageView statusIcon;
  public final AppCompatTextView subscriberText;
  public final View svRoot;
  public final AppCompatTextView titleText;
  public final AppCompatTextView totalText;

  public long mDirtyFlags = -1L;

  public ScrollBinding2(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 27, null, VIEWS_WITH_IDS));
  }

  private ScrollBinding2(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.accountNameText = (AppCompatTextView) bindings[1];
    this.accountNumberText = (AppCompatTextView) bindings[2];
    this.amountText = (AppCompatTextView) bindings[3];
    this.billerNameText = (AppCompatTextView) bindings[4];
    this.containerRoot = (LinearLayoutCompat) bindings[5];
    this.customerLabelText = (AppCompatTextView) bindings[6];
    this.dateText = (AppCompatTextView) bindings[7];
    this.dateTimeText = (AppCompatTextView) bindings[8];
    this.disclaimerText = (AppCompatTextView) bindings[9];
    this.e2eRefText = (AppCompatTextView) bindings[10];
    this.feeText = (AppCompatTextView) bindings[11];
    this.header = bindings[12] != null ? FrameBinding.bind((View) bindings[12]) : null;
    this.homeLayout = (LinearLayoutCompat) bindings[13];
    this.ibftRefText = (AppCompatTextView) bindings[14];
    this.merchantLabel = (AppCompatTextView) bindings[15];
    this.merchantMobileText = (AppCompatTextView) bindings[16];
    this.purposeText = (AppCompatTextView) bindings[17];
    this.saveButton = (AppCompatButton) bindings[18];
    this.scrollView = (NestedScrollView) bindings[19];
    this.shareButton = (AppCompatButton) bindings[20];
    this.spanText = (AppCompatTextView) bindings[21];
    this.statusIcon = (AppCompatImageView) bindings[22];
    this.subscriberText = (AppCompatTextView) bindings[23];
    this.svRoot = (View) bindings[24];
    this.titleText = (AppCompatTextView) bindings[25];
    this.totalText = (AppCompatTextView) bindings[26];
    setRootTag(root);
    l();
  }

  /** Inflates layout/scroll; with attachToParent the root is added to parent. */
  public static ScrollBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScrollBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScrollBinding2 bind(View view) {
    return new ScrollBinding2(null, view);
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
