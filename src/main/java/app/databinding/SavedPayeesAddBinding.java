package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/saved_payees_add: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class SavedPayeesAddBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.appBarBinding, 1);
    VIEWS_WITH_IDS.put(R.id.backButton, 2);
    VIEWS_WITH_IDS.put(R.id.content, 3);
    VIEWS_WITH_IDS.put(R.id.formBinding, 4);
    VIEWS_WITH_IDS.put(R.id.saveButton, 5);
    VIEWS_WITH_IDS.put(R.id.scrollView, 6);
    VIEWS_WITH_IDS.put(R.id.appBar, 7);
    VIEWS_WITH_IDS.put(R.id.extraRow, 8);
    VIEWS_WITH_IDS.put(R.id.headerText, 9);
    VIEWS_WITH_IDS.put(R.id.layoutPayeeForm, 10);
    VIEWS_WITH_IDS.put(R.id.noticeView, 11);
    VIEWS_WITH_IDS.put(R.id.payeeForm, 12);
    VIEWS_WITH_IDS.put(R.id.stickyButton, 13);
    VIEWS_WITH_IDS.put(R.id.stickyButtonContainer, 14);
  }

  public final AppBarBinder appBarBinding;
  public final AppCompatButton backButton;
  public final SavedPayeesAddContentBinding content;
  public final SavedPayeesAddFormBinding formBinding;
  public final AppCompatButton saveButton;
  public final NestedScrollView scrollView;
  public final LinearLayoutCompat appBar;
  public final LinearLayoutCompat extraRow;
  public final AppCompatTextView headerText;
  public final LinearLayoutCompat layoutPayeeForm;
  public final LinearLayoutCompat noticeView;
  public final View payeeForm;
  public final AppCompatButton stickyButton;
  public final LinearLayoutCompat stickyButtonContainer;

  public long mDirtyFlags = -1L;

  public SavedPayeesAddBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 15, null, VIEWS_WITH_IDS));
  }

  private SavedPayeesAddBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.appBarBinding = bindings[1] != null ? AppBarBinder.bind((View) bindings[1]) : null;
    this.backButton = (AppCompatButton) bindings[2];
    this.content = bindings[3] != null ? SavedPayeesAddContentBinding.bind((View) bindings[3]) : null;
    this.formBinding = bindings[4] != null ? SavedPayeesAddFormBinding.bind((View) bindings[4]) : null;
    this.saveButton = (AppCompatButton) bindings[5];
    this.scrollView = (NestedScrollView) bindings[6];
    this.appBar = (LinearLayoutCompat) bindings[7];
    this.extraRow = (LinearLayoutCompat) bindings[8];
    this.headerText = (AppCompatTextView) bindings[9];
    this.layoutPayeeForm = (LinearLayoutCompat) bindings[10];
    this.noticeView = (LinearLayoutCompat) bindings[11];
    this.payeeForm = (View) bindings[12];
    this.stickyButton = (AppCompatButton) bindings[13];
    this.stickyButtonContainer = (LinearLayoutCompat) bindings[14];
    setRootTag(root);
    l();
  }

  /** Inflates layout/saved_payees_add; with attachToParent the root is added to parent. */
  public static SavedPayeesAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_payees_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SavedPayeesAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SavedPayeesAddBinding bind(View view) {
    return new SavedPayeesAddBinding(null, view);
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
