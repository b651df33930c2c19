/*
 * Shows a SubtitledIconItem as two text lines and an icon. The public constructor takes the view
 * array from f1.g_2.n with a count of 6 and the two id entries in sViewsWithIds. The private
 * constructor picks views by index and calls l(), which sets the 0x2 flag. u() and l() raise flags
 * that e() later consumes under the lock, writing subtitle, text and icon together from the one
 * model it read.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.items.SubtitledIconItem;

import java.io.Serializable;

public final class CarbonTwoTextIconBinding extends CarbonTwoTextBindingBase {
    public static final SparseIntArray sViewsWithIds;
    // 0x1: model set, 0x2: everything invalidated
    public long mDirtyFlags;
    
    public final carbon.widget.ImageView iconView;
    
    static {
        sViewsWithIds = new SparseIntArray();
        CarbonTwoTextIconBinding.sViewsWithIds.put(2131427775, 4);
        CarbonTwoTextIconBinding.sViewsWithIds.put(2131427776, 5);
    }
    
    public CarbonTwoTextIconBinding(final f1.d_2 bindingComponent, final View view) {
        // The private constructor reads indices 0 to 5, so the array must have at least six
        // entries.
        this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 6, null, CarbonTwoTextIconBinding.sViewsWithIds));
    }
    
    // bindings holds the layout's views, indexed as mapped above
    private CarbonTwoTextIconBinding(final f1.d_2 bindingComponent, final View view, final Object[] bindings) {
        // firstTextView is index 3 and secondTextView is index 2; index 0 is the root layout, 1 is
        // the icon, and 4 and 5 are read as TextMarker views.
        super(bindingComponent, view, (carbon.widget.TextView)bindings[3], (carbon.widget.TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        final carbon.widget.TextMarker textMarker = (carbon.widget.TextMarker)bindings[4];
        final carbon.widget.TextMarker textMarker2 = (carbon.widget.TextMarker)bindings[5];
        this.firstTextView.setTag((Object)null);
        this.secondTextView.setTag((Object)null);
        ((carbon.widget.RelativeLayout)bindings[0]).setTag((Object)null);
        this.iconView = (carbon.widget.ImageView)bindings[1];
        this.iconView.setTag((Object)null);
        this.t(view);
        this.l();
    }
    
    @Override
    public final void e() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SubtitledIconItem data = this.model;
        String string = null;
        String s = null;
        Drawable icon = null;
        final long n = mDirtyFlags & 0x3L;
        // With a null model all three stay null, so both texts are cleared and the icon is
        // removed.
        if (n != 0L && data != null) {
            icon = data.getIcon();
            string = data.getText();
            s = data.getSubtitle();
        }
        if (n != 0L) {
            // The subtitle goes to firstTextView and the main text to secondTextView, which puts
            // the subtitle at index 3 and the text at index 2.
            TextViewBindingAdapter.setText(this.firstTextView, s);
            TextViewBindingAdapter.setText(this.secondTextView, string);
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
        this.model = (SubtitledIconItem)serializable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.d(6);
        this.q();
        return true;
    }
}
