/*
 * Keeps only a dirty bit for a button-and-text layout: l() sets it and calls q(), e() clears it
 * without touching any view, and j() reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import java.io.Serializable;

public final class ButtonCardBinding extends ButtonTextBinding2   {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428419, 1);
        sViewsWithIds.put(2131427890, 2);
        sViewsWithIds.put(2131430182, 3);
        sViewsWithIds.put(2131427602, 4);
    }
    public long mDirtyFlags;

    public ButtonCardBinding(f1.d_2 bindingComponent, View root, AppCompatButton button, AppCompatTextView textView) {
        super(bindingComponent, root, button, textView);
    }

    /**
     * Binds no view; clearing the bits is the whole pass, so j() reads false afterward.
     */
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        q();
    }

    /**
     * No observed field or variable is handled here, so every change report and every variable set
     * is declined with false.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

}
