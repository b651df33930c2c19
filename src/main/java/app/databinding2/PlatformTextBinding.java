/*
 * Puts a MenuItemData's title into a single text view, with the model stored as Serializable and
 * cast back in e(). The base class declares the view as a platform TextView, but e() writes it
 * through carbon.widget.TextView. The object passed to the constructor therefore has to be that
 * subclass, or the cast in e() throws once a refresh is pending. u() and l() raise flags that e()
 * consumes under the lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.items.MenuItemData;

import carbon.widget.TextView;

import java.io.Serializable;

public final class PlatformTextBinding extends PlatformTextBindingBase {
    public static final SparseIntArray sViewsWithIds;
    // 0x1: model set, 0x2: everything invalidated
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        PlatformTextBinding.sViewsWithIds.put(2131427772, 2);
    }
    
    public PlatformTextBinding(final f1.d_2 bindingComponent, final View view, final android.widget.TextView textView) {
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
        final long n = mDirtyFlags & 0x3L;
        // The title is read only when a refresh is pending; for a null model it stays null and the
        // text is cleared.
        if (n != 0L && data != null) {
            s = data.title;
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText((TextView)this.textView, s);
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
