/*
 * Shows a TextItem2's text in one carbon TextView. u() stores the item and sets bit 1, and l()
 * sets bit 2 alone. e() swaps the flags to 0 under the lock and writes the text when either bit
 * was set, and j() says whether any bits remain.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.TextView;

import app.R;

import f1.d_2;

import java.io.Serializable;

public final class HeaderTextBinding extends CarbonTextFieldBindingBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero at construction, because the constructor does not call l().
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marker, 2);
    }

    public HeaderTextBinding(d_2 bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final boolean u(Serializable variable) {
        // Null is accepted and later clears the text. Any other type fails the cast.
        this.model = (app.items.TextItem2) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        d(6);
        q();
        return true;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.items.TextItem2 item = (app.items.TextItem2) this.model;
        java.lang.String textViewTextText = null;

        // For example, after u() and l() the flags are 3, and 3 & 3 = 3, so item.getText() is read
        // once and written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                textViewTextText = item.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textViewTextText);
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
