package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/manage_saved_payees: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class ManageSavedPayeesBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.btnAdd, 1);
    VIEWS_WITH_IDS.put(R.id.btnCancel, 2);
    VIEWS_WITH_IDS.put(R.id.btnCheck, 3);
    VIEWS_WITH_IDS.put(R.id.btnSort, 4);
    VIEWS_WITH_IDS.put(R.id.payeeList, 5);
    VIEWS_WITH_IDS.put(R.id.titleText, 6);
    VIEWS_WITH_IDS.put(R.id.txtEmptySavedPayees, 7);
    VIEWS_WITH_IDS.put(R.id.txtSearchPayee, 8);
    VIEWS_WITH_IDS.put(R.id.bottomFrame, 9);
    VIEWS_WITH_IDS.put(R.id.leftFrame, 10);
    VIEWS_WITH_IDS.put(R.id.rightFrame, 11);
    VIEWS_WITH_IDS.put(R.id.searchInput, 12);
    VIEWS_WITH_IDS.put(R.id.topFrame, 13);
  }

  public final AppCompatButton btnAdd;
  public final AppCompatButton btnCancel;
  public final AppCompatButton btnCheck;
  public final AppCompatButton btnSort;
  public final RecyclerView payeeList;
  public final AppCompatTextView titleText;
  public final AppCompatTextView txtEmptySavedPayees;
  public final AppCompatEditText txtSearchPayee;
  public final FrameLayout bottomFrame;
  public final FrameLayout leftFrame;
  public final FrameLayout rightFrame;
  public final AppCompatEditText searchInput;
  public final FrameLayout topFrame;

  public long mDirtyFlags = -1L;

  public ManageSavedPayeesBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 14, null, VIEWS_WITH_IDS));
  }

  private ManageSavedPayeesBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnAdd = (AppCompatButton) bindings[1];
    this.btnCancel = (AppCompatButton) bindings[2];
    this.btnCheck = (AppCompatButton) bindings[3];
    this.btnSort = (AppCompatButton) bindings[4];
    this.payeeList = (RecyclerView) bindings[5];
    this.titleText = (AppCompatTextView) bindings[6];
    this.txtEmptySavedPayees = (AppCompatTextView) bindings[7];
    this.txtSearchPayee = (AppCompatEditText) bindings[8];
    this.bottomFrame = (FrameLayout) bindings[9];
    this.leftFrame = (FrameLayout) bindings[10];
    this.rightFrame = (FrameLayout) bindings[11];
    this.searchInput = (AppCompatEditText) bindings[12];
    this.topFrame = (FrameLayout) bindings[13];
    setRootTag(root);
    l();
  }

  /** Inflates layout/manage_saved_payees; with attachToParent the root is added to parent. */
  public static ManageSavedPayeesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_saved_payees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ManageSavedPayeesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ManageSavedPayeesBinding bind(View view) {
    return new ManageSavedPayeesBinding(null, view);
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
