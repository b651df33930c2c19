/*
 * Writes the string form of any Serializable into a plain Android TextView. u() stores the value
 * and ORs in bit 1, and l() overwrites the flags with 2. e() reads and clears the flags inside one
 * synchronized block, then sets the text when bit 1 or 2 was pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.TextView;

import app.R;

import f1.d_2;

import java.io.Serializable;

public final class PlainTextBinding extends PlatformTextBindingBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending bits, 0 until u() or l() runs, and read and written only under this object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.marker, 3);
    }

    public PlainTextBinding(d_2 bindingComponent, View root, android.widget.TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final boolean u(Serializable variable) {
        this.model = variable;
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
        Serializable item = this.model;
        java.lang.String textViewTextJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model turns into the text "null", not an empty view.
            textViewTextJavaLangObjectNull = String.valueOf(item);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The platform view is cast to carbon.widget.TextView before the adapter call, so a
            // view of any other type throws here.
            TextViewBindingAdapter.setText((TextView) this.textView, textViewTextJavaLangObjectNull);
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
