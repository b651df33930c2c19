/*
 * Binds one Serializable value to a single carbon TextView as its string form. u() stores the
 * value and marks bit 1 dirty, l() replaces the flags with bit 2, and e() takes and clears the
 * flags under the lock, then writes String.valueOf(model) to the text view when either bit is set.
 * j() reports whether any flag is still pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.TextView;

import app.R;

import f1.d_2;

import java.io.Serializable;

public final class CarbonTextBinding2 extends CarbonTextBindingBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by this object's lock. They start at 0, so j() returns false
     * until u() or l() runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outline, 2);
        sViewsWithIds.put(R.id.marker, 3);
    }

    public CarbonTextBinding2(d_2 bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final boolean u(Serializable variable) {
        this.model = variable;
        synchronized (this) {
            // OR keeps any bit 2 left by l() until e() consumes both bits.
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

        // Mask 0x3 covers both bits: after l() the flags are 2, and 2 & 3 = 2, so the text is
        // written. A null model becomes the text "null".
        if ((dirtyFlags & 0x3L) != 0) {
            textViewTextJavaLangObjectNull = String.valueOf(item);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textViewTextJavaLangObjectNull);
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
