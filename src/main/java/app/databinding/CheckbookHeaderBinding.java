/*
 * Concrete binding for a checkbook header. It maps view ids to slots, takes ten of the mapped
 * views out by slot and hands them to BaseDetailBinding. Its own state is a single dirty-flag
 * long: l sets it, e clears it and j reports it, while o handles no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import java.io.Serializable;

public final class CheckbookHeaderBinding extends BaseDetailBinding {
  /** @noinspection all */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Keys are view ids and values are slots 1 to 24, each used once and all below the 25 passed
    // with this table to n; slot 0 is not in the table, and the constructor reads it as the root
    // ConstraintLayout.
    sViewsWithIds.put(2131429432, 1);
    sViewsWithIds.put(2131429777, 2);
    sViewsWithIds.put(2131430700, 3);
    sViewsWithIds.put(2131428426, 4);
    sViewsWithIds.put(2131428720, 5);
    sViewsWithIds.put(2131428453, 6);
    sViewsWithIds.put(2131428107, 7);
    sViewsWithIds.put(2131428668, 8);
    sViewsWithIds.put(2131428941, 9);
    sViewsWithIds.put(2131430496, 10);
    sViewsWithIds.put(2131428659, 11);
    sViewsWithIds.put(2131430218, 12);
    sViewsWithIds.put(2131428925, 13);
    sViewsWithIds.put(2131430478, 14);
    sViewsWithIds.put(2131428019, 15);
    sViewsWithIds.put(2131428677, 16);
    sViewsWithIds.put(2131430232, 17);
    sViewsWithIds.put(2131428675, 18);
    sViewsWithIds.put(2131430231, 19);
    sViewsWithIds.put(2131428678, 20);
    sViewsWithIds.put(2131430233, 21);
    sViewsWithIds.put(2131428017, 22);
    sViewsWithIds.put(2131430229, 23);
    sViewsWithIds.put(2131430694, 24);
  }

  /**
   * Starts at -1, with every bit set, so j reports pending work until the constructor's l call
   * sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public CheckbookHeaderBinding(f1.d_2 bindingComponent, View root) {
    this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 25, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the base constructor.
  private CheckbookHeaderBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
    // Only slots 1, 2, 5, 10, 12, 14, 17, 19, 21 and 23 are passed on; this class keeps no other
    // entry of the array.
    super(root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[12],
        (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[17],
        (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[10],
        (ConstraintLayout) bindings[2], (NestedScrollView) bindings[1], bindingComponent
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    t(root);
    // l runs last, after the views are handed over and root is passed to t, so the flag becomes 1
    // only once the binding is built.
    l();
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean u(Serializable variable) {
    // Returns true for any argument and stores nothing.
    return true;
  }

  @Override
  public final void e() {
    synchronized (this) {
      // Clears every flag under the lock and writes no view, so j reports false afterwards until l
      // runs again.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object value) {
    return false;
  }

  @Override
  public final void l() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    q();
  }
}
