/*
 * Shows a HintedTitleItem in a search field with an icon beside it. It reuses
 * PlatformTextBindingBase, storing the carbon SearchEditText in the base's TextView field and
 * casting it back whenever the hint or text is set. The public constructor takes the view array
 * from f1.g_2.n with a count of 4, and the private one picks views by index and calls l(). After
 * that, u(), l() and e() run the usual dirty-flag cycle.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.items.HintedTitleItem;

import java.io.Serializable;

public final class SearchEditTextBinding extends PlatformTextBindingBase {
    public static final SparseIntArray sViewsWithIds;
    // 0x1: model set, 0x2: everything invalidated
    public long mDirtyFlags;
    
    public final carbon.widget.ImageView iconView;
    
    static {
        sViewsWithIds = new SparseIntArray();
        SearchEditTextBinding.sViewsWithIds.put(2131427775, 3);
    }
    
    public SearchEditTextBinding(final f1.d_2 bindingComponent, final View view) {
        // The private constructor reads indices 0 to 3, so the array must have at least four
        // entries.
        this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 4, null, SearchEditTextBinding.sViewsWithIds));
    }
    
    // bindings holds the layout's views, indexed as mapped above
    private SearchEditTextBinding(final f1.d_2 bindingComponent, final View view, final Object[] bindings) {
        // Index 2 is the search field, 0 the root layout, 1 the icon and 3 a TextMarker view.
        super(bindingComponent, view, (carbon.widget.SearchEditText)bindings[2]);
        this.mDirtyFlags = -1L;
        final carbon.widget.TextMarker textMarker = (carbon.widget.TextMarker)bindings[3];
        ((carbon.widget.SearchEditText)this.textView).setTag((Object)null);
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
        final HintedTitleItem data = (HintedTitleItem)this.model;
        String s = null;
        String string = null;
        Drawable icon = null;
        final long n = mDirtyFlags & 0x3L;
        // One refresh takes hint, title and icon from the same model; with a null model all three
        // are cleared.
        if (n != 0L && data != null) {
            string = data.getHint();
            s = data.getTitle();
            icon = data.getIcon();
        }
        if (n != 0L) {
            ((carbon.widget.SearchEditText)this.textView).setHint(string);
            TextViewBindingAdapter.setText((carbon.widget.SearchEditText)this.textView, s);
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
        // Only a HintedTitleItem or null gets past this cast, and e() relies on that when it casts
        // the model again.
        this.model = (HintedTitleItem)serializable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.d(6);
        this.q();
        return true;
    }
}
