/*
 * Binds an onboarding pager section. The constructor gathers 23 views by id, hands nine of them to
 * the base class and wires a single click callback. A click on the action frame reaches onClick,
 * which asks the current state model to show loading. setStateModel stores the model and sets a
 * dirty bit, and e() consumes the bits, attaching the click listener only on the pass that l()
 * requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.FrameLayout;

import java.io.Serializable;

import account.onboarding.OnboardingViewModel;
import callback.ClickCallback;

public final class PagerSectionBinding extends PagerSectionBindingBase implements ClickCallback.ClickListener {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429432, 2);
        sViewsWithIds.put(2131428453, 3);
        sViewsWithIds.put(2131428719, 4);
        sViewsWithIds.put(2131428720, 5);
        sViewsWithIds.put(2131427993, 6);
        sViewsWithIds.put(2131428668, 7);
        sViewsWithIds.put(2131428941, 8);
        sViewsWithIds.put(2131430496, 9);
        sViewsWithIds.put(2131428659, 10);
        sViewsWithIds.put(2131430218, 11);
        sViewsWithIds.put(2131428925, 12);
        sViewsWithIds.put(2131430478, 13);
        sViewsWithIds.put(2131428825, 14);
        sViewsWithIds.put(2131430371, 15);
        sViewsWithIds.put(2131428583, 16);
        sViewsWithIds.put(2131430125, 17);
        sViewsWithIds.put(2131428638, 18);
        sViewsWithIds.put(2131430181, 19);
        sViewsWithIds.put(2131428955, 20);
        sViewsWithIds.put(2131427622, 21);
        sViewsWithIds.put(2131428966, 22);
    }
    public final ClickCallback mCallback;
    /**
     * Starts with every bit set; the constructor's call to l() then replaces this with 0x2, so the
     * first pass attaches the listener.
     */
    public long mDirtyFlags = -1L;

    public PagerSectionBinding(f1.d_2 bindingComponent, View root) {
        // The size 23 is one more than 22, the highest index in sViewsWithIds; indices 0 and 1
        // have no entry there, and index 0 is cast to the root ConstraintLayout.
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private PagerSectionBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[21], (FrameLayout) bindings[1],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[9]);
        this.actionFrame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        t(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // Called last, once mCallback is assigned, because the 0x2 pass it requests hands
        // mCallback to the action frame.
        l();
    }

    @Override
    public final void onClick(int n) {
        // The field is read once so the null check and the call use the same model; n is not
        // checked because only callback id 1 is created here.
        OnboardingViewModel stateModel = this.stateModel;
        if (stateModel != null) {
            stateModel.showLoading();
        }
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only bit 0x2, set by l(), attaches the listener; the 0x1 bit from setStateModel changes
        // no view in this pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionFrame.setOnClickListener(mCallback);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setStateModel(OnboardingViewModel stateModel) {
        this.stateModel = stateModel;
        // Sets bit 0x1 under the lock; e() binds nothing for it, but j() reports true until the
        // next pass clears it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d(18);
        q();
    }

}
