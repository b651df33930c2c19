/*
 * Binds a TypedHintedItem to a drop-down: its value becomes the text, its icon goes in an image
 * view and its hint becomes the input layout's label. The public constructor builds a five-slot
 * bindings array through g_2.n with sViewsWithIds. The private constructor picks the views out by
 * index, clears their tags and calls l() last, so flag 2 is pending. u() then marks bit 1, and e()
 * takes and clears the flags under the lock before writing all three views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.DropDown;

import app.R;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

public final class DropDownBinding extends SingleTextBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // views
  public final carbon.widget.ImageView mImageView;
  public final carbon.widget.InputLayout mInputLayout;
  /**
   * Starts at -1, but the constructor's l() call overwrites it with 2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.marker, 4);
  }

  public DropDownBinding(d_2 bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5));
  }

  /**
   * Slots used here are 0 layout, 1 image, 2 input layout, 3 drop-down and 4 marker, which matches
   * the count of 5.
   */
  private DropDownBinding(d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (DropDown) bindings[3]);
    carbon.widget.TextMarker marker = (carbon.widget.TextMarker) bindings[4];
    this.textView.setTag(null);
    carbon.widget.RelativeLayout layout = (carbon.widget.RelativeLayout) bindings[0];
    layout.setTag(null);
    mImageView = (carbon.widget.ImageView) bindings[1];
    mImageView.setTag(null);
    mInputLayout = (carbon.widget.InputLayout) bindings[2];
    mInputLayout.setTag(null);
    this.t(root);

    l();
  }

  private static Object[] mapBindings(d_2 bindingComponent, View root,
      int numBindings) {
    return g_2.n(bindingComponent, root, numBindings, null, sViewsWithIds);
  }

  @Override
  public final boolean u(Serializable variable) {
    this.model = (app.items.TypedHintedItem) variable;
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
      // Flags are read and reset in one locked step, so a u() call racing this one lands either in
      // this pass or in the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.items.TypedHintedItem item = (app.items.TypedHintedItem) this.model;
    java.io.Serializable textTextItem = null;
    java.lang.String textText = null;
    java.lang.String inputLayoutLabel = null;
    android.graphics.drawable.Drawable imageIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        textTextItem = item.getValue();
        inputLayoutLabel = item.getHint();
        imageIcon = item.getIcon();
      }
      // String.valueOf runs even when there is no item, so a null item or a null value shows as
      // "null" rather than as empty text.
      textText = String.valueOf(textTextItem);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText((DropDown) this.textView, textText);
      this.mImageView.setImageDrawable(imageIcon);
      this.mInputLayout.setLabel(inputLayoutLabel);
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
