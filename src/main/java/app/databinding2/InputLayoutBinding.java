/*
 * Shows a HintedIconLabelItem as an icon, a labelled input layout and an edit field. The public
 * constructor takes the view array from f1.g_2.n with a count of 5 and one id entry in
 * sViewsWithIds. The private constructor picks views by index and calls l(), so the next e() fills
 * everything. Each refresh sends the item's text to the edit field, its icon to the image view and
 * its hint to the input layout's label.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.items.HintedIconLabelItem;

import java.io.Serializable;

public final class InputLayoutBinding extends InputLayoutBindingBase {
    public static final SparseIntArray sViewsWithIds;
    // 0x1: model set, 0x2: everything invalidated
    public long mDirtyFlags;
    
    public final carbon.widget.ImageView iconView;
    public final carbon.widget.InputLayout labelView;
    
    static {
        sViewsWithIds = new SparseIntArray();
        InputLayoutBinding.sViewsWithIds.put(2131427775, 4);
    }
    
    public InputLayoutBinding(final f1.d_2 bindingComponent, final View view) {
        // The private constructor reads indices 0 to 4, so the array must have at least five
        // entries.
        this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 5, null, InputLayoutBinding.sViewsWithIds));
    }
    
    // bindings holds the layout's views, indexed as mapped above
    private InputLayoutBinding(final f1.d_2 bindingComponent, final View view, final Object[] bindings) {
        // Index 3 is the edit field, 0 the root layout, 1 the icon, 2 the input layout and 4 a
        // TextMarker view.
        super(bindingComponent, view, (carbon.widget.EditText)bindings[3]);
        this.mDirtyFlags = -1L;
        final carbon.widget.TextMarker textMarker = (carbon.widget.TextMarker)bindings[4];
        this.editText.setTag((Object)null);
        ((carbon.widget.RelativeLayout)bindings[0]).setTag((Object)null);
        this.iconView = (carbon.widget.ImageView)bindings[1];
        this.iconView.setTag((Object)null);
        this.labelView = (carbon.widget.InputLayout)bindings[2];
        this.labelView.setTag((Object)null);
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
        final HintedIconLabelItem data = this.model;
        String s = null;
        String string = null;
        Drawable icon = null;
        final long n = mDirtyFlags & 0x3L;
        // A null model leaves all three null, so the field is emptied, the icon removed and the
        // label set to null.
        if (n != 0L && data != null) {
            string = data.getHint();
            s = data.getText();
            icon = data.getIcon();
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.editText, s);
            this.iconView.setImageDrawable(icon);
            // The hint is shown through the layout's label, not through the edit field's own hint.
            this.labelView.setLabel(string);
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
        this.model = (HintedIconLabelItem)serializable;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.d(6);
        this.q();
        return true;
    }
}
