package databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.garvanix.android.R;

import java.io.Serializable;

/**
 * Binding of layout/fragment_unregister_device_transfer_confirm. DataBinderMapperImpl maps the
 * views by viewsWithIds, hands this binding the ones it keeps, then sets the flags, the root tag
 * and the first pass itself.
 */
public class FragmentUnregisterObveTraConfirmBindingImpl extends binding.ViewBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.boundView1, 1);
    viewsWithIds.put(R.id.boundView2, 2);
    viewsWithIds.put(R.id.boundView3, 3);
    viewsWithIds.put(R.id.boundView4, 4);
    viewsWithIds.put(R.id.boundView5, 5);
    viewsWithIds.put(R.id.boundView6, 6);
    viewsWithIds.put(R.id.boundView7, 7);
    viewsWithIds.put(R.id.boundView8, 8);
    viewsWithIds.put(R.id.boundView9, 9);
    viewsWithIds.put(R.id.boundView10, 10);
    viewsWithIds.put(R.id.boundView11, 11);
    viewsWithIds.put(R.id.boundView12, 12);
    viewsWithIds.put(R.id.boundView13, 13);
    viewsWithIds.put(R.id.boundView14, 14);
    viewsWithIds.put(R.id.boundView15, 15);
    viewsWithIds.put(R.id.boundView16, 16);
    viewsWithIds.put(R.id.boundView17, 17);
    viewsWithIds.put(R.id.boundView18, 18);
    viewsWithIds.put(R.id.boundView19, 19);
    viewsWithIds.put(R.id.boundView20, 20);
    viewsWithIds.put(R.id.boundView21, 21);
  }

  public long dirtyFlags = -1L;

  public FragmentUnregisterObveTraConfirmBindingImpl(Object bindingComponent, View view, int localFieldCount) {
    super(bindingComponent, view, localFieldCount);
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
