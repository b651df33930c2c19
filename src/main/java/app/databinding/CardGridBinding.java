/*
 * A binding with no variables over sixteen views passed straight to CardGridBindingBase: eight
 * image views, four cards and four text views. executeBindings binds nothing and only clears
 * dirtyFlags. invalidateAll sets bit 2 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

import binding.BindingComponent;

public final class CardGridBinding extends CardGridBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    /**
     * The constructor does not call invalidateAll, so dirtyFlags keeps its default of 0 and
     * hasPendingBindings returns false until invalidateAll runs.
     */
    public CardGridBinding(final BindingComponent bindingComponent, final View root, final AppCompatImageView imageView, final AppCompatImageView imageView2, final AppCompatImageView imageView3, final AppCompatImageView imageView4, final AppCompatImageView imageView5, final AppCompatImageView imageView6, final AppCompatImageView imageView7, final AppCompatImageView imageView8, final MaterialCardView cardView, final MaterialCardView cardView2, final MaterialCardView cardView3, final MaterialCardView cardView4, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3, final AppCompatTextView appCompatTextView4) {
        super(bindingComponent, root, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, cardView, cardView2, cardView3, cardView4, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object obj) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final Serializable variable) {
        return false;
    }

    static {
        // The sixteen entries fill slots 1 through 16, the same count as the views the constructor
        // takes.
        sViewsWithIds.put(2131427813, 1);
        sViewsWithIds.put(2131427668, 2);
        sViewsWithIds.put(2131430539, 3);
        sViewsWithIds.put(2131427588, 4);
        sViewsWithIds.put(2131427815, 5);
        sViewsWithIds.put(2131427669, 6);
        sViewsWithIds.put(2131430540, 7);
        sViewsWithIds.put(2131427589, 8);
        sViewsWithIds.put(2131427819, 9);
        sViewsWithIds.put(2131427670, 10);
        sViewsWithIds.put(2131430541, 11);
        sViewsWithIds.put(2131427590, 12);
        sViewsWithIds.put(2131427820, 13);
        sViewsWithIds.put(2131427671, 14);
        sViewsWithIds.put(2131430542, 15);
        sViewsWithIds.put(2131427591, 16);
    }
}
