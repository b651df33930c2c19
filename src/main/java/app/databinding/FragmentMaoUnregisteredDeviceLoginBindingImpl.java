package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.garvanix.android.R;

import java.io.Serializable;

/**
 * Binding of layout/fragment_mao_unregistered_device_login. DataBinderMapperImpl maps the views by
 * viewsWithIds, hands this binding the ones it keeps, then sets the flags, the root tag and the
 * first pass itself.
 */
public class FragmentMaoUnregisteredDeviceLoginBindingImpl extends binding.ViewBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.scrollView, 1);
    viewsWithIds.put(R.id.firstTextView, 2);
    viewsWithIds.put(R.id.secondTextView, 3);
    viewsWithIds.put(R.id.firstLinearLayout, 4);
    viewsWithIds.put(R.id.thirdTextView, 5);
    viewsWithIds.put(R.id.secondLinearLayout, 6);
    viewsWithIds.put(R.id.fourthTextView, 7);
    viewsWithIds.put(R.id.thirdLinearLayout, 8);
    viewsWithIds.put(R.id.fifthTextView, 9);
    viewsWithIds.put(R.id.textView, 10);
    viewsWithIds.put(R.id.layoutCompat, 11);
    viewsWithIds.put(R.id.firstButton, 12);
    viewsWithIds.put(R.id.secondButton, 13);
  }

  public long dirtyFlags = -1L;

  public FragmentMaoUnregisteredDeviceLoginBindingImpl(Object component, View view, int localFieldCount) {
    super(component, view, localFieldCount);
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
