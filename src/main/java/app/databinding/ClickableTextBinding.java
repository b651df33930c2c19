/*
 * Binds a layout of one clickable text view inside a LinearLayoutCompat. The bindings array has
 * two slots, the root and the text view, and no id map is passed. The constructor builds a
 * ClickPositionListener on itself, then l() sets bit 2, which makes e() attach that listener to
 * the text view. onPositionClicked has an empty body, so clicks do nothing here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.io.Serializable;

import app.account.listeners.ClickPositionListener;

public final class ClickableTextBinding extends BasicBinding implements ClickPositionListener.PositionClickCallback {

    /**
     * Every bit is set until the constructor's l() resets the mask to 2.
     */
    public long dirtyFlags = -1;
    public final AppCompatTextView textView;
    public final ClickPositionListener clickListener;

    public ClickableTextBinding(f1.d_2 bindingComponent, final View root) {

        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 2, null, null));

    }


    private ClickableTextBinding(f1.d_2 bindingComponent, final View root, Object[] bindings) {
                super(bindingComponent, root, 0);
        final LinearLayoutCompat rootView0 = (LinearLayoutCompat) bindings[0];
        rootView0.setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        t(root);
        // Must exist before l() sets bit 2, since that bit is what makes e() attach this listener.
        this.clickListener = new ClickPositionListener(this, 0x1);
        l();
    }

    @Override
    public final void onPositionClicked(int sourceId) {
    }

    @Override
    public final void e() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // l() is the only method here that sets a bit, so the listener is reattached once after
        // each l() call.
        if ((localDirtyFlags & 2L) != 0) {
            this.textView.setOnClickListener(this.clickListener);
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
            dirtyFlags = 2L;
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
}
