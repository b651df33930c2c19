/*
 * Shows an IconTextItem as a text line plus an icon. The public constructor hands sViewsWithIds
 * and a count of 4 to f1.g_2.n and passes the resulting array to the private constructor, which
 * picks the views out by index and ends with l(). From then on u(), l() and e() run the same flag
 * cycle as the other bindings, with the text and the icon always written together.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.items.IconTextItem;

import java.io.Serializable;

public final class CarbonTextIconBinding extends CarbonTextBindingBase {
    public static final SparseIntArray sViewsWithIds;
    // 0x1: model set, 0x2: everything invalidated
    public long mDirtyFlags;
    
    public final carbon.widget.ImageView iconView;
    
    static {
        sViewsWithIds = new SparseIntArray();
        CarbonTextIconBinding.sViewsWithIds.put(2131427775, 3);
    }
    
    public CarbonTextIconBinding(final f1.d_2 bindingComponent, final View view) {
        // The private constructor reads indices 0 to 3 of the array returned here, so the array
        // must have at least four entries.
        this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 4, null, CarbonTextIconBinding.sViewsWithIds));
    }
    
    // bindings holds the layout's views, indexed as mapped above
    private CarbonTextIconBinding(final f1.d_2 bindingComponent, final View view, final Object[] bindings) {
        // Index 2 becomes the text view, 1 the icon and 0 the root layout, while the id in
        // sViewsWithIds maps to index 3.
        super(bindingComponent, view, (carbon.widget.TextView)bindings[2]);
        // l() at the end of the constructor overwrites this with 0x2.
        this.mDirtyFlags = -1L;
        final carbon.widget.TextMarker textMarker = (carbon.widget.TextMarker)bindings[3];
        this.textView.setTag((Object)null);
        ((carbon.widget.RelativeLayout)bindings[0]).setTag((Object)null);
        this.iconView = (carbon.widget.ImageView)bindings[1];
        this.iconView.setTag((Object)null);
        this.t(view);
        // l() sets the flags to 0x2, so the next e() writes to every view even before u(); with no
        // model yet, that means empty text and no icon.
        this.l();
    }
    
    @Override
    public final void e() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final IconTextItem data = (IconTextItem)this.model;
        String s = null;
        Drawable icon = null;
        final long n = mDirtyFlags & 0x3L;
        if (n != 0L && data != null) {
            s = data.getText();
            icon = data.getIcon();
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.textView, s);
            // A null model passes null here, which removes any icon shown before.
            this.iconView.setImageDrawable(icon);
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
        this.model = (IconTextItem)serializable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.d(6);
        this.q();
        return true;
    }
}
