/*
 * Ties a layout with a progress view and two buttons to an OnboardingViewModel. The view model's
 * isLoading value sets the progress view to VISIBLE or GONE, and onClick passes ids 1 and 2 to the
 * view model's positive and negative click handlers. Change notifications and setViewModel only
 * set bits in mDirtyFlags under the object lock. e() later takes and clears those bits and applies
 * just the updates they cover. Bit 0x1 comes from on() when the LiveData reports field 0, 0x2
 * comes from setViewModel, and 0x4 comes from l(), which the constructor calls after creating both
 * click callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import account.onboarding.OnboardingViewModel;

import com.garvanix.android.R;

import java.io.Serializable;

public final class ActionButtonsBinding7 extends AbstractProgressBinding implements ClickCallback.ClickListener {
  /**
   * Pairs extra layout ids with slots 4 to 7; the constructor reads slot 7 as the middle text, and
   * slots 0 to 3 as the frame, the progress bar and the two buttons.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar_top_divider, 4);
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.progress_bar_image, 6);
    sViewsWithIds.put(R.id.progress_bar_middle_text, 7);
  }

  /**
   * Starts at -1, but l(), the constructor's last call, assigns rather than ORs, so it replaces
   * the value with exactly 0x4, which still passes the 7 mask in e().
   */
  public long mDirtyFlags;

  @NonNull
  public final ClickCallback firstListener;

  @NonNull
  public final ClickCallback secondListener;
  public ActionButtonsBinding7(@NonNull f1.d_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActionButtonsBinding7(@NonNull f1.d_2 bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (AppCompatTextView) bindings[7], (FrameLayout) bindings[0], (ProgressBar) bindings[1]);
    this.mDirtyFlags = -1L;
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    this.container.setTag(null);
    this.progress.setTag(null);
    t(root);
    // onClick's case 2 calls onNegativeButtonClick and case 1 calls onPositiveButtonClick,
    // matching the ids given to the callbacks that e() attaches to negativeButton and
    // positiveButton.
    firstListener = new ClickCallback(this, 2);
    secondListener = new ClickCallback(this, 1);
    l();
  }

  @Override
  public final void onClick(final int sourceId) {
    switch(sourceId) {
      case 1: {
        // A null view model makes the tap a no-op.
        OnboardingViewModel viewModel = this.viewModel;
        // viewModel != null
        if (viewModel != null) {
          viewModel.onPositiveButtonClick();
        }
        break;
      }
      case 2: {
        OnboardingViewModel viewModel = this.viewModel;
        // viewModel != null
        if (viewModel != null) {
          viewModel.onNegativeButtonClick();
        }
        break;
      }
    }
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelIsLoadingGetValue = null;
    boolean isLoading = false;
    int viewModelIsLoadingISVISIBLEViewGONE = View.VISIBLE;
    OnboardingViewModel viewModel = this.viewModel;
    MutableLiveData<Boolean> viewModelIsLoading = null;

    // 7 masks bits 0x1, 0x2 and 0x4, so a LiveData change, a new view model or a full rebind each
    // re-read isLoading; for example, setViewModel alone leaves 0x2, which passes here but fails
    // the 0x4 test below, so the listeners are not set again.
    if ((dirtyFlags & 7L) != 0) {



        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading;
        }
        // The 0 here is the same local field id that o() routes to on(); a null view model passes
        // null.
        v(0, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.getValue()
          viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
        }

        isLoading = r(viewModelIsLoadingGetValue);
        if ((dirtyFlags & 7L) != 0) {
          if (isLoading) {
                  dirtyFlags |= 16L;
          }
          else {
                  dirtyFlags |= 8L;
          }
        }


        // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        viewModelIsLoadingISVISIBLEViewGONE = ((isLoading) ? (View.VISIBLE) : (View.GONE));
    }
    // Listeners are attached only when bit 0x4 is set, which happens through the constructor's
    // call to l().
    if ((dirtyFlags & 4L) != 0) {

      this.positiveButton.setOnClickListener(this.secondListener);
      this.negativeButton.setOnClickListener(this.firstListener);
    }
    if ((dirtyFlags & 7L) != 0) {

      this.progress.setVisibility(viewModelIsLoadingISVISIBLEViewGONE);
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
  private boolean on(LiveData<Boolean> viewModelIsLoading, int fieldId) {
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
  public final void setViewModel(@Nullable OnboardingViewModel viewModel) {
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
