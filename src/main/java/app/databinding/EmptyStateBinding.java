/*
 * Binding with no data to push to its views: it tracks a single dirty flag, requests a rebind when
 * invalidated, and its binding pass only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.io.Serializable;

public final class EmptyStateBinding extends SimpleBinding {

  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(2131428620, 1);
    VIEW_INDEXES.put(2131427585, 2);
    VIEW_INDEXES.put(2131429302, 3);
  }

  public long dirtyFlags;

  public EmptyStateBinding(Object bindingComponent, View view, int layoutId) {
    super(bindingComponent, view, layoutId);
  }

  /**
   * Nothing is written to the views; clearing the flag is all it takes for hasPendingBindings to
   * report false afterwards.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId,
      final Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  /**
   * Returns true for any argument without storing it.
   */
  @Override
  public final boolean setVariable(Serializable variable) {

    return true;
  }
}
