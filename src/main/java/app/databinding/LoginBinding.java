/*
 * Concrete binding for a verify-user form with two buttons, two text inputs with labels and a
 * progress bar, driven by a VerifyUserViewModel. executeBindings observes the model's
 * buttonEnabled and loading LiveData in observer slots 0 and 1. When either changes, onFieldChange
 * sets its dirty bit so the next pass restyles the submit button or swaps the buttons for the
 * progress bar. Clicks return through onClick with ids 1 and 2 and post a new Event on the model;
 * nothing happens until setViewModel has supplied a model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import bindingcore.BindingComponent;
import bindingcore.ViewBinding;
import res.DrawableLoader;
import verifyuser.VerifyUserViewModel;
import callback.ClickCallback;

public final class LoginBinding extends FormBinding5 implements ClickCallback.ClickListener {

  // view id -> index in the bindings array
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  // 0x1: buttonEnabled changed, 0x2: loading changed, 0x4: view model set, 0x8: full rebind
  public long dirtyFlags;

  /**
   * Created once with id 1 and attached to cancelButton on the first full rebind.
   */
  public final ClickCallback firstClickListener;

  /**
   * Created once with id 2 and attached to submitButton on the first full rebind.
   */
  public final ClickCallback secondClickListener;

  public final ProgressBar progressBar;

  public LoginBinding(final BindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, f1.g_2
        .n(bindingComponent, root, 16, null, VIEW_INDEXES));
  }

  /**
   * Slot 0 is the root and slot 1 the progress bar. Slots 10, 11, 14 and 15 are keyed in
   * VIEW_INDEXES, while slots 1 to 3 are not keyed there.
   */
  private LoginBinding(final BindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3],
        (TextInputEditText) bindings[14], (AppCompatTextView) bindings[15],
        (TextInputEditText) bindings[10], (AppCompatTextView) bindings[11]);
    dirtyFlags = -1L;
    this.cancelButton.setTag(null);
    this.submitButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    // The ids given here are the sourceId values onClick switches on, and every later rebind
    // reuses these same two objects.
    this.secondClickListener = new ClickCallback(this, 2);
    this.firstClickListener = new ClickCallback(this, 1);
    this.invalidateAll();
  }

  /**
   * Only fieldId 0 sets 0x1 and reports the change as handled; any other fieldId leaves the flags
   * alone and returns false. The LiveData argument is not read, because executeBindings reads the
   * value again itself.
   */
  private boolean setObserveViewModelButtonEnabled(final LiveData<Boolean> viewModelButtonEnabled,
      final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Same rule as the buttonEnabled observer, but sets 0x2 for the loading LiveData.
   */
  private boolean setObserveViewModelLoading(final LiveData<Boolean> viewModelLoading,
      final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means a bit set while this pass runs is kept for the
    // next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final VerifyUserViewModel viewModel = this.viewModel;
    Drawable submitButtonBackground = null;
    int buttonVisibility = View.VISIBLE;
    boolean buttonEnabled;
    int submitButtonTextColor;
    int progressBarVisibility;
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x1 | 0x4 | 0x8: buttonEnabled changed, model set, or full rebind. If only loading
      // changed (0x2), this branch is skipped, and its else-defaults are never applied because the
      // submit-button block at the end also tests 0xd.
      if ((dirtyFlags & 0xdL) != 0) {
        MutableLiveData<Boolean> viewModelButtonEnabled = null;
        if (viewModel != null) {
          viewModelButtonEnabled = viewModel.buttonEnabled;
        }
        // Registering on every pass keeps slot 0 tied to whatever LiveData the current model
        // holds, and onFieldChange maps slot 0 back to bit 0x1. With no model, null is registered
        // and null reaches safeUnbox.
        this.updateLiveDataRegistration(0, viewModelButtonEnabled);
        buttonEnabled = ViewBinding.safeUnbox(viewModelButtonEnabled != null ? viewModelButtonEnabled.getValue()
            : null);
        if ((dirtyFlags & 0xdL) != 0) {
          if (buttonEnabled) {
            dirtyFlags |= 2080L;
          } else {
            dirtyFlags |= 1040L;
          }
        }
        // The enabled and disabled states choose different drawable and colour resources for the
        // submit button.
        submitButtonBackground = DrawableLoader.getDrawable(
            this.submitButton.getContext(), buttonEnabled ? 2131231001 : 2131230993);
        submitButtonTextColor = ViewBinding.getColorFromResource(
            buttonEnabled ? 2131101745 : 2131100069, this.submitButton);
      } else {
        submitButtonBackground = null;
        buttonEnabled = false;
        submitButtonTextColor = 0;
      }
      // 0xe is 0x2 | 0x4 | 0x8: loading changed, model set, or full rebind.
      if ((dirtyFlags & 0xeL) != 0) {
        MutableLiveData<Boolean> viewModelLoading = null;
        if (viewModel != null) {
          viewModelLoading = viewModel.loading;
        }
        // Slot 1 matches case 1 in onFieldChange, which sets 0x2.
        this.updateLiveDataRegistration(1, viewModelLoading);
        final boolean loading = ViewBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue()
            : null);
        if ((dirtyFlags & 0xeL) != 0) {
          if (loading) {
            dirtyFlags |= 640L;
          } else {
            dirtyFlags |= 320L;
          }
        }
        // while loading the buttons are hidden and the progress bar is shown
        buttonVisibility = loading ? View.INVISIBLE : View.VISIBLE;
        // Visibility INVISIBLE keeps the buttons' space in the layout while they are hidden.
        // The progress bar uses GONE when idle and takes no space.
        progressBarVisibility = loading ? View.VISIBLE : View.GONE;
      } else {
        // This value is not applied, because the visibility block below also requires 0xe.
        progressBarVisibility = View.VISIBLE;
      }
    } else {
      progressBarVisibility = View.VISIBLE;
      buttonEnabled = false;
      submitButtonTextColor = 0;
    }
    // Only a full rebind attaches the listeners, and invalidateAll in the constructor requests
    // one, so they are attached once after construction.
    if ((dirtyFlags & 0x8L) != 0) {
      this.cancelButton.setOnClickListener(this.firstClickListener);
      this.submitButton.setOnClickListener(this.secondClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.cancelButton.setVisibility(buttonVisibility);
      this.submitButton.setVisibility(buttonVisibility);
      this.progressBar.setVisibility(progressBarVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.submitButton.setBackground(submitButtonBackground);
      this.submitButton.setEnabled(buttonEnabled);
      this.submitButton.setTextColor(submitButtonTextColor);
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
      // Assigns rather than ORs, so pending bits are replaced by 0x8. 0x8 alone matches both 0xd
      // and 0xe, so every value is recomputed anyway.
      dirtyFlags = 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
    // The cases match the slots passed to updateLiveDataRegistration, and the cast assumes the
    // registered object in each slot is a LiveData.
    switch (localFieldId) {
      case 0: {
        return setObserveViewModelButtonEnabled((LiveData<Boolean>) object, fieldId);
      }
      case 1: {
        return setObserveViewModelLoading((LiveData<Boolean>) object, fieldId);
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final Serializable serializable) {
    // Returns false for any argument; the model is set only through setViewModel.
    return false;
  }

  @Override
  public final void setViewModel(final VerifyUserViewModel viewModel) {
    // 0x4 is inside both 0xd and 0xe, so the next pass reads and registers both LiveData fields of
    // the new model.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    super.notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final void onClick(final int sourceId) {
    // The model is read at click time, so with none set a click does nothing. Id 1, on
    // cancelButton, posts successEvent; id 2, on submitButton, posts resendEvent. Each click wraps
    // Unit in a fresh Event.
    switch (sourceId) {
      case 1: {
        final VerifyUserViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.successEvent.setValue(new Event<>(Unit.INSTANCE));
        }
        break;
      }
      case 2: {
        final VerifyUserViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.resendEvent.setValue(new Event<>(Unit.INSTANCE));
        }
        break;
      }
    }
  }

  static {
    // Maps view ids to slots 4 to 15 of the 16-slot array; the constructor uses only slots 10, 11,
    // 14 and 15 of these.
    VIEW_INDEXES.put(2131428258, 4);
    VIEW_INDEXES.put(2131427946, 5);
    VIEW_INDEXES.put(2131429053, 6);
    VIEW_INDEXES.put(2131428695, 7);
    VIEW_INDEXES.put(2131429052, 8);
    VIEW_INDEXES.put(2131428485, 9);
    VIEW_INDEXES.put(2131430631, 10);
    VIEW_INDEXES.put(2131430632, 11);
    VIEW_INDEXES.put(2131428879, 12);
    VIEW_INDEXES.put(2131428480, 13);
    VIEW_INDEXES.put(2131430412, 14);
    VIEW_INDEXES.put(2131430413, 15);
  }
}
