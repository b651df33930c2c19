/*
 * Binds a camera capture screen to an OnboardingViewModel by putting one click listener on the
 * preview view, and that listener calls notifyIdSaved on the current view model. The dirty-flag
 * word is read and cleared under the instance lock in executeBindings. invalidateAll sets it to
 * the full-rebind bit and setViewModel ORs in 1. Only the full-rebind bit causes any work, because
 * the listener reads viewModel when clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingComponent;
import binding.ViewBinding;

import app.account.listeners.ClickPositionListener;

import account.onboarding.OnboardingViewModel;

import java.io.Serializable;

public final class CaptureBinding extends CameraBinding implements ClickPositionListener.PositionClickCallback {
    /**
     * Maps layout ids to slots 2 through 12, one slot each; slots 0 and 1 are not listed.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    // Bit 0x1: view model changed; bit 0x2: full rebind pending.
    public long mDirtyFlags = -1L;
    /**
     * Its id 1 is handed back to onPositionClicked, which does not look at it.
     */
    public final ClickPositionListener mCallback4;

    static {
        viewIdIndex.put(2131429670, 2);
        viewIdIndex.put(2131427914, 3);
        viewIdIndex.put(2131430597, 4);
        viewIdIndex.put(2131427659, 5);
        viewIdIndex.put(2131427633, 6);
        viewIdIndex.put(2131429677, 7);
        viewIdIndex.put(2131427681, 8);
        viewIdIndex.put(2131428543, 9);
        viewIdIndex.put(2131427999, 10);
        viewIdIndex.put(2131428639, 11);
        viewIdIndex.put(2131428640, 12);
    }

    public CaptureBinding(final BindingComponent bindingComponent, final View view) {
        // The size 13 covers indices 0 through 12.
        // Slots 0, 1, 2, 4 and 7 are cast inline, so their layout types must match exactly or the
        // cast throws ClassCastException.
        this(bindingComponent, view, ViewBinding.n(bindingComponent, view, 13, null, viewIdIndex));
    }

    private CaptureBinding(final BindingComponent bindingComponent, final View view, Object[] mapBindings) {
        super(bindingComponent, view, ((AppCompatButton)mapBindings[6]), ((AppCompatButton)mapBindings[5]), ((AppCompatImageView)mapBindings[8]), ((AppCompatTextView)mapBindings[11]), (FrameLayout)mapBindings[0], (PreviewView)mapBindings[2], (ProgressBar)mapBindings[7], (AppCompatImageView)mapBindings[1], (AppCompatTextView)mapBindings[4]);
        AppCompatButton confirmButton = (AppCompatButton)mapBindings[6];
        AppCompatButton retryButton = (AppCompatButton)mapBindings[5];
        AppCompatImageView previewImage = (AppCompatImageView)mapBindings[8];
        ConstraintLayout headerLayout = (ConstraintLayout)mapBindings[3];
        ConstraintLayout footerLayout = (ConstraintLayout)mapBindings[10];
        AppCompatImageView thumbnailImage = (AppCompatImageView)mapBindings[9];
        AppCompatTextView hintText = (AppCompatTextView)mapBindings[11];
        AppCompatTextView statusText = (AppCompatTextView)mapBindings[12];
        this.container.setTag(null);
        this.previewView.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll, so executeBindings never attaches a null listener.
        this.mCallback4 = new ClickPositionListener((ClickPositionListener.PositionClickCallback)this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after construction the flags are 2, so 2 & 0x2 is nonzero and the listener is
        // attached. After a later setViewModel alone the flags are 1, and nothing is reattached.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.previewView.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final void onPositionClicked(final int n) {
        final OnboardingViewModel mViewModel = this.viewModel;
        if (mViewModel != null) {
            mViewModel.notifyIdSaved();
        }
    }

    @Override
    public final boolean setVariable(final Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(final OnboardingViewModel mViewModel) {
        this.viewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }
}
