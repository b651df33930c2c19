/*
 * Search-screen binding whose views all come in through the constructor, so it unpacks no bindings
 * array and holds no variables. u and o reject every input, e only clears the pending flags, l
 * marks bit 1, and j reports whether a pass is pending. viewIds records eight layout ids against
 * slots 1 to 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;

import com.garvanix.android.R;

import f1.d_2;

import java.io.Serializable;

public final class SearchBinding4 extends SearchBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.contentFrame, 1);
        viewIds.put(R.id.contentLabel, 2);
        viewIds.put(R.id.filterLabel, 3);
        viewIds.put(R.id.msisdnLabel, 4);
        viewIds.put(R.id.pinLabel, 5);
        viewIds.put(R.id.titleFrame, 6);
        viewIds.put(R.id.topFrame2, 7);
        viewIds.put(R.id.bottomFrame2, 8);
    }

    /**
     * Unlike the other constructors here, this one takes the binding component last and forwards
     * it to the base in that same position.
     */
    public SearchBinding4(View root, AppCompatEditText typeInput, AppCompatTextView titleTextInput, AppCompatTextView messageTextInput, RecyclerView itemsInput, FrameLayout titleFrameInput, FrameLayout contentFrameInput, FrameLayout filterFrameInput, FrameLayout msisdnFrameInput, d_2 mBindingComponent) {
        super(root, typeInput, titleTextInput, messageTextInput, itemsInput, titleFrameInput, contentFrameInput, filterFrameInput, msisdnFrameInput, mBindingComponent);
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
        // With nothing to update, a pass is just clearing the flags under the lock, after which j
        // returns false until l runs again.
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
