/*
 * Binds a two-button layout to a SessionViewModel. Each button gets a ClickPositionListener built
 * with this object and a source id, and onPositionClicked turns id 1 into confirm() and id 2 into
 * refresh() on the view model held when the click arrives. setViewModel and l() raise bits in
 * dirtyFlags under the object's lock, j() reports whether any are pending, and e() takes and
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.listeners.ClickPositionListener;

import java.io.Serializable;

import app.ui3.SessionViewModel;

public final class ActionsBindingImpl extends ButtonPairBinding implements ClickPositionListener.PositionClickCallback {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Pending bits: 0x1 after setViewModel, 0x2 after l(). It starts with every bit set, and the
     * constructor's closing l() replaces that with just 0x2.
     */
    public long dirtyFlags = -1L;

    public final ClickPositionListener firstListener;

    public final ClickPositionListener secondListener;

    static {
        viewIndexMap.put(2131428457, 3);
        viewIndexMap.put(2131428291, 4);
        viewIndexMap.put(2131427959, 5);
    }

    public ActionsBindingImpl(f1.d_2 localBindingComponent, View view) {
        // The count 6 is one more than 5, the highest slot the private constructor reads from the
        // returned array.
        this(localBindingComponent, view, f1.g_2.n(localBindingComponent, view, 6, null, viewIndexMap));
    }

    private ActionsBindingImpl(f1.d_2 localBindingComponent, View view, Object[] bindings) {
        super(localBindingComponent, view, ((AppCompatButton) bindings[1]), ((AppCompatButton) bindings[2]), ((AppCompatTextView) bindings[5]));
        AppCompatButton firstButton = (AppCompatButton) bindings[1];
        AppCompatButton secondButton = (AppCompatButton) bindings[2];
        AppCompatTextView titleText = (AppCompatTextView) bindings[5];
        AppCompatTextView subtitleText = (AppCompatTextView) bindings[4];
        AppCompatImageView iconView = (AppCompatImageView) bindings[3];
        this.btnNegative.setTag(null);
        this.passwordEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        t(view);
        this.firstListener = new ClickPositionListener(this, 1);
        this.secondListener = new ClickPositionListener(this, 2);
        l();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Stores the model, then raises 0x1. e() acts only on 0x2, so no view changes; the callback
     * reads mViewModel at click time, so the new model is used from the next click.
     */
    @Override
    public final void setViewModel(SessionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        d(18);
        q();
    }

    /**
     * Copies and zeroes the bits in one locked step. Example: after construction it sees 0x2 and
     * attaches both listeners; after a later setViewModel it sees only 0x1 and reassigns nothing.
     */
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            this.btnNegative.setOnClickListener(this.firstListener);
            this.passwordEditText.setOnClickListener(this.secondListener);
        }
    }

    @Override
    public final void onPositionClicked(int sourceId) {
        if (sourceId == 1) {
            SessionViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.confirm();
            }
        }
        else if (sourceId == 2) {
            SessionViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.refresh();
            }
        }
    }

    @Override
    public final boolean u(Serializable variable) {
        return false;
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites rather than ORs, so any pending 0x1 is dropped along with the rest.
     */
    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        q();
    }
}
