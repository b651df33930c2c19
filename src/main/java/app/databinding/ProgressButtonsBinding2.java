/*
 * Drives one layout from an ObveTraViewModel's loading LiveData. While it holds true, the progress
 * bar shows and both buttons are GONE; otherwise the buttons show and the progress bar is GONE.
 * Notifications, setViewModel and l() only set bits under the object lock. e() takes and clears
 * those bits in one step, then reads the LiveData and sets all three visibilities together. No
 * click listeners are attached here, so the bit set by l() has no branch of its own and simply
 * passes the shared 7 mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.transfer.viewmodel.ObveTraViewModel;

import com.garvanix.android.R;

import java.io.Serializable;

/**
 * Binds the loading flag of a ObveTraViewModel to the visibility of two buttons and a
 * progress bar. Dirty bits: 0x1 means the loading LiveData changed, 0x2 means the view model was
 * replaced, and 0x4 means l() requested a full rebind.
 */
public final class ProgressButtonsBinding2 extends AbstractActionBinding {
  /**
   * Pairs extra layout ids with slots 4 to 7; the constructor uses slot 7 for the title text and
   * slots 0 to 3 for the root layout, the two buttons and the progress bar.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_divider, 4);
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.image, 6);
    sViewsWithIds.put(R.id.title, 7);
  }

  public long mDirtyFlags;

  public final ProgressBar progressBar;

  public ProgressButtonsBinding2(@NonNull f1.d_2 bindingComponent, @NonNull View root) {

      this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 8, null, sViewsWithIds));

  }


  private ProgressButtonsBinding2(@NonNull f1.d_2 bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (AppCompatTextView) bindings[7]);
    // The -1 start value is replaced by exactly 0x4 when l() runs at the end of the constructor.
    this.mDirtyFlags = -1L;
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Kept as a field here because the superclass constructor receives only the two buttons and
    // the text view.
    this.progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    t(root);
    l();
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    // Because the bits are taken and cleared in one locked step, a change flagged while the views
    // are being updated stays set for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean loadingGetValue = null;
    boolean isLoading = false;
    int viewModelLoadingIsLoadingViewVISIBLEViewGONE = View.VISIBLE;
    int viewModelLoadingIsLoadingViewGONEViewVISIBLE = View.VISIBLE;
    ObveTraViewModel viewModel = this.viewModel;
    MutableLiveData<Boolean> viewModelLoading = null;

    if ((dirtyFlags & 7L) != 0) {



        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        // Local field id 0 is the one o() routes to on(), which sets bit 0x1; a null view model
        // passes null here.
        v(0, viewModelLoading);


        if (viewModelLoading != null) {
          // read viewModel.loading.getValue()
          loadingGetValue = viewModelLoading.getValue();
        }

        isLoading = r(loadingGetValue);
        if ((dirtyFlags & 7L) != 0) {
          if (isLoading) {
                  dirtyFlags |= 16L;
                  dirtyFlags |= 64L;
          }
          else {
                  dirtyFlags |= 8L;
                  dirtyFlags |= 32L;
          }
        }


        // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
        viewModelLoadingIsLoadingViewVISIBLEViewGONE = ((isLoading) ? (View.VISIBLE) : (View.GONE));
        // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
        viewModelLoadingIsLoadingViewGONEViewVISIBLE = ((isLoading) ? (View.GONE) : (View.VISIBLE));
    }
    // Both buttons share one value and the progress bar gets its opposite: loading true gives
    // buttons GONE and progress VISIBLE, and false gives the reverse.
    if ((dirtyFlags & 7L) != 0) {

      this.confirmButton.setVisibility(viewModelLoadingIsLoadingViewGONEViewVISIBLE);
      this.cancelButton.setVisibility(viewModelLoadingIsLoadingViewGONEViewVISIBLE);
      this.progressBar.setVisibility(viewModelLoadingIsLoadingViewVISIBLEViewGONE);
    }
  }
  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return on(((LiveData<Boolean>) object), fieldId);
    }
    return false;
  }
  private boolean on(LiveData<Boolean> viewModelLoading, int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void l() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    q();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable ObveTraViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
            mDirtyFlags |= 0x2L;
    }
    d(18);
    q();
  }

  @Override
  public final boolean u(Serializable variable) {
    return false;
  }

}
