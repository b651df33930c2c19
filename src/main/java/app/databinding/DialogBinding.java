/*
 * Binds a dialog whose two buttons send confirm and refresh to a SessionViewModel held in
 * actionHandler. Construction casts slots 1, 2 and 5 into ActionButtonsBindingBase2, builds two
 * callbacks and calls l(), leaving dirty bit 2 so the next e() attaches them to the buttons. The
 * handler is looked up at tap time, so setting it later takes effect without another listener
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

import callback.ClickCallback;
import f1.d_2;
import f1.g_2;
import app.ui3.SessionViewModel;

public final class DialogBinding extends ActionButtonsBindingBase2 implements ClickCallback.ClickListener {
    /**
     * Three view ids map to slots 3, 4 and 5 of the six-entry array requested from n.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback1;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131428457, 3);
        sViewsWithIds.put(2131428291, 4);
        sViewsWithIds.put(2131427959, 5);
    }

    public DialogBinding(d_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.n(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton)bindings[1], (AppCompatButton)bindings[2], (AppCompatTextView)bindings[5]);
        this.firstButton.setTag((Object)null);
        this.secondButton.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.t(root);
        // Built before l() so e() can attach them; id 1 ends up on firstButton and id 2 on
        // secondButton.
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        this.l();
    }

    @Override
    public final void onClick(int callbackId) {
        SessionViewModel handler;
        // Id 1 confirms and id 2 refreshes; when no handler is set, or the id is neither, nothing
        // happens.
        if (callbackId != 1) {
            if (callbackId == 2) {
                handler = this.actionHandler;
                if (handler != null) {
                    handler.refresh();
                }
            }
        } else {
            handler = this.actionHandler;
            if (handler != null) {
                handler.confirm();
            }
        }

    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Listener wiring depends on bit 2 alone, and among the methods here only l() sets that
        // bit, apart from the initial all-ones value.
        if ((dirtyFlags & 2L) != 0L) {
            this.firstButton.setOnClickListener(this.mCallback1);
            this.secondButton.setOnClickListener(this.mCallback2);
        }

    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable variable) {
        return false;
    }

    @Override
    public final void setActionHandler(SessionViewModel actionHandler) {
        // Stored before the lock, so a tap after this line reaches the new handler even before any
        // pass runs.
        this.actionHandler = actionHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.d(18);
        this.q();
    }
}
