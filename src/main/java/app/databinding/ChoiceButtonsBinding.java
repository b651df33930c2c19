/*
 * Binds a two-button layout to an OnboardingViewModel by attaching one click listener per button,
 * each tagged with a source id. A click comes back through onPositionClicked, which reads the view
 * model current at that moment, so replacing the model with setViewModel needs no view update. e()
 * attaches the listeners only when bit 2 is pending, and l(), called last in the constructor, is
 * what sets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

import app.account.listeners.ClickPositionListener;
import account.onboarding.OnboardingViewModel;

public final class ChoiceButtonsBinding extends ButtonsBinding3 implements ClickPositionListener.PositionClickCallback {

    /**
     * Maps nine view ids to slots 3 to 11; the count 12 passed with this map to n in the
     * constructor is one more than the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set until the constructor's call to l() replaces the value with 2.
     */
    public long mDirtyFlags = -1L;
    public final ClickPositionListener mCallback3;
    public final ClickPositionListener mCallback4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428431, 3);
        sparseIntArray.put(2131428258, 4);
        sparseIntArray.put(2131430571, 5);
        sparseIntArray.put(2131430204, 6);
        sparseIntArray.put(2131428872, 7);
        sparseIntArray.put(2131430607, 8);
        sparseIntArray.put(2131429531, 9);
        sparseIntArray.put(2131428900, 10);
        sparseIntArray.put(2131428901, 11);
    }

    public ChoiceButtonsBinding(f1.d_2 bindingComponent, View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ChoiceButtonsBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        t(root);
        // Both callbacks are created before l() sets bit 2, the bit under which e() attaches them,
        // so they are in place by the time that bit is handled.
        this.mCallback3 = new ClickPositionListener(this, 1);
        this.mCallback4 = new ClickPositionListener(this, 2);
        l();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setViewModel(OnboardingViewModel permissionList) {
        this.viewModel = permissionList;
        synchronized (this) {
            // e() never tests bit 1, so a new model changes no view; the listeners read viewModel
            // at click time instead.
            this.mDirtyFlags |= 1;
        }
        d(18);
        q();
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.leftButton.setOnClickListener(this.mCallback3);
            this.rightButton.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final void onPositionClicked(int sourceId) {
        // Id 1 belongs to leftButton and id 2 to rightButton; any other id, or a null view model,
        // does nothing.
        if (sourceId != 1) {
            if (sourceId == 2 && this.viewModel != null) {
                this.viewModel.notifyContactSaved();
            }
        } else if (this.viewModel != null) {
            this.viewModel.notifyAddressSaved();
        }
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final boolean j() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
        }
        if (dirtyFlags == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        q();
    }
}
