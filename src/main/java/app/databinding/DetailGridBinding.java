package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/detail_grid: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class DetailGridBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.caption1, 1);
    VIEWS_WITH_IDS.put(R.id.caption2, 2);
    VIEWS_WITH_IDS.put(R.id.caption3, 3);
    VIEWS_WITH_IDS.put(R.id.caption4, 4);
    VIEWS_WITH_IDS.put(R.id.rowLabel1, 5);
    VIEWS_WITH_IDS.put(R.id.rowLabel2, 6);
    VIEWS_WITH_IDS.put(R.id.rowLabel3, 7);
    VIEWS_WITH_IDS.put(R.id.rowLabel4, 8);
    VIEWS_WITH_IDS.put(R.id.rowValue1, 9);
    VIEWS_WITH_IDS.put(R.id.rowValue2, 10);
    VIEWS_WITH_IDS.put(R.id.rowValue3, 11);
    VIEWS_WITH_IDS.put(R.id.rowValue4, 12);
  }

  public final AppCompatTextView caption1;
  public final AppCompatTextView caption2;
  public final AppCompatTextView caption3;
  public final AppCompatTextView caption4;
  public final AppCompatTextView rowLabel1;
  public final AppCompatTextView rowLabel2;
  public final AppCompatTextView rowLabel3;
  public final AppCompatTextView rowLabel4;
  public final AppCompatTextView rowValue1;
  public final AppCompatTextView rowValue2;
  public final AppCompatTextView rowValue3;
  public final AppCompatTextView rowValue4;

  public long mDirtyFlags = -1L;

  public DetailGridBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 13, null, VIEWS_WITH_IDS));
  }

  private DetailGridBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.caption1 = (AppCompatTextView) bindings[1];
    this.caption2 = (AppCompatTextView) bindings[2];
    this.caption3 = (AppCompatTextView) bindings[3];
    this.caption4 = (AppCompatTextView) bindings[4];
    this.rowLabel1 = (AppCompatTextView) bindings[5];
    this.rowLabel2 = (AppCompatTextView) bindings[6];
    this.rowLabel3 = (AppCompatTextView) bindings[7];
    this.rowLabel4 = (AppCompatTextView) bindings[8];
    this.rowValue1 = (AppCompatTextView) bindings[9];
    this.rowValue2 = (AppCompatTextView) bindings[10];
    this.rowValue3 = (AppCompatTextView) bindings[11];
    this.rowValue4 = (AppCompatTextView) bindings[12];
    setRootTag(root);
    l();
  }

  /** Inflates layout/detail_grid; with attachToParent the root is added to parent. */
  public static DetailGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailGridBinding bind(View view) {
    return new DetailGridBinding(null, view);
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
