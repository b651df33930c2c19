package app.databinding;

import android.view.View;

import java.io.Serializable;

/**
 * Binding of layout/fragment_mao_ready_open_account, made by DataBinderMapperImpl. The layout
 * binds no variable and names no view, so the binding holds its root and a pass only clears the
 * flags.
 */
public class FragmentMaoReadyOpenAccountBindingImpl extends binding.ViewBinding {

  public long dirtyFlags = -1L;

  public FragmentMaoReadyOpenAccountBindingImpl(Object component, View view) {
    super(component, view, 0);
    setRootTag(view);
    l();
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
