package databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.garvanix.android.R;

import java.io.Serializable;

/**
 * Binding of layout/fragment_transactions. DataBinderMapperImpl maps the views by viewsWithIds,
 * hands this binding the ones it keeps, then sets the flags, the root tag and the first pass
 * itself.
 */
public class FragmentTransactionsBindingImpl extends binding.ViewBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.boundView1, 1);
    viewsWithIds.put(R.id.boundView2, 2);
    viewsWithIds.put(R.id.boundView3, 3);
  }

  public long dirtyFlags = -1L;

  public FragmentTransactionsBindingImpl(Object bindingComponent, View view, int localFieldCount) {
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
