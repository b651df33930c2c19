/*
 * Binds a camera screen whose close icon and primary button report to an OnboardingViewModel. The
 * constructor casts the looked-up views into CameraBindingBase, creates two click callbacks and
 * calls l(), which leaves only dirty bit 2 set, so the next e() attaches the callbacks to the two
 * views. A tap arrives in onClick with its callback id and goes to the controller as read at that
 * moment, so setController only has to store the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

import callback.ClickCallback;
import f1.d_2;
import f1.g_2;
import account.onboarding.OnboardingViewModel;

public final class CameraBinding3 extends CameraBindingBase implements ClickCallback.ClickListener {
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback1;
    /**
     * Pairs each listed view id with a slot from 3 to 18; the slot count 19 given to n is one
     * above the highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so j() reports pending work before l() narrows the value to bit
     * 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131429670, 3);
        sViewsWithIds.put(2131427914, 4);
        sViewsWithIds.put(2131430597, 5);
        sViewsWithIds.put(2131428028, 6);
        sViewsWithIds.put(2131428543, 7);
        sViewsWithIds.put(2131428544, 8);
        sViewsWithIds.put(2131428545, 9);
        sViewsWithIds.put(2131428546, 10);
        sViewsWithIds.put(2131427999, 11);
        sViewsWithIds.put(2131428639, 12);
        sViewsWithIds.put(2131428640, 13);
        sViewsWithIds.put(2131427659, 14);
        sViewsWithIds.put(2131429677, 15);
        sViewsWithIds.put(2131428000, 16);
        sViewsWithIds.put(2131427966, 17);
        sViewsWithIds.put(2131427681, 18);
    }

    public CameraBinding3(d_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.n(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private CameraBinding3(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton)bindings[2], (AppCompatButton)bindings[14], (AppCompatImageView)bindings[18], (ConstraintLayout)bindings[11], (ConstraintLayout)bindings[16], (FrameLayout)bindings[0], (PreviewView)bindings[3], (ProgressBar)bindings[15], (AppCompatImageView)bindings[1]);
        this.primaryButton.setTag((Object)null);
        this.overlay.setTag((Object)null);
        this.closeIcon.setTag((Object)null);
        this.t(root);
        // e() later attaches id 2 to primaryButton and id 1 to closeIcon; both are built before
        // l() so they are set by the time e() reads them.
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        this.l();
    }

    @Override
    public final void onClick(int i) {
        // Id 1 comes from closeIcon and id 2 from primaryButton; a null controller or any other id
        // drops the tap.
        if (i != 1) {
            if (i == 2) {
                OnboardingViewModel controller = this.controller;
                if (controller != null) {
                    controller.notifyContactSaved();
                    return;
                }
            }
        } else {
            OnboardingViewModel controller = this.controller;
            if (controller != null) {
                controller.notifyIdSaved();
            }
        }

    }

    @Override
    public final void e() {
        long dirtyFlags;
        // The flags are copied and cleared under one lock, so a bit set by another thread after
        // the copy survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2 leads to work; the bit 1 from setController needs none, because onClick reads
        // the controller on every tap.
        if ((dirtyFlags & 2L) != 0L) {
            this.primaryButton.setOnClickListener(this.mCallback2);
            this.closeIcon.setOnClickListener(this.mCallback1);
        }

    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable variable) {
        return false;
    }

    @Override
    public final void setController(OnboardingViewModel controller) {
        this.controller = controller;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.d(18);
        this.q();
    }
}
