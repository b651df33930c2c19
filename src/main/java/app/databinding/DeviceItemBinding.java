package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/device_item: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class DeviceItemBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.activatedAtText, 1);
    VIEWS_WITH_IDS.put(R.id.modelText, 2);
    VIEWS_WITH_IDS.put(R.id.progressBar, 3);
    VIEWS_WITH_IDS.put(R.id.removeButton, 4);
  }

  public final AppCompatTextView activatedAtText;
  public final AppCompatTextView modelText;
  public final ProgressBar progressBar;
  public final AppCompatButton removeButton;

  public long mDirtyFlags = -1L;

  public DeviceItemBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  private DeviceItemBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.activatedAtText = (AppCompatTextView) bindings[1];
    this.modelText = (AppCompatTextView) bindings[2];
    this.progressBar = (ProgressBar) bindings[3];
    this.removeButton = (AppCompatButton) bindings[4];
    setRootTag(root);
    l();
  }

  /** Inflates layout/device_item; with attachToParent the root is added to parent. */
  public static DeviceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeviceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeviceItemBinding bind(View view) {
    return new DeviceItemBinding(null, view);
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
