/*
 * Attaches a scrolling card's button to a SessionViewModel so a click calls refresh. setItem sets
 * bit 1 and l sets bit 2 in dirtyFlags; e takes and clears both under the object lock but acts
 * only on bit 2, attaching callback1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import callback.ClickCallback;
import app.ui3.SessionViewModel;

import java.io.Serializable;

public final class ScrollCardBinding2 extends ItemActionBinding2 implements ClickCallback.ClickListener {
    /**
     * Keys map to slots 2 to 11 of the 12-slot bindings array; slots 0 and 1, the root ScrollView
     * and the AppCompatButton, have no entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // 1: item set, 2: rebind all
    public long dirtyFlags = -1L;
    public final ClickCallback callback1;

    static {
        viewsWithIds.put(2131428226, 5);
        viewsWithIds.put(2131428263, 10);
        viewsWithIds.put(2131428264, 11);
        viewsWithIds.put(2131428272, 2);
        viewsWithIds.put(2131428274, 3);
        viewsWithIds.put(2131428275, 4);
        viewsWithIds.put(2131428461, 6);
        viewsWithIds.put(2131429095, 7);
        viewsWithIds.put(2131430205, 9);
        viewsWithIds.put(2131430327, 8);
    }

    public ScrollCardBinding2(f1.d_2 container, View pager) {
        this(container, pager, f1.g_2.n(container, pager, 12, null, viewsWithIds));
    }

    private ScrollCardBinding2(f1.d_2 container, View pager, Object[] bindings) {
        super(container, pager, (AppCompatButton) bindings[1], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8]);
        this.button.setTag((Object) null);
        ((ScrollView) bindings[0]).setTag((Object) null);
        t(pager);
        this.callback1 = new ClickCallback(this, 1);
        // Replaces the initial -1 with 2, so the first e pass attaches the click callback.
        l();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 from setItem is cleared without any view change, since onClick reads item at click
        // time.
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.callback1);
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
    public final void setItem(SessionViewModel item) {
        // Stored before bit 1 is set under the lock, so a later e pass sees it.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        d(18);
        q();
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is ignored since callback1 is the only callback; a null item makes the click do
        // nothing.
        SessionViewModel itemViewModel = this.item;
        if (itemViewModel != null) {
            itemViewModel.refresh();
        }
    }
}
