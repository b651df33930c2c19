package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/form_layout: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class FormLayoutBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.btnGetStarted, 1);
    VIEWS_WITH_IDS.put(R.id.ivBalanceImage, 2);
    VIEWS_WITH_IDS.put(R.id.ivSwitchImage, 3);
    VIEWS_WITH_IDS.put(R.id.txEarlyRedmPenaltyEquity, 4);
    VIEWS_WITH_IDS.put(R.id.txFeeEquity, 5);
    VIEWS_WITH_IDS.put(R.id.txFundClsfctEquity, 6);
    VIEWS_WITH_IDS.put(R.id.txInvstHoriEquity, 7);
    VIEWS_WITH_IDS.put(R.id.txMinHoldPerEquity, 8);
    VIEWS_WITH_IDS.put(R.id.txMinInvstEquity, 9);
    VIEWS_WITH_IDS.put(R.id.txMinMainBalEquity, 10);
    VIEWS_WITH_IDS.put(R.id.txPartyProcEquity, 11);
    VIEWS_WITH_IDS.put(R.id.txPrdctHeaderEquity, 12);
    VIEWS_WITH_IDS.put(R.id.txRiskProfileTitleEquity, 13);
    VIEWS_WITH_IDS.put(R.id.txValuationEquity, 14);
    VIEWS_WITH_IDS.put(R.id.tvTitle, 15);
    VIEWS_WITH_IDS.put(R.id.valueText, 16);
  }

  public final AppCompatButton btnGetStarted;
  public final AppCompatImageView ivBalanceImage;
  public final SwitchCompat ivSwitchImage;
  public final AppCompatTextView txEarlyRedmPenaltyEquity;
  public final AppCompatTextView txFeeEquity;
  public final AppCompatTextView txFundClsfctEquity;
  public final AppCompatTextView txInvstHoriEquity;
  public final AppCompatTextView txMinHoldPerEquity;
  public final AppCompatTextView txMinInvstEquity;
  public final AppCompatTextView txMinMainBalEquity;
  public final AppCompatTextView txPartyProcEquity;
  public final AppCompatTextView txPrdctHeaderEquity;
  public final AppCompatTextView txRiskProfileTitleEquity;
  public final AppCompatTextView txValuationEquity;
  public final AppCompatTextView tvTitle;
  public final AppCompatTextView valueText;

  public long mDirtyFlags = -1L;

  public FormLayoutBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 17, null, VIEWS_WITH_IDS));
  }

  private FormLayoutBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnGetStarted = (AppCompatButton) bindings[1];
    this.ivBalanceImage = (AppCompatImageView) bindings[2];
    this.ivSwitchImage = (SwitchCompat) bindings[3];
    this.txEarlyRedmPenaltyEquity = (AppCompatTextView) bindings[4];
    this.txFeeEquity = (AppCompatTextView) bindings[5];
    this.txFundClsfctEquity = (AppCompatTextView) bindings[6];
    this.txInvstHoriEquity = (AppCompatTextView) bindings[7];
    this.txMinHoldPerEquity = (AppCompatTextView) bindings[8];
    this.txMinInvstEquity = (AppCompatTextView) bindings[9];
    this.txMinMainBalEquity = (AppCompatTextView) bindings[10];
    this.txPartyProcEquity = (AppCompatTextView) bindings[11];
    this.txPrdctHeaderEquity = (AppCompatTextView) bindings[12];
    this.txRiskProfileTitleEquity = (AppCompatTextView) bindings[13];
    this.txValuationEquity = (AppCompatTextView) bindings[14];
    this.tvTitle = (AppCompatTextView) bindings[15];
    this.valueText = (AppCompatTextView) bindings[16];
    setRootTag(root);
    l();
  }

  /** Inflates layout/form_layout; with attachToParent the root is added to parent. */
  public static FormLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FormLayoutBinding bind(View view) {
    return new FormLayoutBinding(null, view);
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
