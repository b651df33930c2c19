/*
 * Binds a camera screen layout to an OnboardingViewModel and routes two clicks back to it. Two
 * ClickPositionListeners carry source ids 1 and 2. e() attaches id 2 to primaryButton and id 1 to
 * overlayImage, and onPositionClicked turns id 1 into notifyIdSaved() and id 2 into
 * notifyContactSaved(). setViewModel raises bit 0x1 and l() sets 0x2 in a long guarded by the
 * object's lock, and e() clears both but acts only on 0x2.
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

import app.account.listeners.ClickPositionListener;

import java.io.Serializable;

import account.onboarding.OnboardingViewModel;

public final class CameraBindingImpl extends CameraBaseBinding implements ClickPositionListener.PositionClickCallback {

    /**
     * Static table pairing sixteen integer keys with slots 3 through 18 of the bindings array,
     * filled once in the static block.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's closing l() leaves only 0x2, the bit e() needs
     * before it attaches the listeners.
     */
    public long dirtyFlags = -1L;

    public final ClickPositionListener mOnClickListener;
    public final ClickPositionListener mOnClickListener2;

    static {
        viewIndexMap.put(2131429670, 3);
        viewIndexMap.put(2131427914, 4);
        viewIndexMap.put(2131430597, 5);
        viewIndexMap.put(2131428028, 6);
        viewIndexMap.put(2131428543, 7);
        viewIndexMap.put(2131428544, 8);
        viewIndexMap.put(2131428545, 9);
        viewIndexMap.put(2131428546, 10);
        viewIndexMap.put(2131427999, 11);
        viewIndexMap.put(2131428639, 12);
        viewIndexMap.put(2131428640, 13);
        viewIndexMap.put(2131427659, 14);
        viewIndexMap.put(2131429677, 15);
        viewIndexMap.put(2131428000, 16);
        viewIndexMap.put(2131427966, 17);
        viewIndexMap.put(2131427681, 18);
    }

    public CameraBindingImpl(f1.d_2 bindingComponent, View view) {
        // The count 19 is one more than 18, the highest slot the private constructor reads.
        this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 19, null, viewIndexMap));
    }

    private CameraBindingImpl(f1.d_2 bindingComponent, View view, Object[] bindings) {
        // Nine slots go to the superclass: 2 and 14 as buttons, 18 and 1 as images, 11 and 16 as
        // panels, 0 as the root FrameLayout, 3 as the PreviewView and 15 as the ProgressBar. A
        // cast throws ClassCastException if a slot holds another type.
        super(bindingComponent, view, ((AppCompatButton) bindings[2]), ((AppCompatButton) bindings[14]), ((AppCompatImageView) bindings[18]), ((ConstraintLayout) bindings[11]), ((ConstraintLayout) bindings[16]),
                ((FrameLayout) bindings[0]), ((PreviewView) bindings[3]), ((ProgressBar) bindings[15]), ((AppCompatImageView) bindings[1]));
        AppCompatButton primary = (AppCompatButton) bindings[2];
        AppCompatButton secondaryButton = (AppCompatButton) bindings[14];
        AppCompatImageView cornerImage = (AppCompatImageView) bindings[18];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[4];
        AppCompatTextView hintText = (AppCompatTextView) bindings[17];
        ConstraintLayout firstPanel = (ConstraintLayout) bindings[11];
        ConstraintLayout secondPanel = (ConstraintLayout) bindings[16];
        ConstraintLayout guideLayout = (ConstraintLayout) bindings[6];
        View firstMarker = (View) bindings[7];
        View secondMarker = (View) bindings[8];
        View thirdMarker = (View) bindings[9];
        View fourthMarker = (View) bindings[10];
        AppCompatTextView firstLabel = (AppCompatTextView) bindings[12];
        AppCompatTextView secondLabel = (AppCompatTextView) bindings[13];
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        PreviewView previewView = (PreviewView) bindings[3];
        ProgressBar progressBar = (ProgressBar) bindings[15];
        AppCompatImageView overlayImageView = (AppCompatImageView) bindings[1];
        AppCompatTextView titleText = (AppCompatTextView) bindings[5];
        this.primaryButton.setTag(null);
        this.frameContainer.setTag(null);
        this.overlayImage.setTag(null);
        this.t(view);
        // Both listeners are assigned before the closing l(), which raises the bit that e() checks
        // before attaching them.
        this.mOnClickListener = new ClickPositionListener(this, 1);
        this.mOnClickListener2 = new ClickPositionListener(this, 2);
        this.l();
    }

    /**
     * Raises 0x1 after storing the model. e() ignores that bit, so the views stay as they are; the
     * callback reads viewModel at click time, so the new model takes effect on the next click.
     */
    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.d(18);
        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Takes and zeroes the bits in one locked step. Example: the first pass after construction
     * sees 0x2 and wires primaryButton to id 2 and overlayImage to id 1; a pass after setViewModel
     * sees only 0x1 and changes nothing.
     */
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.primaryButton.setOnClickListener(mOnClickListener2);
            this.overlayImage.setOnClickListener(mOnClickListener);
        }

    }

    /**
     * Any id other than 1 or 2, or a null view model, makes the click do nothing.
     */
    @Override
    public final void onPositionClicked(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                OnboardingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyContactSaved();
                }
            }
        } else {
            OnboardingViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.notifyIdSaved();
            }
        }

    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites all pending bits with 0x2 rather than OR-ing, so a pending 0x1 is dropped.
     */
    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.q();
    }

    @Override
    public final boolean u(Serializable variable) {
        return false;
    }
}
