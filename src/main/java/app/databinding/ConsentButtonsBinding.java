/*
 * Binds a two-button choice whose taps go to a SessionViewModel: the first button confirms and the
 * second refreshes. The constructor passes buttons from slots 1 and 2 and a label from slot 7 to
 * ChoiceBinding, creates the callbacks and calls l(), which leaves dirty bit 2 so the next e()
 * attaches them. setModel only has to store the model, since onClick reads it again on every tap.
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

public final class ConsentButtonsBinding extends ChoiceBinding implements ClickCallback.ClickListener {
    /**
     * Maps six view ids to slots 3 through 8; 9, the count passed to n, covers slots 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback1;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131428434, 3);
        sViewsWithIds.put(2131428258, 4);
        sViewsWithIds.put(2131428291, 5);
        sViewsWithIds.put(2131429151, 6);
        sViewsWithIds.put(2131427959, 7);
        sViewsWithIds.put(2131427960, 8);
    }

    public ConsentButtonsBinding(final d_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.n(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ConsentButtonsBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton)bindings[1], (AppCompatButton)bindings[2], (AppCompatTextView)bindings[7]);
        this.firstButton.setTag((Object)null);
        this.secondButton.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.t(root);
        // Ids 1 and 2 match the cases in onClick; e() gives id 1 to firstButton and id 2 to
        // secondButton.
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        this.l();
    }

    @Override
    public final void onClick(int callbackId) {
        SessionViewModel itemModel;
        // A null model or an id other than 1 or 2 drops the tap without error.
        if (callbackId != 1) {
            if (callbackId == 2) {
                itemModel = this.model;
                if (itemModel != null) {
                    itemModel.refresh();
                }
            }
        } else {
            itemModel = this.model;
            if (itemModel != null) {
                itemModel.confirm();
            }
        }

    }

    @Override
    public final void e() {
        long dirtyFlags;
        // Copying and clearing under one lock keeps any bit set after the copy for the following
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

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
    public final void setModel(SessionViewModel model) {
        // The bit 1 set below starts no view work in e(); the model is stored first so the next
        // tap sees it.
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.d(18);
        this.q();
    }
}
