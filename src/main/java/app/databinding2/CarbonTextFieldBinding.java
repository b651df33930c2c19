/*
 * Fills one carbon TextView with a MenuItemData's title. The model arrives through u() and is kept
 * as a Serializable in the base class, and e() casts it back on each refresh. Changes are tracked
 * in mDirtyFlags, which u() and l() set and e() consumes under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.items.MenuItemData;

import carbon.widget.TextView;

import java.io.Serializable;

public final class CarbonTextFieldBinding extends CarbonTextFieldBindingBase {
    public static final SparseIntArray sViewsWithIds;
    // 0x1: model set, 0x2: everything invalidated
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        CarbonTextFieldBinding.sViewsWithIds.put(2131427772, 2);
    }
    
    public CarbonTextFieldBinding(final f1.d_2 bindingComponent, final View view, final TextView textView) {
        super(bindingComponent, view, textView);
    }
    
    @Override
    public final void e() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MenuItemData data = (MenuItemData)this.model;
        CharSequence s = null;
        // Example: after u() the flags are 0x1 and after l() 0x2, and each gives a nonzero mask; a
        // second e() with nothing new in between finds 0 and touches no view.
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
        // The cast accepts null but throws ClassCastException for any other type, before any flag
        // is raised.
        this.model = (MenuItemData)serializable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.d(6);
        this.q();
        return true;
    }
}
