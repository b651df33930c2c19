/*
 * Binds a camera screen layout to an OnboardingViewModel and wires one click handler. The
 * constructor casts views out of an Object array into the base class, creates a ClickCallback that
 * reports back to this binding, and calls requestRebind. executeBindings then attaches that
 * callback to captureButton. mDirtyFlags is the lock-guarded set of pending changes: requestRebind
 * sets it to 2, setViewModel adds bit 1, and executeBindings takes and clears it in one step. A
 * click reaches onClick, which forwards to whichever view model is set at that moment.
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

import callback.ClickCallback;
import databinding.BindingComponent;
import account.onboarding.OnboardingViewModel;

import java.io.Serializable;

public final class ButtonPanelBinding3 extends CameraScreenBinding implements ClickCallback.ClickListener {
    /**
     * Values 2 to 12 are slot numbers. The constructor reads slots 2, 4, 5, 6, 7, 8 and 11, among
     * others, from the array returned by n, which receives this map.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's requestRebind replaces that with exactly 2.
     */
    public long mDirtyFlags = -1L;
    public final ClickCallback mboundView1;

    static {
        SparseIntArray sParseIntArray = new SparseIntArray();
        sViewsWithIds = sParseIntArray;
        sParseIntArray.put(2131429670, 2);
        sViewsWithIds.put(2131427914, 3);
        sViewsWithIds.put(2131430597, 4);
        sViewsWithIds.put(2131427659, 5);
        sViewsWithIds.put(2131427633, 6);
        sViewsWithIds.put(2131429677, 7);
        sViewsWithIds.put(2131427681, 8);
        sViewsWithIds.put(2131428543, 9);
        sViewsWithIds.put(2131427999, 10);
        sViewsWithIds.put(2131428639, 11);
        sViewsWithIds.put(2131428640, 12);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(OnboardingViewModel onboardingViewModel) {
        this.viewModel = onboardingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2 attaches the listener. Bit 1 from setViewModel changes no view here, because
        // the view model is read at click time instead.
        if ((j & 2) != 0) {
            this.captureButton.setOnClickListener(this.mboundView1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        // Read on each click, so a view model set after binding is still used. With none set, the
        // click does nothing.
        OnboardingViewModel onboardingViewModel = this.viewModel;
        if (onboardingViewModel != null) {
            onboardingViewModel.notifyIdSaved();
        }
    }

    public ButtonPanelBinding3(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, n(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private ButtonPanelBinding3(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatButton) objArr[6], (AppCompatButton) objArr[5], (AppCompatImageView) objArr[8], (AppCompatTextView) objArr[11], (FrameLayout) objArr[0], (PreviewView) objArr[2], (ProgressBar) objArr[7], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[4]);
        this.overlayContainer.setTag(null);
        this.captureButton.setTag(null);
        setRootTag(view);
        // Created before requestRebind so that the listener exists whenever executeBindings
        // handles bit 2.
        this.mboundView1 = new ClickCallback(this, 1);
        requestRebind();
    }
}
