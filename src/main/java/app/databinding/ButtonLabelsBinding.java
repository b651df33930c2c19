/*
 * Binding with no bound expressions: it keeps one dirty-flag word, a full rebind through l sets it
 * to 1, e only clears it, and j reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.io.Serializable;

import f1.d_2;

public final class ButtonLabelsBinding extends ButtonTextBinding {

    /**
     * Pairs each resource id with a slot from 1 to 6; slot 0 has no entry here.
     */
    public static final SparseIntArray viewIndexByResId;

    static {
        SparseIntArray views = new SparseIntArray();
        viewIndexByResId = views;
        views.put(2131428538, 1);
        views.put(2131430281, 2);
        views.put(2131429151, 3);
        views.put(2131430182, 4);
        views.put(2131429142, 5);
        views.put(2131427622, 6);
    }

    /**
     * The constructor calls neither l nor q, so the flags stay at 0 after construction.
     */
    public ButtonLabelsBinding(d_2 component, View view, AppCompatButton primaryButton, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(component, view, primaryButton, titleText, subtitleText);
    }

    @Override
    public final boolean o(int id, int field, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return true;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }

    /**
     * Starts at 0 by Java's default, so j reports false until l has run.
     */
    public long dirtyFlags;
}
