package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.transfer.viewmodel.ObveTraViewModel;
import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/fragment_obve_tra: one field per view id of the layout, found by mapBindings.
 * The view model is held for the screen; the layout binds no expression, so a pass only clears the
 * flags.
 */
public class FragmentObveTraBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.container, 1);
    VIEWS_WITH_IDS.put(R.id.d, 2);
    VIEWS_WITH_IDS.put(R.id.firstButton, 3);
    VIEWS_WITH_IDS.put(R.id.recycler, 4);
    VIEWS_WITH_IDS.put(R.id.s, 5);
    VIEWS_WITH_IDS.put(R.id.secondButton, 6);
  }

  public final LinearLayoutCompat container;
  public final View d;
  public final AppCompatButton firstButton;
  public final RecyclerView recycler;
  public final View s;
  public final AppCompatButton secondButton;

  protected ObveTraViewModel mViewModel;

  public long mDirtyFlags = -1L;

  public FragmentObveTraBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
  }

  private FragmentObveTraBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayoutCompat) bindings[1];
    this.d = (View) bindings[2];
    this.firstButton = (AppCompatButton) bindings[3];
    this.recycler = (RecyclerView) bindings[4];
    this.s = (View) bindings[5];
    this.secondButton = (AppCompatButton) bindings[6];
    setRootTag(root);
    l();
  }

  /** Inflates layout/fragment_obve_tra; with attachToParent the root is added to parent. */
  public static FragmentObveTraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_obve_tra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentObveTraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentObveTraBinding bind(View view) {
    return new FragmentObveTraBinding(null, view);
  }

  public ObveTraViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(ObveTraViewModel viewModel) {
    mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    q();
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
    if ((Object) variable instanceof ObveTraViewModel) {
      setViewModel((ObveTraViewModel) (Object) variable);
      return true;
    }
    return false;
  }
}
