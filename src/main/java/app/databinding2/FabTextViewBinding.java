/*
 * Keeps a floating action button and a carbon TextView in step with a MenuItemData, writing its
 * title as the text and its enabled flag to both views. Changes flow through mDirtyFlags: u()
 * stores the model and sets bit 0x1, l() sets 0x2, and e() consumes them.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.items.MenuItemData;

import java.io.Serializable;

public final class FabTextViewBinding extends FabTextViewBindingBase {
    // 0x1: model set, 0x2: everything invalidated
    public long mDirtyFlags;
    
    public FabTextViewBinding(final f1.d_2 bindingComponent, final View view, final carbon.widget.FloatingActionButton floatingActionButton, final carbon.widget.TextView textView) {
        super(bindingComponent, view, floatingActionButton, textView);
    }
    
    @Override
    public final void e() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MenuItemData data = super.model;
        CharSequence s = null;
        int enabled = 0;
        // Example: flags 0x1 give 0x1 & 0x3 = 1 and flags 0x2 give 2, so both cases refresh; zero
        // flags skip the writes.
        final long n = mDirtyFlags & 0x3L;
        if (n != 0L && data != null) {
            s = data.title;
            enabled = (data.enabled ? 1 : 0);
        }
        if (n != 0L) {
            // Both views get the same value, so the button and its text are enabled or disabled
            // together; a null model disables both.
            super.fab.setEnabled(enabled != 0);
            super.textView.setEnabled(enabled != 0);
            TextViewBindingAdapter.setText(super.textView, s);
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
        super.model = (MenuItemData)serializable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.d(6);
        this.q();
        return true;
    }
}
