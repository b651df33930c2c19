/*
 * Binds a footer of two text views held in this class, with no view-id table and three slots. Both
 * views get click callbacks through e() once l() has set dirty bit 2, but onClick handles neither
 * id, so a tap on either text does nothing further.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.io.Serializable;

import callback.ClickCallback;
import f1.d_2;
import f1.g_2;

public final class FooterBinding2 extends BaseBinding3 implements ClickCallback.ClickListener {
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback1;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public long mDirtyFlags = -1L;

    public FooterBinding2(d_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.n(bindingComponent, root, 3, null, null));
    }

    private FooterBinding2(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
        this.titleText = (AppCompatTextView)bindings[1];
        this.titleText.setTag((Object)null);
        this.subtitleText = (AppCompatTextView)bindings[2];
        this.subtitleText.setTag((Object)null);
        this.t(root);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        this.l();
    }

    /**
     * Ids 1 from titleText and 2 from subtitleText both end here; no case is handled.
     */
    @Override
    public final void onClick(int callbackId) {
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // Flags are taken and cleared together under the lock, so bits set during the pass wait
        // for the next e().
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.titleText.setOnClickListener(this.mCallback1);
            this.subtitleText.setOnClickListener(this.mCallback2);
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
        // Drops the initial all-ones value to just bit 2, the only bit e() tests.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Returns false for every id pair; nothing in this class reacts to it.
        return false;
    }

    @Override
    public final boolean u(Serializable variable) {
        return false;
    }
}
