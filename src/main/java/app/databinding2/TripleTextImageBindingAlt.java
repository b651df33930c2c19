/*
 * Same binding as TripleTextImageBinding, but on the TripleTextBaseAlt holder: a DatedIconItem's
 * text, subtitle, date and icon go to the title, text, date and image views. The public
 * constructor gets eight views from g_2.n with sViewsWithIds. The private constructor passes slots
 * 4, 3 and 2 to the base, stores slot 1 as mImageView, clears tags and ends with l(), so bit 2 is
 * pending. u() sets bit 1 after storing the item, and e() clears the flags under the lock before
 * writing the views when either bit was set.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.TextView;

import app.R;
import app.items.DatedIconItem;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

public final class TripleTextImageBindingAlt extends TripleTextBaseAlt {
  public static final SparseIntArray sViewsWithIds;
  public final carbon.widget.ImageView mImageView;
  /**
   * Overwritten with 2 by the l() call at the end of the constructor.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.marker, 5);
    sViewsWithIds.put(R.id.reserved1, 6);
    sViewsWithIds.put(R.id.reserved2, 7);
  }

  public TripleTextImageBindingAlt(d_2 bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8));
  }

  private TripleTextImageBindingAlt(d_2 bindingComponent, View root, Object[] bindings) {
    // Slots: 0 layout, 1 image, 2 title, 3 text, 4 date, and 5 to 7 markers, eight in all.
    super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
    carbon.widget.TextMarker marker = (carbon.widget.TextMarker) bindings[5];
    carbon.widget.TextMarker reserved1 = (carbon.widget.TextMarker) bindings[6];
    carbon.widget.TextMarker reserved2 = (carbon.widget.TextMarker) bindings[7];
    this.mTitleView.setTag(null);
    this.mDateView.setTag(null);
    this.mTextView.setTag(null);
    carbon.widget.RelativeLayout layout = (carbon.widget.RelativeLayout) bindings[0];
    layout.setTag(null);
    mImageView = (carbon.widget.ImageView) bindings[1];
    mImageView.setTag(null);
    this.t(root);

    l();
  }

  private static Object[] mapBindings(d_2 bindingComponent, View root,
      int numBindings) {
    return g_2.n(bindingComponent, root, numBindings, null, sViewsWithIds);
  }

  @Override
  public final boolean u(Serializable variable) {
    // The cast rejects other types. A null item blanks every view on the next e().
    this.mData = (DatedIconItem) variable;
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
    // Reading and zeroing happen in one locked step, so a bit set by a concurrent u() is either
    // handled here or kept for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DatedIconItem item = mData;
    String titleText = null;
    String textSubtitle = null;
    String dateDate = null;
    Drawable iconIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        titleText = item.getText();
        textSubtitle = item.getSubtitle();
        dateDate = item.getDate();
        iconIcon = item.getIcon();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mDateView, dateDate);
      TextViewBindingAdapter.setText(this.mTextView, textSubtitle);
      TextViewBindingAdapter.setText(this.mTitleView, titleText);
      this.mImageView.setImageDrawable(iconIcon);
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
