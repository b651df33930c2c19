/*
 * Concrete binding for a scrolling screen with a primary and a secondary button and two text
 * views, backed by a SessionViewModel. A full rebind, requested from the constructor through
 * invalidateAll, attaches two click callbacks. onClick then sends id 1 to confirm and id 2 to
 * refresh on whatever model is set when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import java.io.Serializable;

import bindingcore.BindingComponent;
import bindingcore.ViewBinding;
import app.ui3.SessionViewModel;
import callback.ClickCallback;

public final class ScrollActionBinding extends ButtonPairBinding4 implements ClickCallback.ClickListener {

  // view id -> index in the bindings array
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  // 0x1: view model set, 0x2: full rebind
  public long dirtyFlags;

  public final ClickCallback firstClickListener;

  public final ClickCallback secondClickListener;

  public ScrollActionBinding(final BindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewBinding
        .mapBindings(bindingComponent, root, 5, null, VIEW_INDEXES));
  }

  private ScrollActionBinding(final BindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Slot 4 is passed ahead of slot 3, so the base class's first text-view parameter gets the
    // view keyed to slot 4. Slot 0 is the root NestedScrollView.
    super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    dirtyFlags = -1L;
    this.buttonPrimary.setTag(null);
    this.buttonSecondary.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    this.secondClickListener = new ClickCallback(this, 2);
    this.firstClickListener = new ClickCallback(this, 1);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Only the full-rebind bit is tested, so a rebind after setViewModel (0x1 alone) clears the
    // flags without touching any view.
    if ((dirtyFlags & 0x2L) != 0) {
      this.buttonPrimary.setOnClickListener(this.firstClickListener);
      this.buttonSecondary.setOnClickListener(this.secondClickListener);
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
      // Assigns rather than ORs, which drops a pending 0x1. executeBindings never tests 0x1, so no
      // work is lost.
      dirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(final Serializable serializable) {
    // Rejects every argument; the model is set only through setViewModel.
    return false;
  }

  @Override
  public final void setViewModel(final SessionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    super.notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final void onClick(final int sourceId) {
    // The primary button carries id 1 and the secondary id 2. A null model makes either click a
    // no-op.
    switch (sourceId) {
      case 1: {
        final SessionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.confirm();
        }
        break;
      }
      case 2: {
        final SessionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.refresh();
        }
        break;
      }
    }
  }

  static {
    // The two text views take slots 3 and 4 of the 5-slot array; slots 0 to 2 are not keyed here.
    VIEW_INDEXES.put(2131430446, 3);
    VIEW_INDEXES.put(2131430445, 4);
  }
}
