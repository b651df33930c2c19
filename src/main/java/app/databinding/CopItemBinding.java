package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/cop_item: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class CopItemBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.ivWarning, 1);
    VIEWS_WITH_IDS.put(R.id.txCopAmount, 2);
    VIEWS_WITH_IDS.put(R.id.txCopId, 3);
    VIEWS_WITH_IDS.put(R.id.viewContainer, 4);
    VIEWS_WITH_IDS.put(R.id.txPrice, 5);
    VIEWS_WITH_IDS.put(R.id.txDate, 6);
    VIEWS_WITH_IDS.put(R.id.btnVoucher, 7);
    VIEWS_WITH_IDS.put(R.id.txViewDetails, 8);
    VIEWS_WITH_IDS.put(R.id.iChartArrow, 9);
  }

  public final AppCompatImageView ivWarning;
  public final AppCompatTextView txCopAmount;
  public final AppCompatTextView txCopId;
  public final LinearLayoutCompat viewContainer;
  public final AppCompatTextView txPrice;
  public final AppCompatTextView txDate;
  public final AppCompatButton btnVoucher;
  public final AppCompatTextView txViewDetails;
  public final AppCompatImageView iChartArrow;

  public long mDirtyFlags = -1L;

  public CopItemBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
  }

  private CopItemBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivWarning = (AppCompatImageView) bindings[1];
    this.txCopAmount = (AppCompatTextView) bindings[2];
    this.txCopId = (AppCompatTextView) bindings[3];
    this.viewContainer = (LinearLayoutCompat) bindings[4];
    this.txPrice = (AppCompatTextView) bindings[5];
    this.txDate = (AppCompatTextView) bindings[6];
    this.btnVoucher = (AppCompatButton) bindings[7];
    this.txViewDetails = (AppCompatTextView) bindings[8];
    this.iChartArrow = (AppCompatImageView) bindings[9];
    setRootTag(root);
    l();
  }

  /** Inflates layout/cop_item; with attachToParent the root is added to parent. */
  public static CopItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CopItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CopItemBinding bind(View view) {
    return new CopItemBinding(null, view);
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
