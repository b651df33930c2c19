/*
 * Shows a SubtitledIconTextItem as three text lines and an icon. The public constructor gets an
 * array of views from f1.g_2.n, using a count of 8 and the three id-to-index entries in
 * sViewsWithIds. The private constructor assigns those views by index before calling l(). Each e()
 * that finds bit 0x1 or 0x2 set writes date, subtitle, text and icon in one pass, so one model
 * supplies all four views.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.items.SubtitledIconTextItem;

import java.io.Serializable;

public final class CarbonThreeTextIconBinding extends CarbonThreeTextBindingBase {
    public static final SparseIntArray sViewsWithIds;
    // 0x1: model set, 0x2: everything invalidated
    public long mDirtyFlags;
    
    public final carbon.widget.ImageView iconView;
    
    static {
        sViewsWithIds = new SparseIntArray();
        CarbonThreeTextIconBinding.sViewsWithIds.put(2131427775, 5);
        CarbonThreeTextIconBinding.sViewsWithIds.put(2131427776, 6);
        CarbonThreeTextIconBinding.sViewsWithIds.put(2131427777, 7);
    }
    
    public CarbonThreeTextIconBinding(final f1.d_2 bindingComponent, final View view) {
        // The private constructor reads indices 0 to 7 of the returned array, so it must hold at
        // least eight entries.
        this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 8, null, CarbonThreeTextIconBinding.sViewsWithIds));
    }
    
    // bindings holds the layout's views, indexed as mapped above
    private CarbonThreeTextIconBinding(final f1.d_2 bindingComponent, final View view, final Object[] bindings) {
        // The order is reversed against the indices: firstTextView is index 4, secondTextView 3
        // and thirdTextView 2, while 0 is the root layout and 1 the icon.
        super(bindingComponent, view, (carbon.widget.TextView)bindings[4], (carbon.widget.TextView)bindings[3], (carbon.widget.TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        final carbon.widget.TextMarker textMarker = (carbon.widget.TextMarker)bindings[5];
        final carbon.widget.TextMarker textMarker2 = (carbon.widget.TextMarker)bindings[6];
        final carbon.widget.TextMarker textMarker3 = (carbon.widget.TextMarker)bindings[7];
        this.firstTextView.setTag((Object)null);
        this.secondTextView.setTag((Object)null);
        this.thirdTextView.setTag((Object)null);
        ((carbon.widget.RelativeLayout)bindings[0]).setTag((Object)null);
        this.iconView = (carbon.widget.ImageView)bindings[1];
        this.iconView.setTag((Object)null);
        this.t(view);
        // Setting the flags to 0x2 makes the next e() fill all views even before u() supplies a
        // model, clearing them when none is set.
        this.l();
    }
    
    @Override
    public final void e() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SubtitledIconTextItem data = this.model;
        String s = null;
        String s2 = null;
        Drawable icon = null;
        String s3 = null;
        final long n = mDirtyFlags & 0x3L;
        if (n != 0L && data != null) {
            s = data.getText();
            s2 = data.getSubtitle();
            icon = data.getIcon();
            s3 = data.getDate();
        }
        if (n != 0L) {
            // The date goes to firstTextView and the text to thirdTextView, so with the mapping
            // above the date lands in the view at index 4 and the text in the one at index 2.
            TextViewBindingAdapter.setText(this.firstTextView, s3);
            TextViewBindingAdapter.setText(this.secondTextView, s2);
            TextViewBindingAdapter.setText(this.thirdTextView, s);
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
        this.model = (SubtitledIconTextItem)serializable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.d(6);
        this.q();
        return true;
    }
}
