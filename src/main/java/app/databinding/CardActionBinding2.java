/*
 * Binds a card with two buttons to an OnboardingViewModel. setViewModel and l change dirtyFlags
 * under the object's lock, and e takes and clears it. Only the full-rebind bit attaches
 * confirmListener to firstButton and closeListener to secondButton. Each listener is built with
 * this object and a distinct number, 1 or 2, and onPositionClicked branches on that number between
 * notifyContactSaved and notifyEverifyDone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

import app.account.listeners.ClickPositionListener;
import account.onboarding.OnboardingViewModel;
import f1.d_2;
import f1.g_2;

public final class CardActionBinding2 extends ProgressButtonsBinding3 implements ClickPositionListener.PositionClickCallback {

    // Bit 0: view model changed, bit 1: full rebind requested.
    public long dirtyFlags;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131428563, 3);
        viewsWithIds.put(2131427814, 4);
        viewsWithIds.put(2131430053, 5);
        viewsWithIds.put(2131430085, 6);
        viewsWithIds.put(2131427915, 7);
        viewsWithIds.put(2131430083, 8);
        viewsWithIds.put(2131430069, 9);
        viewsWithIds.put(2131430082, 10);
        viewsWithIds.put(2131430071, 11);
        viewsWithIds.put(2131430077, 12);
        viewsWithIds.put(2131430070, 13);
        viewsWithIds.put(2131430076, 14);
        viewsWithIds.put(2131429680, 15);
        viewsWithIds.put(2131427550, 16);
    }

    public final ClickPositionListener closeListener;
    public final ClickPositionListener confirmListener;

    public CardActionBinding2(d_2 bindings, View root) {
        // Seventeen slots are asked for; viewsWithIds maps its keys to slots 3 to 16, and slots 0
        // to 2 are not among its values.
        this(bindings, root, g_2.n(bindings, root, 17, null, viewsWithIds));
    }

    private CardActionBinding2(d_2 bindings, View root, Object[] objects) {
        super(bindings, root, (AppCompatButton) objects[1], (AppCompatButton) objects[2], (ConstraintLayout) objects[0], (ProgressBar) objects[15], (AppCompatTextView) objects[14], (AppCompatTextView) objects[12], (AppCompatTextView) objects[10], (AppCompatTextView) objects[6]);

        this.dirtyFlags = -1L;

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.container.setTag(null);
        t(root);

        // These numbers match the two branches of onPositionClicked: 1 for confirmListener leads
        // to notifyContactSaved, and 2 for closeListener leads to notifyEverifyDone.
        this.closeListener = new ClickPositionListener(this, 2);
        this.confirmListener = new ClickPositionListener(this, 1);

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
            // Bit 0 is not tested in e, so a new view model rewires nothing; the click handler
            // reads this.viewModel when tapped.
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
        // Only the bit that l sets passes this test, so the buttons are wired on the constructor's
        // l call.
        if ((localFlags & 2) != 0L) {
            this.firstButton.setOnClickListener(this.confirmListener);
            this.secondButton.setOnClickListener(this.closeListener);
        }
    }

    @Override
    public final void onPositionClicked(int index) {
        OnboardingViewModel listeners = this.viewModel;
        // Any index other than 1 or 2 does nothing, and with no view model set neither method is
        // called.
        if (index == 1) {
            if (listeners != null) {
                listeners.notifyContactSaved();
            }
        } else if (index == 2 && listeners != null) {
            listeners.notifyEverifyDone();
        }
    }
}
