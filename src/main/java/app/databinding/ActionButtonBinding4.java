/*
 * Binds a layout whose button, when clicked, calls refresh on the SessionViewModel held in report.
 * The constructor takes its views from a bindings array built with the static id table. It then
 * creates one ClickPositionListener, with this as callback and id 1, and ends with l(). The next
 * e() sees bit 0x2, installs that listener on the button and clears the flags. setReport only
 * stores the model and raises bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.listeners.ClickPositionListener;
import app.ui3.SessionViewModel;

import com.garvanix.android.R;

import java.io.Serializable;

public final class ActionButtonBinding4 extends ButtonLabelBinding implements ClickPositionListener.PositionClickCallback {
  /**
   * Maps view ids to indexes in the bindings array. Indexes 0 and 1 are not listed, yet the
   * constructor reads the root layout from 0 and the button from 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.close, 8);
    sViewsWithIds.put(R.id.credit_account_guide, 2);
    sViewsWithIds.put(R.id.credit_number, 3);
    sViewsWithIds.put(R.id.credit_number_value, 4);
    sViewsWithIds.put(R.id.credit_till, 5);
    sViewsWithIds.put(R.id.credit_till_value, 6);
    sViewsWithIds.put(R.id.credit_value_label, 7);
  }

  public final ClickPositionListener mboundView1androidClickAndroidxDatabindingViewDataBindingKotlinUnit;

  /**
   * Starts with every bit set, and the constructor's call to l() replaces that with 0x2. Every
   * read and write happens under the lock on this.
   */
  public long mDirtyFlags = -1L;

  public ActionButtonBinding4(@NonNull f1.d_2 bindingComponent, @NonNull View root) {
    // Nine slots cover indexes 0 to 8, and 8 is the highest index in the table.
    this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActionButtonBinding4(f1.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatTextView) bindings[7]);
    this.button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    t(root);
    // listeners
    mboundView1androidClickAndroidxDatabindingViewDataBindingKotlinUnit = new ClickPositionListener(this, 1);
    // rebind dynamics
    l();
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void l() {
    synchronized (this) {
      // 0x2 asks e() to attach the click listener. The report bit 0x1 changes nothing in e(),
      // because onClick reads report when the click happens.
      mDirtyFlags = 0x2L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean u(Serializable serializable) {
    return false;
  }

  @Override
  public void setReport(@Nullable SessionViewModel report) {
    this.report = report;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    d(18);
    q();
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a setter that runs in the meantime leaves
    // its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.button.setOnClickListener(mboundView1androidClickAndroidxDatabindingViewDataBindingKotlinUnit);
    }
  }

  @Override
  public final void onPositionClicked(int arg0) {
    // Reads report once, so the null check and the call use the same object. With no model set,
    // the click does nothing.
    SessionViewModel report = this.report;
    // report != null
    boolean reportJavaLangObjectNull = false;

    reportJavaLangObjectNull = (report) != (null);
    if (reportJavaLangObjectNull) {
      report.refresh();
    }
  }
}
