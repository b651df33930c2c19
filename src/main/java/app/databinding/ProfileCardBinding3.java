/*
 * Attaches a profile card's done button to an OnboardingViewModel and tracks pending work in a
 * two-bit dirtyFlags: setViewModel sets bit 1, l sets bit 2, and e takes and clears both under the
 * object lock. Only bit 2 leads to a view change, attaching callback1; clicks then reach onClick,
 * which forwards to whatever view model is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import account.onboarding.OnboardingViewModel;

import callback.ClickCallback;

import java.io.Serializable;

/**
 * Binds a profile card whose button calls showLoading on the OnboardingViewModel. No text view is filled
 * from the model in this class.
 */
public final class ProfileCardBinding3 extends ProfileCardBaseBinding implements ClickCallback.ClickListener {
    // 1: view model set, 2: rebind all
    public long dirtyFlags = -1;
    /**
     * Created before l runs, so it exists when the first e pass attaches it.
     */
    public final ClickCallback callback1;

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 from setViewModel is cleared here without touching any view, since onClick reads
        // viewModel at click time.
        if ((dirtyFlags & 2) != 0) {
            this.doneButton.setOnClickListener(this.callback1);
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Always false: nothing observable is bound, so no change report marks this binding dirty.
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        // Stored before bit 1 is set under the lock, so a later e pass sees the new value.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        d(18);
        q();
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is not checked because callback1 is the only callback; with no view model the
        // click does nothing.
        OnboardingViewModel itemViewModel = this.viewModel;
        if (itemViewModel != null) {
            itemViewModel.showLoading();
        }
    }

    /**
     * Keys map to slots 2 to 24 of the 25-slot bindings array; slots 0 and 1, the root
     * ConstraintLayout and the MaterialCardView, have no entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131429432, 2);
        viewsWithIds.put(2131428453, 3);
        viewsWithIds.put(2131428719, 4);
        viewsWithIds.put(2131428720, 5);
        viewsWithIds.put(2131427993, 6);
        viewsWithIds.put(2131428668, 7);
        viewsWithIds.put(2131428941, 8);
        viewsWithIds.put(2131430496, 9);
        viewsWithIds.put(2131428659, 10);
        viewsWithIds.put(2131430218, 11);
        viewsWithIds.put(2131428925, 12);
        viewsWithIds.put(2131430478, 13);
        viewsWithIds.put(2131428019, 14);
        viewsWithIds.put(2131428677, 15);
        viewsWithIds.put(2131430232, 16);
        viewsWithIds.put(2131428675, 17);
        viewsWithIds.put(2131430231, 18);
        viewsWithIds.put(2131428678, 19);
        viewsWithIds.put(2131430233, 20);
        viewsWithIds.put(2131428017, 21);
        viewsWithIds.put(2131430229, 22);
        viewsWithIds.put(2131427622, 23);
        viewsWithIds.put(2131428966, 24);
    }

    public ProfileCardBinding3(f1.d_2 container, View pager) {
        // 25 is one more than the highest slot used, 24.
        this(container, pager, f1.g_2.n(container, pager, 25, null, viewsWithIds));
    }

    private ProfileCardBinding3(f1.d_2 container, View pager, Object[] bindings) {
        super(container, pager, (AppCompatButton) bindings[23], (MaterialCardView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[9]);
        this.doneButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        t(pager);
        this.callback1 = new ClickCallback(this, 1);
        // Replaces the initial -1 with 2, so the next e pass attaches the click callback.
        l();
    }
}
