/*
 * Binds a layout holding a SignaturePad view to an OnboardingViewModel; onPositionClicked, the
 * callback of the ClickPositionListener built with this, forwards a tap as onImageClicked on
 * whatever view model is set at that moment. dirtyFlags uses two bits: 0b01 for a new view model
 * from setViewModel and 0b10 for the full rebind that l() requests. e() clears both, and only the
 * 0b10 pass attaches the listener to imageView. No LiveData is observed, so o() and u() return
 * false for any input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.account.listeners.ClickPositionListener;
import account.onboarding.OnboardingViewModel;

import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.Serializable;

public final class SignaturePadBinding extends SignatureBinding3 implements ClickPositionListener.PositionClickCallback {

    public final ClickPositionListener clickListener;

    public long dirtyFlags = -1L;

    public SignaturePadBinding(f1.d_2 bindingComponent, View root) {
        // 9 is the length of the views array, indexed 0 to 8.
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private SignaturePadBinding(f1.d_2 bindingComponent, View root, Object[] views) {
        super(bindingComponent, root,
                (AppCompatButton) views[5],
                (AppCompatButton) views[4],
                (FrameLayout) views[0],
                (ProgressBar) views[6],
                (SignaturePad) views[7],
                (AppCompatImageView) views[1]);

        frameLayout.setTag(null);

        imageView.setTag(null);

        t(root);

        // Created before l(), so the listener exists when the 0b10 pass attaches it to imageView.
        clickListener = new ClickPositionListener(this, 1);

        l();
    }

    @Override
    public final void onPositionClicked(int position) {
        // The position argument is ignored; with no view model set, the click does nothing.
        OnboardingViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.onImageClicked();
        }
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // A new view model sets only 0b01, which this check skips; reattaching is not needed
        // because onPositionClicked reads viewModel at click time.
        if ((dirtyFlags & 0b10) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 0b10;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int mask, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable variableId) {
        return false;
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b01;
        }
        d(18);
        q();
    }

    /**
     * Maps view ids to positions 2 to 8 of the nine-entry views array; positions 0 and 1 have no
     * entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131429277, 2);
        VIEW_IDS.put(2131430597, 3);
        VIEW_IDS.put(2131427659, 4);
        VIEW_IDS.put(2131427633, 5);
        VIEW_IDS.put(2131429677, 6);
        VIEW_IDS.put(2131429848, 7);
        VIEW_IDS.put(2131430679, 8);
    }
}
