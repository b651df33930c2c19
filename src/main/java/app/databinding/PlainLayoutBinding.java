/*
 * Binding for a layout with no bindable variables: e() only clears the dirty mask, and o() never
 * reports a field change. The eleven view ids are mapped to indices 1 through 11 of the layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.garvanix.android.R;

import java.io.Serializable;

public final class PlainLayoutBinding extends BaseBinding {

    // view ids

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.itemLayout, 1);
        VIEW_IDS.put(R.id.buttonGroup, 2);
        VIEW_IDS.put(R.id.deleteButton, 3);
        VIEW_IDS.put(R.id.headerTextView, 4);
        VIEW_IDS.put(R.id.editButton, 5);
        VIEW_IDS.put(R.id.logoImageView, 6);
        VIEW_IDS.put(R.id.typeTextView, 7);
        VIEW_IDS.put(R.id.nameTextView, 8);
        VIEW_IDS.put(R.id.statusTextView, 9);
        VIEW_IDS.put(R.id.numberTextView, 10);
        VIEW_IDS.put(R.id.viewDetailsButton, 11);
    }

    /**
     * Only ever 0, or 1 after l(). There are no per-field bits.
     */
    public long dirtyFlags;

    public PlainLayoutBinding(Object obj, View view, int i8) {
        super(obj, view, i8);
    }

    @Override
    public final void e() {
        synchronized (this) {
            // The pass has nothing to apply, so it only clears the mask that l() set.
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

    @Override
    public final boolean o(int localFieldId, int bindingId, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        // Returns true for any value, including null, and stores nothing.
        return true;
    }
}
