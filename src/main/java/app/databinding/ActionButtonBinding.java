/*
 * Binds a two-slot layout, a container in slot 0 and a button in slot 1, and attaches one
 * ClickCallback to the button. Updates go through a dirty-bit word guarded by this object's
 * monitor. l() sets bit 0x2, j() reports whether any bit is pending, and e() clears the word and
 * installs the click handler when 0x2 was pending. The binding reads no model variable, so u() and
 * o() always return false.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import callback.ClickCallback;

import java.io.Serializable;

public final class ActionButtonBinding extends SimpleBinding implements ClickCallback.ClickListener {

    public final AppCompatButton button;
    public final ClickCallback clickHandler;
    /**
     * Starts with every bit set, and the constructor's l() call then replaces it with exactly 0x2.
     */
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public ActionButtonBinding(f1.d_2 component, View root) {
        super(component, root, 0);

        Object[] objects = f1.g_2.n(
                component, root, 2,
                null, null
        );
        button = (AppCompatButton) objects[1];
        button.setTag(null);
        LinearLayoutCompat container = (LinearLayoutCompat) objects[0];
        container.setTag(null);
        t(root);
        // listeners
        clickHandler = new ClickCallback(this, 1);
        l();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        q();
    }

    @Override
    public final boolean o(int i, int localFieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        long flag = 0;
        synchronized (this) {
            // The word is copied and zeroed in one locked step, so a bit raised during the view
            // work below is kept for the next pass instead of being lost.
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((0x2L & flag) != 0) {
            this.button.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final void onClick(int i) {

    }

    @Override
    public final boolean u(Serializable variableId) {
        return false;
    }
}
