/*
 * Keeps one carbon TextView showing the title of a MenuItemData through a dirty-flag cycle. u()
 * stores the model and raises bit 0x1, l() replaces the flags with 0x2, and both then call q().
 * e() takes and clears the flags under the object's lock and writes the title only if bit 0x1 or
 * 0x2 was set. j() reports whether any flag is still pending, and o() always returns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.items.MenuItemData;

import java.io.Serializable;

public final class CarbonTextBinding extends CarbonTextBindingBase {
    public static final SparseIntArray sViewsWithIds;
    // 0x1: model set, 0x2: everything invalidated
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        CarbonTextBinding.sViewsWithIds.put(2131427772, 2);
    }
    
    public CarbonTextBinding(final f1.d_2 bindingComponent, final View view, final carbon.widget.TextView textView) {
        super(bindingComponent, view, textView);
    }
    
    @Override
    public final void e() {
        final long mDirtyFlags;
        // Reading and zeroing the flags in one locked step means a u() that lands just after the
        // snapshot keeps its bit for the next e() rather than being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MenuItemData data = (MenuItemData)this.model;
        CharSequence s = null;
        final long n = mDirtyFlags & 0x3L;
        if (n != 0L && data != null) {
            s = data.title;
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.textView, s);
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
        this.model = (MenuItemData)serializable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.d(6);
        this.q();
        return true;
    }
}
