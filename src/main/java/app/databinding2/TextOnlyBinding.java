/*
 * Writes the text of a TextItem2 into a single view. The model and the view live in
 * SingleTextBase, and e() casts them to TextItem2 and carbon.widget.TextView on each refresh, so
 * super.textView must be a carbon TextView. u() stores the model and sets bit 0x1, l() sets 0x2,
 * and e() clears the flags under the lock before acting on them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.items.TextItem2;

import java.io.Serializable;

public final class TextOnlyBinding extends SingleTextBase {
    public static final SparseIntArray sViewsWithIds;
    // 0x1: model set, 0x2: everything invalidated
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        TextOnlyBinding.sViewsWithIds.put(2131427775, 2);
    }
    
    public TextOnlyBinding(final f1.d_2 bindingComponent, final View view, final android.widget.TextView textView) {
        super(bindingComponent, view, textView);
    }
    
    @Override
    public final void e() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TextItem2 data = (TextItem2)super.model;
        String text = null;
        final long n = mDirtyFlags & 0x3L;
        // getText() is skipped for a null model, which leaves text null so the view is cleared.
        if (n != 0L && data != null) {
            text = data.getText();
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText((carbon.widget.TextView)super.textView, text);
        }
    }
    
    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.q();
    }
    
    @Override
    public final boolean o(final int n, final int n2, final Object o) {
        return false;
    }
    
    @Override
    public final boolean u(final Serializable serializable) {
        // Casting here rejects anything but a TextItem2 or null before the flag is raised.
        super.model = (TextItem2)serializable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.d(6);
        this.q();
        return true;
    }
}
