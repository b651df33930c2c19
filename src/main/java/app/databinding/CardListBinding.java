/*
 * Concrete binding for a static card-and-scroll layout with no bound expressions. The public
 * constructor has ViewBinding.mapBindings fill a 44-slot array using VIEW_INDEXES, and the private
 * constructor hands 17 of those views to ScrollCardBinding. dirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

import bindingcore.BindingComponent;
import bindingcore.ViewBinding;

public final class CardListBinding extends ScrollCardBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  /**
   * Zero means nothing is pending, and any non-zero value makes hasPendingBindings return true
   * until executeBindings runs. executeBindings, hasPendingBindings and invalidateAll read or
   * write it only inside synchronized(this).
   */
  public long dirtyFlags;

  public CardListBinding(final BindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewBinding
        .mapBindings(bindingComponent, root, 44, null, VIEW_INDEXES));
  }

  private CardListBinding(final BindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Each slot number here must match the index its view id is given in the static block. Slot 0
    // is the root ConstraintLayout and has no key there.
    super(bindingComponent, root, (ConstraintLayout) bindings[2], (MaterialCardView) bindings[28],
        (NestedScrollView) bindings[1], (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[42],
        (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[35],
        (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[24],
        (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[31],
        (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[39],
        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[29]);
    // invalidateAll replaces this value at the end of the constructor.
    dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // There are no expressions to evaluate, so a rebind only resets the pending state.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 1 is just a non-zero marker, and executeBindings sets it back to 0.
      dirtyFlags = 1L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
    // No observable fields are registered, so every change notification is reported as not
    // handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(final Serializable serializable) {
    // Ignores the argument but still reports it as handled.
    return true;
  }

  static {
    // Keys are view ids and values are slots 1 to 43 of the 44-slot array. Each id must appear
    // once, because a repeated put replaces the earlier slot.
    VIEW_INDEXES.put(2131429432, 1);
    VIEW_INDEXES.put(2131428234, 2);
    VIEW_INDEXES.put(2131430700, 3);
    VIEW_INDEXES.put(2131428426, 4);
    VIEW_INDEXES.put(2131430615, 5);
    VIEW_INDEXES.put(2131430614, 6);
    VIEW_INDEXES.put(2131430610, 7);
    VIEW_INDEXES.put(2131428453, 8);
    VIEW_INDEXES.put(2131428012, 9);
    VIEW_INDEXES.put(2131428664, 10);
    VIEW_INDEXES.put(2131428013, 11);
    VIEW_INDEXES.put(2131428401, 12);
    VIEW_INDEXES.put(2131430165, 13);
    VIEW_INDEXES.put(2131429151, 14);
    VIEW_INDEXES.put(2131429292, 15);
    VIEW_INDEXES.put(2131429054, 16);
    VIEW_INDEXES.put(2131430633, 17);
    VIEW_INDEXES.put(2131428708, 18);
    VIEW_INDEXES.put(2131430275, 19);
    VIEW_INDEXES.put(2131429286, 20);
    VIEW_INDEXES.put(2131428874, 21);
    VIEW_INDEXES.put(2131430405, 22);
    VIEW_INDEXES.put(2131428875, 23);
    VIEW_INDEXES.put(2131430406, 24);
    VIEW_INDEXES.put(2131428923, 25);
    VIEW_INDEXES.put(2131430476, 26);
    VIEW_INDEXES.put(2131428938, 27);
    VIEW_INDEXES.put(2131429285, 28);
    VIEW_INDEXES.put(2131430619, 29);
    VIEW_INDEXES.put(2131428982, 30);
    VIEW_INDEXES.put(2131430547, 31);
    VIEW_INDEXES.put(2131428657, 32);
    VIEW_INDEXES.put(2131430216, 33);
    VIEW_INDEXES.put(2131428794, 34);
    VIEW_INDEXES.put(2131430347, 35);
    VIEW_INDEXES.put(2131428985, 36);
    VIEW_INDEXES.put(2131428068, 37);
    VIEW_INDEXES.put(2131430553, 38);
    VIEW_INDEXES.put(2131430559, 39);
    VIEW_INDEXES.put(2131428017, 40);
    VIEW_INDEXES.put(2131428675, 41);
    VIEW_INDEXES.put(2131430229, 42);
    VIEW_INDEXES.put(2131430694, 43);
  }
}
