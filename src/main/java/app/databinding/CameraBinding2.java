/*
 * Binds a camera preview screen to an OnboardingViewModel, where the only wiring is one click
 * listener on closeImageView that calls the view model's notifyIdSaved. setViewModel and l set
 * bits in dirtyFlags under the object's lock, and e takes and clears them. Only the full-rebind
 * bit (value 2) leads to any work in e. o always returns false, so no observed field ever marks
 * this binding dirty.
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

import java.io.Serializable;

import app.account.listeners.ClickPositionListener;
import account.onboarding.OnboardingViewModel;
import f1.d_2;
import f1.g_2;

public final class CameraBinding2 extends CameraPreviewBinding2 implements ClickPositionListener.PositionClickCallback {

    // Bit 0: view model changed, bit 1: full rebind requested.
    public long dirtyFlags;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131429670, 2);
        viewsWithIds.put(2131427914, 3);
        viewsWithIds.put(2131430597, 4);
        viewsWithIds.put(2131427659, 5);
        viewsWithIds.put(2131427633, 6);
        viewsWithIds.put(2131429677, 7);
        viewsWithIds.put(2131427681, 8);
        viewsWithIds.put(2131428543, 9);
        viewsWithIds.put(2131427999, 10);
        viewsWithIds.put(2131428639, 11);
        viewsWithIds.put(2131428640, 12);
    }

    public final ClickPositionListener clickListener;

    public CameraBinding2(d_2 bindings, View root) {
        // Thirteen slots are asked for, matching the highest index 12 in viewsWithIds; the map's
        // values cover slots 2 to 12, leaving slots 0 and 1 out.
        this(bindings, root, g_2.n(bindings, root, 13, null, viewsWithIds));
    }

    private CameraBinding2(d_2 bindings, View root, Object[] objects) {
        super(bindings, root, (AppCompatButton) objects[6], (AppCompatButton) objects[5], (AppCompatImageView) objects[8], (AppCompatTextView) objects[11], (FrameLayout) objects[0], (PreviewView) objects[2], (ProgressBar) objects[7], (AppCompatImageView) objects[1], (AppCompatTextView) objects[4]);

        this.dirtyFlags = -1L;

        this.frameLayout.setTag(null);
        this.closeImageView.setTag(null);
        t(root);

        this.clickListener = new ClickPositionListener(this, 1);

        this.l();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.q();
    }

    @Override
    public final boolean o(final int localFieldId, final int fieldId, Object ref) {
        return false;
    }

    @Override
    public final boolean u(final Serializable data) {
        return false;
    }

    @Override
    public final void setViewModel(final OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 is never tested in e, so changing the view model alone reattaches nothing;
            // onPositionClicked reads this.viewModel at tap time, so the new one is used anyway.
            dirtyFlags |= 1L;
        }
        this.d(18);
        this.q();
    }

    @Override
    public final void e() {
        long localFlags;
        synchronized (this) {
            localFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Reached after the constructor's l or any later l call; the mask 2 matches only the
        // full-rebind bit.
        if ((localFlags & 2) != 0L) {
            this.closeImageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onPositionClicked(int index) {
        OnboardingViewModel listeners = this.viewModel;
        // Taps before a view model is set do nothing, and the index is ignored, so every tap means
        // notifyIdSaved.
        if (listeners != null) {
            listeners.notifyIdSaved();
        }
    }
}
