package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import im.delight.android.webview.AdvancedWebView;
import android.widget.ProgressBar;

import app.databinding.AppBarBinder;
import app.webview.WebViewModel;
import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/webview: one field per view id of the layout, found by mapBindings. The view
 * model is held for the screen; the layout binds no expression, so a pass only clears the flags.
 */
public class WebViewBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.contentLayout, 1);
    VIEWS_WITH_IDS.put(R.id.progressBar, 2);
    VIEWS_WITH_IDS.put(R.id.webView, 3);
  }

  public final AppBarBinder contentLayout;
  public final ProgressBar progressBar;
  public final AdvancedWebView webView;

  protected WebViewModel mViewModel;

  public long mDirtyFlags = -1L;

  public WebViewBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }

  private WebViewBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.contentLayout = bindings[1] != null ? AppBarBinder.bind((View) bindings[1]) : null;
    this.progressBar = (ProgressBar) bindings[2];
    this.webView = (AdvancedWebView) bindings[3];
    setRootTag(root);
    l();
  }

  /** Inflates layout/webview; with attachToParent the root is added to parent. */
  public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebViewBinding bind(View view) {
    return new WebViewBinding(null, view);
  }

  public WebViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(WebViewModel viewModel) {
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
    if ((Object) variable instanceof WebViewModel) {
      setViewModel((WebViewModel) (Object) variable);
      return true;
    }
    return false;
  }
}
