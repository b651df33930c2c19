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
 * Binding of layout/view_maa_button_bar: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class ViewMaaButtonBarBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.messageText, 1);
  }

  public final AppCompatTextView messageText;

  /** The PIN sheet's MFA view model; the layout binds no view to it. */
  public app.mfa3.AuthViewModel viewModel;

  public void setViewModel(app.mfa3.AuthViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public long mDirtyFlags = -1L;

  public ViewMaaButtonBarBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
  }

  private ViewMaaButtonBarBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.messageText = (AppCompatTextView) bindings[1];
    setRootTag(root);
    l();
  }

  /** Inflates layout/view_maa_button_bar; with attachToParent the root is added to parent. */
  public static ViewMaaButtonBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_maa_button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMaaButtonBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMaaButtonBarBinding bind(View view) {
    return new ViewMaaButtonBarBinding(null, view);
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
