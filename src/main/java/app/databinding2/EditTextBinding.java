/*
 * Binds a HintedIconItem to an edit-text row: the item's text goes into the EditText held in
 * contentView, its icon into an image view, and its hint becomes the input layout's label. The
 * public constructor fetches five views through g_2.n and sViewsWithIds. The private constructor
 * indexes them, clears their tags and ends with l(), leaving flag 2 pending. u() stores the item
 * in the inherited refreshContainer field and marks bit 1. e() clears the flags under the lock and
 * writes the three views when bit 1 or 2 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.databinding.SwipeContentBinding;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

public final class EditTextBinding extends SwipeContentBinding {

    public static final SparseIntArray sViewsWithIds;
    // views
    public final carbon.widget.ImageView mImageView;
    public final carbon.widget.InputLayout mInputLayout;
    /**
     * The initial -1 is replaced by 2 when the constructor calls l().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marker, 4);
    }

    public EditTextBinding(d_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5));
    }

    /**
     * Slot 3 must be the EditText handed to the super constructor. Slots 0 to 2 are the layout,
     * the image and the input layout, and slot 4 is the marker.
     */
    private EditTextBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (carbon.widget.EditText) bindings[3]);

        carbon.widget.TextMarker marker = (carbon.widget.TextMarker) bindings[4];
        this.contentView.setTag(null);
        carbon.widget.RelativeLayout layout = (carbon.widget.RelativeLayout) bindings[0];
        layout.setTag(null);
        mImageView = (carbon.widget.ImageView) bindings[1];
        mImageView.setTag(null);
        mInputLayout = (carbon.widget.InputLayout) bindings[2];
        mInputLayout.setTag(null);
        this.t(root);

        l();
    }

    private static Object[] mapBindings(d_2 bindingComponent, View root, int numBindings) {
        return g_2.n(bindingComponent, root, numBindings, null, sViewsWithIds);
    }

    @Override
    public final boolean u(Serializable variable) {
        // A value that is not a HintedIconItem throws ClassCastException here, before any flag
        // changes.
        this.refreshContainer = (app.items.HintedIconItem) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        d(6);
        q();
        return true;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.items.HintedIconItem item = (app.items.HintedIconItem) this.refreshContainer;
        java.lang.String hintLabel = null;
        java.lang.String textText = null;
        android.graphics.drawable.Drawable hintIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without an item, the text, icon and label are all set to null.
            if (item != null) {
                hintLabel = item.getHint();
                textText = item.getText();
                hintIcon = item.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((carbon.widget.EditText) this.contentView, textText);
            this.mImageView.setImageDrawable(hintIcon);
            this.mInputLayout.setLabel(hintLabel);
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
