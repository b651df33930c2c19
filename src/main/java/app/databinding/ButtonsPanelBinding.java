/*
 * Binds a two-button panel to an OnboardingViewModel. The constructor pulls the views through
 * g_2.n, makes one ClickCallback per button and calls l(), which leaves bit 2 pending. e() later
 * takes the bits and attaches the callbacks. Each tap goes to onClick, which calls
 * notifyContactSaved for the first button and notifyAddressSaved for the second, on the current
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

import callback.ClickCallback;
import account.onboarding.OnboardingViewModel;
import f1.d_2;
import f1.g_2;

public final class ButtonsPanelBinding extends ButtonBarBinding
    implements ClickCallback.ClickListener {
    /**
     * Filled once in the static block and passed to g_2.n, together with the root view, when the
     * views array is built.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131430281, 3);
        VIEWS_WITH_IDS.put(2131429151, 4);
        VIEWS_WITH_IDS.put(2131430182, 5);
    }

    public final ClickCallback mCallback2;
    public final ClickCallback mCallback1;

    /**
     * Pending-change bits: 1 marks a new view model, and 2 marks that the click listeners must be
     * attached.
     */
    public long mDirtyFlags;

    @Override
    public final void e() {
        long dirtyFlags;
        // Take the pending bits and clear them under the lock, so a bit that another thread sets
        // during this pass stays for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after construction the bits are 2, and 2 & 2 attaches both listeners. After
        // only setViewModel they are 1, and 1 & 2 is 0, so nothing is reattached.
        if ((dirtyFlags & 2) != 0) {
            this.firstButton.setOnClickListener(this.mCallback1);
            this.secondButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        return false;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        q();
    }

    @Override
    public final void setViewModel(OnboardingViewModel onboardingviewmodel) {
        this.viewModel = onboardingviewmodel;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        d(18);
        q();
    }

    @Override
    public final boolean o(int i, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    public ButtonsPanelBinding(d_2 fragmentBindingComponent, View view) {
        this(
                fragmentBindingComponent,
                view,
                g_2.n(fragmentBindingComponent, view, 6, null, VIEWS_WITH_IDS)
        );
    }

    private ButtonsPanelBinding(d_2 bindingComponent, View view, Object[] views) {
        super(
                bindingComponent,
                view,
                (AppCompatButton) views[1], // first button
                (AppCompatButton) views[2], // second button
                (AppCompatTextView) views[5] // subtitle
        );
        this.mDirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null); // root layout
        t(view);
        this.mCallback2 = new ClickCallback(this, 2); // second button
        this.mCallback1 = new ClickCallback(this, 1); // first button
        l();
    }

    @Override
    public final void onClick(int i) {
        // The model is read at tap time, so a model set after the listeners were attached is still
        // used. With no model the tap is dropped.
        switch (i) {
            case 1:
                OnboardingViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.notifyContactSaved();
                    return;
                }
                return;
            case 2:
                OnboardingViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.notifyAddressSaved();
                    return;
                }
                return;
            default:
        }
    }
}
