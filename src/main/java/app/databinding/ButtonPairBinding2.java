/*
 * Binds a layout with two buttons to an OnboardingViewModel. Two ClickCallback objects, numbered 1
 * and 2, are attached in e() the first time a bind runs after l(), and each click comes back
 * through onClick with that number. Because of this wiring, firstButton ends up calling
 * notifyIdSaved and secondButton calls notifyContactSaved. mDirtyFlags is the only shared state
 * and is read and written under the instance lock. l() sets bit 2, which e() acts on, and
 * setViewModel sets bit 1, which e() does not test.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import account.onboarding.OnboardingViewModel;

import callback.ClickCallback;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

public final class ButtonPairBinding2 extends ListBinding2
implements ClickCallback.ClickListener {

    /**
     * Entries cover slots 3 through 18. The private constructor also reads slots 0, 1 and 2, which
     * have no entry here.
     */
    public static final android.util.SparseIntArray idToIndex = new SparseIntArray();

    static {

        idToIndex.put(2131428563, 3);

        idToIndex.put(2131427825, 4);

        idToIndex.put(2131429676, 5);

        idToIndex.put(2131430571, 6);

        idToIndex.put(2131430204, 7);

        idToIndex.put(2131428872, 8);

        idToIndex.put(2131430607, 9);

        idToIndex.put(2131429531, 10);

        idToIndex.put(2131430053, 11);

        idToIndex.put(2131430085, 12);

        idToIndex.put(2131429773, 13);

        idToIndex.put(2131427915, 14);

        idToIndex.put(2131430083, 15);

        idToIndex.put(2131430082, 16);

        idToIndex.put(2131429774, 17);

        idToIndex.put(2131429680, 18);
    }

    /**
     * Carries number 1, so onClick routes it to notifyContactSaved. The name's digit does not
     * match that number.
     */
    public final ClickCallback mCallback2;

    /**
     * Carries number 2, so onClick routes it to notifyIdSaved.
     */
    public final ClickCallback mCallback3;

    /**
     * Starts with every bit set, so j() reports pending work even before l() replaces the value
     * with 2.
     */
    public long mDirtyFlags = -1L;


    public ButtonPairBinding2(d_2 dataBindingComponent, View root) {

        // 19 is one more than the highest slot, 18, that the private constructor reads.
        this(
                dataBindingComponent,
                root,
                g_2.n(dataBindingComponent, root, 19, null, idToIndex));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private ButtonPairBinding2(d_2 dataBindingComponent, View root, Object[] bindings) {

        super(
                dataBindingComponent,
                root,
                (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[1],
                (carbon.widget.ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[10],
                (ProgressBar) bindings[18],
                (RecyclerView) bindings[13],
                (RecyclerView) bindings[17],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[9]);

        // setTag(null) drops whatever tag these three inflated views carried.
        this.firstButton.setTag(null);

        this.secondButton.setTag(null);

        this.constraintLayout.setTag(null);

        t(root);

        // Both callbacks exist before l() marks bit 2, so the listeners e() installs under that
        // bit are never null.
        this.mCallback3 = new ClickCallback(this, 2);

        this.mCallback2 = new ClickCallback(this, 1);

        l();
    }

    @Override
    public final void onClick(int which) {

        // Numbers other than 1 and 2 do nothing, and so does a click while no view model is set.
        switch (which) {

            case 1:

                OnboardingViewModel descriptor = this.viewModel;

                // The field is read at click time, so a model passed to setViewModel takes effect
                // on the next click without any rebind.
                if (descriptor != null) { descriptor.notifyContactSaved(); }

                break;

            case 2:

                OnboardingViewModel presenter = this.viewModel;

                if (presenter != null) { presenter.notifyIdSaved(); }

                break;
        }
    }

    /**
     * Rebinds all variables that have changed since the last complete bind.
     */
    @Override
    public final void e() {
        long dirtyFlags;

        // The flags are copied and cleared in one locked step. A bit set by setViewModel while
        // this pass runs is therefore kept for the next pass instead of being lost.
        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }

        // Bit 2 comes only from l() and from the initial -1. Listeners are therefore attached
        // after construction, not on setViewModel.
        if (((dirtyFlags & 2L) != 0)) {

            this.firstButton.setOnClickListener(mCallback3);

            this.secondButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean j() {

        synchronized (this) {

            // Any pending bit counts, including bit 1, which e() itself never tests.
            if (mDirtyFlags != 0) {

                return true;
            }

            return false;
        }
    }

    @Override
    public final void l() {

        synchronized (this) {

            // This assigns rather than ORs, so it replaces the initial -1 and any bits still
            // pending.
            mDirtyFlags = 2;
        }

        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {

        // No field is registered by index here, so every change report is declined.
        return false;
    }

    @Override
    public final boolean u(Serializable object) {

        // Returns false for any value, null included.
        return false;
    }

    @Override
    public final void setViewModel(
            OnboardingViewModel viewModel)
    {
        // Assigned before the flag is raised, so a pass triggered by the flag already sees the new
        // model.
        this.viewModel = viewModel;

        synchronized (this) {

            mDirtyFlags |= 1;
        }

        d(18);

        q();
    }
}
