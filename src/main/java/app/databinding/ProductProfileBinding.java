package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/product_profile: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class ProductProfileBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.benchmark, 1);
    VIEWS_WITH_IDS.put(R.id.deleteOrCaptureButton, 2);
    VIEWS_WITH_IDS.put(R.id.earlyRedemptionFee, 3);
    VIEWS_WITH_IDS.put(R.id.fundName, 4);
    VIEWS_WITH_IDS.put(R.id.holdingPeriod, 5);
    VIEWS_WITH_IDS.put(R.id.investmentHorizon, 6);
    VIEWS_WITH_IDS.put(R.id.investmentOutlets, 7);
    VIEWS_WITH_IDS.put(R.id.minMaintainingBalance, 8);
    VIEWS_WITH_IDS.put(R.id.releaseOfProceeds, 9);
    VIEWS_WITH_IDS.put(R.id.riskProfile, 10);
    VIEWS_WITH_IDS.put(R.id.toggleButton, 11);
    VIEWS_WITH_IDS.put(R.id.trustFee, 12);
    VIEWS_WITH_IDS.put(R.id.valuation, 13);
    VIEWS_WITH_IDS.put(R.id.firstImage, 14);
    VIEWS_WITH_IDS.put(R.id.secondImage, 15);
    VIEWS_WITH_IDS.put(R.id.row1, 16);
    VIEWS_WITH_IDS.put(R.id.row2, 17);
    VIEWS_WITH_IDS.put(R.id.row3, 18);
    VIEWS_WITH_IDS.put(R.id.row4, 19);
    VIEWS_WITH_IDS.put(R.id.row5, 20);
    VIEWS_WITH_IDS.put(R.id.row6, 21);
  }

  public final AppCompatTextView benchmark;
  public final AppCompatButton deleteOrCaptureButton;
  public final AppCompatTextView earlyRedemptionFee;
  public final AppCompatTextView fundName;
  public final AppCompatTextView holdingPeriod;
  public final AppCompatTextView investmentHorizon;
  public final AppCompatTextView investmentOutlets;
  public final AppCompatTextView minMaintainingBalance;
  public final AppCompatTextView releaseOfProceeds;
  public final AppCompatTextView riskProfile;
  public final AppCompatButton toggleButton;
  public final AppCompatTextView trustFee;
  public final AppCompatTextView valuation;
  /** Collapse and expand arrows of the card; the six detail rows show only while expanded. */
  public final AppCompatImageView firstImage;
  public final AppCompatImageView secondImage;
  public final LinearLayout row1;
  public final LinearLayout row2;
  public final LinearLayout row3;
  public final LinearLayout row4;
  public final LinearLayout row5;
  public final LinearLayout row6;

  public long mDirtyFlags = -1L;

  public ProductProfileBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 22, null, VIEWS_WITH_IDS));
  }

  private ProductProfileBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.benchmark = (AppCompatTextView) bindings[1];
    this.deleteOrCaptureButton = (AppCompatButton) bindings[2];
    this.earlyRedemptionFee = (AppCompatTextView) bindings[3];
    this.fundName = (AppCompatTextView) bindings[4];
    this.holdingPeriod = (AppCompatTextView) bindings[5];
    this.investmentHorizon = (AppCompatTextView) bindings[6];
    this.investmentOutlets = (AppCompatTextView) bindings[7];
    this.minMaintainingBalance = (AppCompatTextView) bindings[8];
    this.releaseOfProceeds = (AppCompatTextView) bindings[9];
    this.riskProfile = (AppCompatTextView) bindings[10];
    this.toggleButton = (AppCompatButton) bindings[11];
    this.trustFee = (AppCompatTextView) bindings[12];
    this.valuation = (AppCompatTextView) bindings[13];
    this.firstImage = (AppCompatImageView) bindings[14];
    this.secondImage = (AppCompatImageView) bindings[15];
    this.row1 = (LinearLayout) bindings[16];
    this.row2 = (LinearLayout) bindings[17];
    this.row3 = (LinearLayout) bindings[18];
    this.row4 = (LinearLayout) bindings[19];
    this.row5 = (LinearLayout) bindings[20];
    this.row6 = (LinearLayout) bindings[21];
    setRootTag(root);
    l();
  }

  /** Inflates layout/product_profile; with attachToParent the root is added to parent. */
  public static ProductProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductProfileBinding bind(View view) {
    return new ProductProfileBinding(null, view);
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
