/*
 * Binds an onboarding layout of one button and several text views to an OnboardingViewModel.
 * Button clicks go through a ClickPositionListener to onPositionClicked, which calls
 * notifyContactSaved on the current model. All state sits in one dirtyFlags bitmask guarded by
 * synchronized(this): l() and setItem set bits, j() reports whether any bit is pending, and e()
 * reads and clears the mask in one locked step before acting on it. Only bit 2, set by l(), makes
 * e() attach the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

import account.onboarding.OnboardingViewModel;
import app.account.listeners.ClickPositionListener;

public final class ActionBinding extends ButtonThreeTextBinding implements ClickPositionListener.PositionClickCallback {

    /**
     * Maps layout view ids to slots 2 to 6 of the bindings array; slots 0 and 1 are not in this
     * map.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, until the constructor's call to l() replaces it with 2.
     */
    public long dirtyFlags = -1;
    public final ClickPositionListener callback;

    static {
        sViewIds.put(2131427550, 2);
        sViewIds.put(2131430053, 3);
        sViewIds.put(2131430085, 4);
        sViewIds.put(2131430088, 5);
        sViewIds.put(2131430073, 6);
    }

    public ActionBinding(f1.d_2 bindingComponent, final View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 7, null, sViewIds));
    }

    private ActionBinding(f1.d_2 bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, ((AppCompatButton) bindings[1]), ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[4]));
        final AppCompatTextView errorView = (AppCompatTextView) bindings[2];
        final AppCompatButton button = (AppCompatButton) bindings[1];
        final AppCompatTextView label = (AppCompatTextView) bindings[3];
        final AppCompatTextView value = (AppCompatTextView) bindings[6];
        final AppCompatTextView detail = (AppCompatTextView) bindings[4];
        final AppCompatTextView extra = (AppCompatTextView) bindings[5];
        this.actionButton.setTag(null);
        final ConstraintLayout rootView0 = (ConstraintLayout) bindings[0];
        rootView0.setTag(null);
        t(root);
        // Created before l() sets bit 2, because e() attaches this listener whenever that bit is
        // set.
        this.callback = new ClickPositionListener(this, 1);
        l();
    }

    @Override
    public final void onPositionClicked (int sourceId ){
        OnboardingViewModel viewModelVar = item;
        // A click that arrives before any model is set does nothing.
        if (viewModelVar!= null) {
            viewModelVar.notifyContactSaved();
        }
    }

    @Override
    public final void e() {
        long localDirtyFlags;
        // Copying and clearing in one locked block means a flag that another thread sets
        // afterwards stays for the next pass and is not lost.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Bit 1 from setItem is cleared above without further work; only bit 2 changes a view.
        if ((localDirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(callback);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int localFieldId1, Object mObj) {
        return false;
    }

    @Override
    public final boolean u(Serializable variableId) {
        return false;
    }

    @Override
    public final void setItem(OnboardingViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        d(18);
        q();
    }
}
