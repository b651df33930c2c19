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
 * Binding of layout/summary_rows: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class SummaryRowsBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.caption1, 1);
    VIEWS_WITH_IDS.put(R.id.caption2, 2);
    VIEWS_WITH_IDS.put(R.id.caption3, 3);
    VIEWS_WITH_IDS.put(R.id.caption4, 4);
    VIEWS_WITH_IDS.put(R.id.caption5, 5);
    VIEWS_WITH_IDS.put(R.id.caption6, 6);
    VIEWS_WITH_IDS.put(R.id.caption7, 7);
    VIEWS_WITH_IDS.put(R.id.caption8, 8);
    VIEWS_WITH_IDS.put(R.id.rowLabel1, 9);
    VIEWS_WITH_IDS.put(R.id.rowLabel2, 10);
    VIEWS_WITH_IDS.put(R.id.rowLabel3, 11);
    VIEWS_WITH_IDS.put(R.id.rowLabel4, 12);
    VIEWS_WITH_IDS.put(R.id.rowLabel5, 13);
    VIEWS_WITH_IDS.put(R.id.rowLabel6, 14);
    VIEWS_WITH_IDS.put(R.id.rowLabel7, 15);
    VIEWS_WITH_IDS.put(R.id.rowLabel8, 16);
    VIEWS_WITH_IDS.put(R.id.rowValue1, 17);
    VIEWS_WITH_IDS.put(R.id.rowValue2, 18);
    VIEWS_WITH_IDS.put(R.id.rowValue3, 19);
    VIEWS_WITH_IDS.put(R.id.rowValue4, 20);
    VIEWS_WITH_IDS.put(R.id.rowValue5, 21);
    VIEWS_WITH_IDS.put(R.id.rowValue6, 22);
    VIEWS_WITH_IDS.put(R.id.rowValue7, 23);
    VIEWS_WITH_IDS.put(R.id.rowValue8, 24);
    VIEWS_WITH_IDS.put(R.id.actionView, 25);
  }

  public final AppCompatTextView caption1;
  public final AppCompatTextView caption2;
  public final AppCompatTextView caption3;
  public final AppCompatTextView caption4;
  public final AppCompatTextView caption5;
  public final AppCompatTextView caption6;
  public final AppCompatTextView caption7;
  public final AppCompatTextView caption8;
  public final AppCompatTextView rowLabel1;
  public final AppCompatTextView rowLabel2;
  public final AppCompatTextView rowLabel3;
  public final AppCompatTextView rowLabel4;
  public final AppCompatTextView rowLabel5;
  public final AppCompatTextView rowLabel6;
  public final AppCompatTextView rowLabel7;
  public final AppCompatTextView rowLabel8;
  public final AppCompatTextView rowValue1;
  public final AppCompatTextView rowValue2;
  public final AppCompatTextView rowValue3;
  public final AppCompatTextView rowValue4;
  public final AppCompatTextView rowValue5;
  public final AppCompatTextView rowValue6;
  public final AppCompatTextView rowValue7;
  public final AppCompatTextView rowValue8;
  public final AppCompatTextView actionView;

  public long mDirtyFlags = -1L;

  public SummaryRowsBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 26, null, VIEWS_WITH_IDS));
  }

  private SummaryRowsBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.caption1 = (AppCompatTextView) bindings[1];
    this.caption2 = (AppCompatTextView) bindings[2];
    this.caption3 = (AppCompatTextView) bindings[3];
    this.caption4 = (AppCompatTextView) bindings[4];
    this.caption5 = (AppCompatTextView) bindings[5];
    this.caption6 = (AppCompatTextView) bindings[6];
    this.caption7 = (AppCompatTextView) bindings[7];
    this.caption8 = (AppCompatTextView) bindings[8];
    this.rowLabel1 = (AppCompatTextView) bindings[9];
    this.rowLabel2 = (AppCompatTextView) bindings[10];
    this.rowLabel3 = (AppCompatTextView) bindings[11];
    this.rowLabel4 = (AppCompatTextView) bindings[12];
    this.rowLabel5 = (AppCompatTextView) bindings[13];
    this.rowLabel6 = (AppCompatTextView) bindings[14];
    this.rowLabel7 = (AppCompatTextView) bindings[15];
    this.rowLabel8 = (AppCompatTextView) bindings[16];
    this.rowValue1 = (AppCompatTextView) bindings[17];
    this.rowValue2 = (AppCompatTextView) bindings[18];
    this.rowValue3 = (AppCompatTextView) bindings[19];
    this.rowValue4 = (AppCompatTextView) bindings[20];
    this.rowValue5 = (AppCompatTextView) bindings[21];
    this.rowValue6 = (AppCompatTextView) bindings[22];
    this.rowValue7 = (AppCompatTextView) bindings[23];
    this.rowValue8 = (AppCompatTextView) bindings[24];
    this.actionView = (AppCompatTextView) bindings[25];
    setRootTag(root);
    l();
  }

  /** Inflates layout/summary_rows; with attachToParent the root is added to parent. */
  public static SummaryRowsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SummaryRowsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SummaryRowsBinding bind(View view) {
    return new SummaryRowsBinding(null, view);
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
