/*
 * Connects a barcode scanner screen to a BankViewModel. The scanner view hides while the model's
 * loading LiveData is true, and a button click posts a navigation event. loading changes,
 * setViewModel and invalidateAll set dirty bits 1, 2 and 4 respectively and then request a rebind.
 * executeBindings snapshots and clears those bits, re-registers the loading observer, and applies
 * the visibility and the click listener.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import app.qrscan.BankViewModel;

public final class ScannerBinding2 extends ScannerBinding implements ClickCallback.ClickListener {

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 4.
   */
  public long dirtyFlags = -1L;

  public final AppCompatButton button;

  public final ClickCallback clickCallback;

  public ScannerBinding2(binding.BindingComponent bindingComponent, View view) {
    // The root is mapped into three slots: the ConstraintLayout root at 0, the scanner view at 1
    // and the button at 2.
    this(bindingComponent, view, binding.ViewBinding.mapBindings(bindingComponent, view, 3, null, null));
  }

  private ScannerBinding2(binding.BindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
            (ZXingScannerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.button = (AppCompatButton) bindings[2];
    this.button.setTag(null);
    this.scannerView.setTag(null);
    setRootTag(view);
    // Callback id 1; onClick ignores the id, so every click from this callback takes the same
    // path, and it does nothing while viewModel is null.
    this.clickCallback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void onClick(final int callbackId) {
    final BankViewModel vmNavTest = viewModel;
    boolean vmNavTestJavaLangObjectNull = false;
    vmNavTestJavaLangObjectNull = (vmNavTest) != (null);
    if (vmNavTestJavaLangObjectNull) {
      vmNavTest.getNavigation().setValue(new Event<>(Unit.INSTANCE));
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing the bits under the lock means a change arriving mid-pass sets fresh
      // bits and triggers another pass rather than being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BankViewModel viewModel = this.viewModel;
    // Stays VISIBLE unless loading unboxes to true.
    int scannerVisibility = View.VISIBLE;

    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<Boolean> viewModelLoading = null;
      if (viewModel != null) {
        viewModelLoading = viewModel.loading;
      }
      // Registers under local id 0, the id that onFieldChange routes to onChangeLoading.
      updateLiveDataRegistration(0, viewModelLoading);

      boolean uIValueJavaLangBooleanUnboxViewModelLoading = binding.ViewBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
      if ((dirtyFlags & 0x7L) != 0) {
        if (uIValueJavaLangBooleanUnboxViewModelLoading) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      // The scanner is hidden (GONE) while loading.
      if (uIValueJavaLangBooleanUnboxViewModelLoading) {
        scannerVisibility = View.GONE;
      }
    }
    // In the shown code only invalidateAll sets bit 4, so the listener is attached on a full
    // invalidate and not on each loading change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.button.setOnClickListener(this.clickCallback);
    }
    // Example: loading turns true, onChangeLoading sets bit 1, 1 & 0x7 is nonzero, and the scanner
    // is updated; when loading turns false, the next pass restores VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {
      this.scannerView.setVisibility(scannerVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replacing the flags is enough, because bit 4 falls inside every mask tested in
      // executeBindings, so all views are refreshed.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId,
      final Object object) {
    switch (localFieldId) {
      case 0: {
        return onChangeLoading((LiveData) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeLoading(LiveData liveData, int fieldId) {
    // Only field id 0 counts as a change; any other id returns false and leaves the flags
    // untouched.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(Serializable variable) {

    return false;
  }

  @Override
  public final void setViewModel(BankViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }
}
