/*
 * Shows a TextIconItem's text in a carbon TextView and its icon in an image view. The public
 * constructor asks g_2.n for four bound views using sViewsWithIds. The private constructor passes
 * slot 2 to the base as the text view, keeps slot 1 as mImageView, clears tags and ends with l(),
 * leaving bit 2 pending. u() marks bit 1, and e() consumes the flags under the lock and writes
 * both views when either bit was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

public final class TextImageBinding extends CarbonTextOnlyBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public final carbon.widget.ImageView mImageView;
    /**
     * The starting value of -1 is replaced by 2 once the constructor calls l().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marker, 3);
    }

    public TextImageBinding(d_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4));
    }

    /**
     * Slot layout: 0 relative layout, 1 image, 2 text and 3 marker, four slots in all.
     */
    private TextImageBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (carbon.widget.TextView) bindings[2]);

        this.textView.setTag(null);
        carbon.widget.TextMarker marker = (carbon.widget.TextMarker) bindings[3];
        carbon.widget.RelativeLayout layout = (carbon.widget.RelativeLayout) bindings[0];
        layout.setTag(null);
        mImageView = (carbon.widget.ImageView) bindings[1];
        mImageView.setTag(null);
        this.t(root);

        l();
    }

    private static Object[] mapBindings(d_2 bindingComponent, View root, int numBindings) {
        return g_2.n(bindingComponent, root, numBindings, null, sViewsWithIds);
    }

    @Override
    public final boolean u(Serializable variable) {
        // Wrong types throw ClassCastException. Null is kept and blanks both views on the next
        // e().
        this.model = (app.items.TextIconItem) variable;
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
        app.items.TextIconItem item = this.model;
        java.lang.String textText = null;
        android.graphics.drawable.Drawable imageIcon = null;

        // For example, right after construction the flags are 2, and 2 & 3 = 2, so the text and
        // icon are written, both as null if no item was set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                textText = item.getText();
                imageIcon = item.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textText);
            this.mImageView.setImageDrawable(imageIcon);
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
