/*
 * Binds a layout with a yes and a no button to two ClickCallback objects. The constructor takes
 * the root and both buttons from a three-slot bindings array and clears their tags. It then builds
 * callbacks with ids 2 and 1 and calls l to mark a pass as pending. e later snapshots and clears
 * dirtyFlags and, when bit 1 (value 2) is set, attaches the listeners to the buttons. onClick
 * itself ignores every position, and u and o reject all input, so nothing else changes the flags.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import callback.ClickCallback;
import f1.d_2;
import f1.g_2;

import java.io.Serializable;

public final class ButtonPairBinding6 extends SimpleViewBinding implements ClickCallback.ClickListener {
    public long dirtyFlags;
    public final AppCompatButton noButton;
    public final ClickCallback noListener;
    public final AppCompatButton yesButton;
    public final ClickCallback yesListener;

    public ButtonPairBinding6(d_2 bindingComponent, View rootView) {
        this(bindingComponent, rootView, g_2.n(bindingComponent, rootView, 3, null, null));
    }

    private ButtonPairBinding6(d_2 bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0);
        // All bits start set, but the l call at the end of the constructor overwrites the field
        // with 2, so the first e sees only bit 1.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.yesButton = (AppCompatButton) bindings[1];
        this.yesButton.setTag(null);
        this.noButton = (AppCompatButton) bindings[2];
        this.noButton.setTag(null);
        this.t(rootView);
        this.yesListener = new ClickCallback(this, 2);
        this.noListener = new ClickCallback(this, 1);
        this.l();
    }

    // Clicks are not handled by this binding.
    @Override
    public final void onClick(int position) {
    }

    @Override
    public final boolean u(Serializable value) {
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock, so a flag set while the views are being
        // updated stays in the field for the next pass rather than being wiped afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.yesButton.setOnClickListener(this.noListener);
            this.noButton.setOnClickListener(this.yesListener);
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
