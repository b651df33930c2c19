/*
 * Binds a single-button layout to a ResetPasswordViewModel. The constructor reads views from the
 * array built with sViewsWithIds, creates one ClickCallback and marks the binding dirty. e() then
 * consumes the flags and attaches that callback to the button. On a tap, onClick sets a new Event
 * on openEvent if a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.callbacks.ResetPasswordViewModel;

import callback.ClickCallback;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

public final class ActionButtonBinding2 extends ToggleButtonBinding implements ClickCallback.ClickListener {
  // Maps view ids to their index in the bindings array.
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @Nullable
  public final ClickCallback clickCallback;

  /**
   * Starts with all bits set until the constructor's call to l() replaces the value with 2.
   * setViewModel adds bit 1, but e() acts only on bit 2.
   */
  public long dirtyFlags = -1L;

  public ActionButtonBinding2(@NonNull final f1.d_2 bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActionButtonBinding2(@NonNull final f1.d_2 bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[1]);
    final ConstraintLayout cons2 = (ConstraintLayout) bindings[3];
    final AppCompatImageView view3 = (AppCompatImageView) bindings[2];
    final AppCompatImageView view4 = (AppCompatImageView) bindings[4];
    final AppCompatTextView view5 = (AppCompatTextView) bindings[5];
    // Tags are cleared on the root and on the button, the only view e() writes to.
    this.actionButton.setTag(null);

    final ConstraintLayout cons2_1 = (ConstraintLayout) bindings[0];
    cons2_1.setTag(null);
    t(root);
    // The id 1 given here is what onClick receives; with a single callback, onClick never checks
    // it.
    this.clickCallback = new ClickCallback(this, 1);
    l();
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 2) != 0) {
      this.actionButton.setOnClickListener(this.clickCallback);
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void l() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    q();
  }

  @Override
  public final boolean o(final int localizedFieldCount, final int fieldId,
      @Nullable final Object variable) {
    return false;
  }

  @Override
  public final boolean u(@NonNull final Serializable argValue) {
    return false;
  }

  @Override
  public final void setViewModel(@Nullable final ResetPasswordViewModel Value) {
    // onClick reads item at tap time, so a new view model takes effect without rebinding the
    // listener, and bit 1 triggers no work in e().
    this.item = Value;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    d(18);
    q();
  }

  @Override
  public final void onClick(final int id) {
    final ResetPasswordViewModel viewModel = this.item;
    final boolean isNotNull = viewModel != null;
    if (isNotNull) {
      viewModel.openEvent.setValue(new Event<>(Unit.INSTANCE));
    }
  }

  static {
    // Indices 2 to 5 come from this map; indices 0 and 1 are read in the constructor as the root
    // layout and the button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428441, 2);
    sViewsWithIds.put(2131427910, 3);
    sViewsWithIds.put(2131428453, 4);
    sViewsWithIds.put(2131428954, 5);
  }
}
