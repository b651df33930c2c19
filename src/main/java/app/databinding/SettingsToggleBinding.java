/*
 * Binds a view with two buttons and a progress bar to an OnboardingViewModel. The first button
 * calls notifyAddressSaved and the second calls notifyContactSaved. While isLoading is true, the
 * buttons are hidden and the bar is shown. Changes only mark bits in dirtyFlags, and
 * executeBindings applies them later.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;

import binding.BindingComponent;
import binding.ViewBinding;
import callback.ClickCallback;
import account.onboarding.OnboardingViewModel;

/**
 * Serves as the listener for both of its ClickCallbacks, which report back through onClick by id.
 */
public final class SettingsToggleBinding extends RadioSelectionBinding implements ClickCallback.ClickListener {

    // Maps view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven ids fill slots 4 to 10 of the 11 slots; slots 0 to 3 are not listed here.
        sViewsWithIds.put(2131428434, 4);
        sViewsWithIds.put(2131427546, 5);
        sViewsWithIds.put(2131427875, 6);
        sViewsWithIds.put(2131428629, 7);
        sViewsWithIds.put(2131429756, 8);
        sViewsWithIds.put(2131429701, 9);
        sViewsWithIds.put(2131429699, 10);
    }

    public final ClickCallback toggleOnCallback;
    public final ClickCallback toggleOffCallback;
    /**
     * Bits: 1 isLoading changed, 2 view model replaced, 4 full rebind with listeners; -1 is
     * replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SettingsToggleBinding(BindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));

    }


    /**
     * Passes seven slots to the superclass in positional order; slots 8 to 10 go there without
     * being tag-cleared, because no binding writes them.
     */
    private SettingsToggleBinding(BindingComponent bindingComponent, View view, Object[] objects) {
                super(bindingComponent, view,
                (AppCompatButton) objects[2],
                (AppCompatButton) objects[1],
                (FrameLayout) objects[0],
                (ProgressBar) objects[3],
                (RadioButton) objects[10],
                (RadioButton) objects[9],
                (RadioGroup) objects[8]);

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.container.setTag(null);
        this.progressBar.setTag(null);

        setRootTag(view);

        // Ids 2 and 1 must match onClick; any other id does nothing.
        this.toggleOnCallback = new ClickCallback(this, 2);
        this.toggleOffCallback = new ClickCallback(this, 1);

        invalidateAll();
    }

    /**
     * Id 2 (firstButton) calls notifyAddressSaved, and id 1 (secondButton) calls
     * notifyContactSaved; both are skipped while viewModel is null.
     */
    @Override
    public final void onClick(int callbackId) {
        if (callbackId != 1) {
            if (callbackId == 2) {
                OnboardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyAddressSaved();
                }
            }
        } else {
            OnboardingViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.notifyContactSaved();
            }
        }
    }

    @Override
    public final void executeBindings() {
        boolean isLoading = false;
        long flags;
        int hideValue = View.VISIBLE;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OnboardingViewModel viewModel = this.viewModel;

        // Example: after setViewModel with isLoading true, flags is 2; 2 & 7 recomputes the state,
        // so the buttons become INVISIBLE and the bar VISIBLE, while 2 & 4 is zero and leaves the
        // listeners alone.
        if ((flags & 7L) != 0L) {
            MutableLiveData<Boolean> loadingLiveData = viewModel != null ? viewModel.isLoading : null;
            // Slot 0 pairs with onFieldChange's localFieldId 0, which sets bit 1.
            updateLiveDataRegistration(0, loadingLiveData);

            boolean isLoadingValue = ViewBinding.safeUnbox(
                    loadingLiveData != null ? loadingLiveData.getValue() : null
            );

            flags |= isLoadingValue ? 80L : 40L;

            // While loading, both buttons become INVISIBLE, which keeps their space in the
            // layout, and the bar becomes VISIBLE.
            hideValue = isLoadingValue ? View.INVISIBLE : View.VISIBLE;
            isLoading = isLoadingValue;
        }

        // Computed even when the section above was skipped. It is applied only under mask 7, so
        // the default GONE never overwrites a live state.
        int progressBarValue = isLoading ? View.VISIBLE : View.GONE;

        // Attached only on a full rebind, since the callbacks read the current viewModel at click
        // time.
        if ((flags & 4L) != 0L) {
            this.firstButton.setOnClickListener(this.toggleOnCallback);
            this.secondButton.setOnClickListener(this.toggleOffCallback);
        }

        if ((flags & 7L) != 0L) {
            this.firstButton.setVisibility(hideValue);
            this.secondButton.setVisibility(hideValue);
            this.progressBar.setVisibility(progressBarValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigns 4 rather than ORing it in, since 4 is inside mask 7 and covers the other bits.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 with fieldId 0 sets bit 1 and returns true; anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object liveData) {
        if (localFieldId == 0) {
            liveData = (LiveData) liveData;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Always false; the model is set only through setViewModel.
     */
    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }

    /**
     * Marks bit 2 so the next pass re-registers isLoading from the new model, announces property
     * id 18, and requests a rebind.
     */
    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
