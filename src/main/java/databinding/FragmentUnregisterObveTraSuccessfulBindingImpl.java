package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.R;

import java.io.Serializable;

/**
 * Binding of layout/fragment_unregister_device_transfer_successful. DataBinderMapperImpl maps the
 * views by viewsWithIds, hands this binding the ones it keeps, then sets the flags, the root tag
 * and the first pass itself.
 */
public class FragmentUnregisterObveTraSuccessfulBindingImpl extends binding.ViewBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.boundView1, 1);
    viewsWithIds.put(R.id.boundView2, 2);
    viewsWithIds.put(R.id.boundView3, 3);
    viewsWithIds.put(R.id.boundView4, 4);
  }

  public final AppCompatButton boundView4;
  public final AppCompatTextView boundView3;

  public long dirtyFlags = -1L;

  public FragmentUnregisterObveTraSuccessfulBindingImpl(Object bindingComponent, View view, AppCompatButton boundView4, AppCompatTextView boundView3) {
    super(bindingComponent, view, 0);
    this.boundView4 = boundView4;
    this.boundView3 = boundView3;
  }

  @Override
  public final void e() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void l() {
    synchronized (this) {
      dirtyFlags = 1L;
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
