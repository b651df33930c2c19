package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.manage.QrFlowViewModel;
import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/content_qr: one field per view id of the layout, found by mapBindings. The
 * view model is held for the screen; the layout binds no expression, so a pass only clears the
 * flags.
 */
public class ContentQrBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.actionText, 1);
    VIEWS_WITH_IDS.put(R.id.toolbar, 2);
  }

  public final AppCompatTextView actionText;
  public final Toolbar toolbar;

  protected QrFlowViewModel mViewModel;

  public long mDirtyFlags = -1L;

  public ContentQrBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
  }

  private ContentQrBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.actionText = (AppCompatTextView) bindings[1];
    this.toolbar = (Toolbar) bindings[2];
    setRootTag(root);
    l();
  }

  /** Inflates layout/content_qr; with attachToParent the root is added to parent. */
  public static ContentQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentQrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentQrBinding bind(View view) {
    return new ContentQrBinding(null, view);
  }

  public QrFlowViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(QrFlowViewModel viewModel) {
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
    if ((Object) variable instanceof QrFlowViewModel) {
      setViewModel((QrFlowViewModel) (Object) variable);
      return true;
    }
    return false;
  }
}
