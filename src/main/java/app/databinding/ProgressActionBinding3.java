/*
 * Binds a layout that shows either a web view or a progress bar and has three tap targets.
 * setViewModel stores the view model and marks bit 0x2. The view model's loading LiveData is
 * registered under local field 0, so its changes mark bit 0x1. executeBindings snapshots the bits
 * and swaps the two views' visibility. Taps on the icon and the two buttons reach onClick with ids
 * 1, 3 and 2, and either post an event or call requestRetry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.terms.TncViewModel;

import binding.BindingComponent;
import binding.DataBindingBase;

import callback.ClickCallback;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

public final class ProgressActionBinding3 extends WebActionBinding2 implements ClickCallback.ClickListener {

    /**
     * Maps three view ids to slots 6 to 8 of the 9-slot binding array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Dirty flag bits: 0x1 loading state, 0x2 view model, 0x4 initial bind
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final ClickCallback firstCallback;
    public final ClickCallback thirdCallback;
    public final ClickCallback secondCallback;

    static {
        sViewsWithIds.put(2131428470, 6);
        sViewsWithIds.put(2131430597, 7);
        sViewsWithIds.put(2131427946, 8);
    }

    public ProgressActionBinding3(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, DataBindingBase.n(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private ProgressActionBinding3(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatButton) objArr[5], (AppCompatButton) objArr[4],
                (AppCompatImageView) objArr[1], (WebView) objArr[2]);

        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        progressBar = (ProgressBar) objArr[3];
        progressBar.setTag(null);
        iconView.setTag(null);
        webView.setTag(null);
        setRootTag(view);

        // Ids 1, 3 and 2 come back as sourceId in onClick. executeBindings attaches them to
        // iconView, primaryButton and secondaryButton.
        firstCallback = new ClickCallback(this, 1);
        thirdCallback = new ClickCallback(this, 3);
        secondCallback = new ClickCallback(this, 2);
        invalidateAll();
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
            // Assigns only the initial-bind bit: the 0x7 mask for visibility and the 0x4 test for
            // listeners both include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        // Returns false for any argument; the view model arrives through setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(TncViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is inside the 0x7 mask, so a new view model has its loading LiveData read
            // and registered in the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is where executeBindings registers loading; other slots report no change.
                return onChangeViewModelLoading((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        // Only fieldId 0 marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock, so a change that arrives during this pass is kept
            // for the next one.
            this.dirtyFlags = 0L;
        }
        TncViewModel viewModel = this.viewModel;
        int progressBarVisibility = View.VISIBLE;
        int webViewVisibility;

        // Mask 0x7 is every bit this binding uses, so any change reruns the loading branch.
        long dirtyFlagsAndLoading = (dirtyFlags & 0x7L);
        if (dirtyFlagsAndLoading != 0L) {
            MutableLiveData<Boolean> viewModelLoading;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            } else {
                viewModelLoading = null;
            }
            // Registers the current loading LiveData under slot 0, or null when no view model is
            // set.
            updateLiveDataRegistration(0, viewModelLoading);

            boolean viewModelLoading_ = DataBindingBase.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

            if (dirtyFlagsAndLoading != 0L) {
                if (viewModelLoading_) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }

            // the progress bar is shown while loading, the web view otherwise
            progressBarVisibility = viewModelLoading_ ? View.VISIBLE : View.GONE;
            webViewVisibility = viewModelLoading_ ? View.GONE : View.VISIBLE;
        } else {
            // Placeholder only: the visibility calls below are skipped in the same case.
            webViewVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            // Example: tapping primaryButton calls onClick(3), which calls requestRetry. Tapping
            // secondaryButton posts closeEvent, and tapping iconView posts unitEvent.
            this.primaryButton.setOnClickListener(this.thirdCallback);
            this.secondaryButton.setOnClickListener(this.secondCallback);
            this.iconView.setOnClickListener(this.firstCallback);
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.webView.setVisibility(webViewVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                TncViewModel viewModel = this.viewModel;
                // With no view model set, each tap does nothing.
                if (viewModel != null) {
                    viewModel.unitEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 3: {
                TncViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestRetry();
                }
                break;
            }
            case 2: {
                TncViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
        }
    }
}
