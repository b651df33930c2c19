/*
 * Binds a three-button bar to an AuthViewModel: each button gets a ClickCallback with its own id,
 * and onClick turns that id into a one-shot Event of Unit.INSTANCE set on finishEvent, backEvent
 * or refreshEvent of whichever view model is present at click time. Pending work is a long of
 * dirty bits guarded by synchronized(this). l() and setViewModel add bits, and e() snapshots and
 * clears them, then installs the listeners only when bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import app.mfa3.AuthViewModel;
import callback.ClickCallback;

public final class ButtonPanelBinding2 extends ButtonBarBaseBinding implements ClickCallback.ClickListener {

    // View id -> binding slot
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Bit 0x1 is set by setViewModel and bit 0x2 by l(); e() acts only on 0x2. The -1 start value
     * is replaced by l() at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback3;

    static {
        sViewIds.put(2131428861, 4);
        sViewIds.put(2131428440, 5);
        sViewIds.put(2131428942, 6);
        sViewIds.put(2131428943, 7);
    }

    public ButtonPanelBinding2(f1.d_2 bindingComponent, View root) {
        // The 8 is one more than the highest slot, 7, in sViewIds.
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 8, null, sViewIds));
    }

    private ButtonPanelBinding2(f1.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[1],
                (AppCompatButton) bindings[3],
                (AppCompatTextView) bindings[7]
        );
        // Tags are cleared on exactly the views this class writes to, plus the root.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.neutralButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        t(root);
        // Callbacks are created before l() runs, so no listener that e() installs is null; ids 2,
        // 1 and 3 select the cases in onClick.
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback3 = new ClickCallback(this, 3);
        l();
    }

    @Override
    public final void onClick(int callbackId) {
        // Reads this.viewModel at click time, so a listener installed before setViewModel still
        // reaches the later model; with no model a click does nothing, and any other id is
        // ignored.
        switch (callbackId) {
            case 2:
            {
                final AuthViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finishEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                return;
            }
            case 1:
            {
                final AuthViewModel viewModel = this.viewModel;
                if (viewModel != null){
                    viewModel.backEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                return;
            }
            case 3:
            {
                final AuthViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
                }
            }
        }
    }

    @Override
    public final void e() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a bit set while the views are being updated survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        // A view model change alone (0x1) leaves the listeners as they are, since onClick looks
        // the model up on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.positiveButton.setOnClickListener(this.mCallback2);
            this.negativeButton.setOnClickListener(this.mCallback1);
            this.neutralButton.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {

            // Assigns rather than ORs, so a pending 0x1 is dropped; e() never reads that bit.
            mDirtyFlags = 0x2;

        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so no change notification marks anything dirty.
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(AuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        d(18);
        q();
    }
}
