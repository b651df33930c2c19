/*
 * Binding for a button-group layout whose views are all passed in by the caller, so there is no
 * bindings array to unpack here. u and o both return false, so no variable or observed field is
 * accepted. e only clears the pending flags, l marks bit 1 as pending, and j reports whether
 * anything is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.R;

import java.io.Serializable;

import f1.d_2;

public final class ButtonsBinding4 extends ButtonGroupBaseBinding {
    /**
     * Keyed by layout view id, with the binding slot as the value, 1 through 8.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.secondBar, 1);
        viewIds.put(R.id.backButton3, 2);
        viewIds.put(R.id.imageView7, 3);
        viewIds.put(R.id.contentLayout, 4);
        viewIds.put(R.id.secondBar2, 5);
        viewIds.put(R.id.forwardButton, 6);
        viewIds.put(R.id.imageView8, 7);
        viewIds.put(R.id.pageInfo, 8);
    }

    public ButtonsBinding4(d_2 bindingComponent, View root, AppCompatButton backButtonInput, AppCompatButton forwardButtonInput, AppCompatButton s3ButtonInput, AppCompatTextView pageInfoInput) {
        super(bindingComponent, root, backButtonInput, forwardButtonInput, s3ButtonInput, pageInfoInput);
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
        // There are no views to update, so a pass only clears what was pending, after which j
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
