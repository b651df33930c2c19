/*
 * Shows a plain String in a text view by reusing SwipeContentBinding's fields. u() stores the
 * String in refreshContainer and raises bit 0x1. e() casts contentView to carbon.widget.TextView
 * and writes the String when bit 0x1 or 0x2 is set. Unlike the item bindings, there are no fields
 * to read, so a null value simply clears the text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.SwipeContentBinding;

import java.io.Serializable;

public final class StringTextBinding extends SwipeContentBinding {
    public static final SparseIntArray sViewsWithIds;
    // 0x1: model set, 0x2: everything invalidated
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        StringTextBinding.sViewsWithIds.put(2131427775, 2);
    }
    
    public StringTextBinding(final f1.d_2 bindingComponent, final View view, final android.widget.TextView textView) {
        super(bindingComponent, view, textView);
    }
    
    @Override
    public final void e() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // u() stores only a String or null in this field, which is what this cast expects.
        final String s = (String)super.refreshContainer;
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText((carbon.widget.TextView)super.contentView, s);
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
        // Any non-String argument throws ClassCastException here, before the flags change.
        super.refreshContainer = (String)serializable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.d(6);
        this.q();
        return true;
    }
}
