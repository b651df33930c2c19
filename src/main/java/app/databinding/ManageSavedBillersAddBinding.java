package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.garvanix.android.R;
import com.garvanix.android.utils.recyclerview.LockableRecyclerView;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/manage_saved_billers_add: one field per view id of the layout, found by
 * mapBindings. The layout binds no variable, so a pass only clears the flags.
 */
public class ManageSavedBillersAddBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.appBar, 1);
    VIEWS_WITH_IDS.put(R.id.arrowImage, 2);
    VIEWS_WITH_IDS.put(R.id.content, 3);
    VIEWS_WITH_IDS.put(R.id.headerText, 4);
    VIEWS_WITH_IDS.put(R.id.imgAction, 5);
    VIEWS_WITH_IDS.put(R.id.layoutBillers, 6);
    VIEWS_WITH_IDS.put(R.id.listContainer, 7);
    VIEWS_WITH_IDS.put(R.id.scrollView, 8);
    VIEWS_WITH_IDS.put(R.id.searchInput, 9);
    VIEWS_WITH_IDS.put(R.id.txtBillerCount, 10);
    VIEWS_WITH_IDS.put(R.id.txtSearchBiller, 11);
    VIEWS_WITH_IDS.put(R.id.footer, 12);
    VIEWS_WITH_IDS.put(R.id.formLayout, 13);
    VIEWS_WITH_IDS.put(R.id.loadingView, 14);
    VIEWS_WITH_IDS.put(R.id.searchContainer, 15);
    VIEWS_WITH_IDS.put(R.id.toolbarTitle, 16);
  }

  public final AppBarBinder appBar;
  public final AppCompatImageView arrowImage;
  public final ManageSavedBillersAddContentBinding content;
  public final AppCompatTextView headerText;
  public final AppCompatImageView imgAction;
  public final LinearLayoutCompat layoutBillers;
  public final ListContainerBinding listContainer;
  public final NestedScrollView scrollView;
  public final AppCompatEditText searchInput;
  public final AppCompatTextView txtBillerCount;
  public final AppCompatTextView txtSearchBiller;
  public final AppCompatTextView footer;
  public final LinearLayoutCompat formLayout;
  public final LinearLayoutCompat loadingView;
  public final LinearLayoutCompat searchContainer;
  public final AppCompatTextView toolbarTitle;

  public long mDirtyFlags = -1L;

  public ManageSavedBillersAddBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 17, null, VIEWS_WITH_IDS));
  }

  private ManageSavedBillersAddBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.appBar = bindings[1] != null ? AppBarBinder.bind((View) bindings[1]) : null;
    this.arrowImage = (AppCompatImageView) bindings[2];
    this.content = bindings[3] != null ? ManageSavedBillersAddContentBinding.bind((View) bindings[3]) : null;
    this.headerText = (AppCompatTextView) bindings[4];
    this.imgAction = (AppCompatImageView) bindings[5];
    this.layoutBillers = (LinearLayoutCompat) bindings[6];
    this.listContainer = bindings[7] != null ? ListContainerBinding.bind((View) bindings[7]) : null;
    this.scrollView = (NestedScrollView) bindings[8];
    this.searchInput = (AppCompatEditText) bindings[9];
    this.txtBillerCount = (AppCompatTextView) bindings[10];
    this.txtSearchBiller = (AppCompatTextView) bindings[11];
    this.footer = (AppCompatTextView) bindings[12];
    this.formLayout = (LinearLayoutCompat) bindings[13];
    this.loadingView = (LinearLayoutCompat) bindings[14];
    this.searchContainer = (LinearLayoutCompat) bindings[15];
    this.toolbarTitle = (AppCompatTextView) bindings[16];
    setRootTag(root);
    l();
  }

  /** Inflates layout/manage_saved_billers_add; with attachToParent the root is added to parent. */
  public static ManageSavedBillersAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_saved_billers_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ManageSavedBillersAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ManageSavedBillersAddBinding bind(View view) {
    return new ManageSavedBillersAddBinding(null, view);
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

  /**
   * Binding of layout/manage_saved_billers_list, the list container this screen includes: the
   * lockable biller list and the layout whose visibility the arrow follows.
   */
  public static final class ListContainerBinding {
    public final LinearLayoutCompat rootView;
    public final LockableRecyclerView recyclerView;
    public final LinearLayoutCompat linearLayout;

    public ListContainerBinding(LinearLayoutCompat rootView, LockableRecyclerView recyclerView, LinearLayoutCompat linearLayout) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.linearLayout = linearLayout;
    }

    /** rootView must be the included layout's root; the exception names the first view not found. */
    public static ListContainerBinding bind(View rootView) {
      int id = R.id.recyclerView;
      LockableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView != null) {
        id = R.id.linearLayout;
        LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
          return new ListContainerBinding((LinearLayoutCompat) rootView, recyclerView, linearLayout);
        }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
  }
}
