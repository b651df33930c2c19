package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.R;
import com.google.android.material.card.MaterialCardView;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/item_product_type: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class ItemProductTypeBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.card, 1);
    VIEWS_WITH_IDS.put(R.id.description, 2);
    VIEWS_WITH_IDS.put(R.id.divider, 3);
    VIEWS_WITH_IDS.put(R.id.name, 4);
    VIEWS_WITH_IDS.put(R.id.productImage, 5);
  }

  public final MaterialCardView card;
  public final AppCompatTextView description;
  public final View divider;
  public final AppCompatTextView name;
  public final AppCompatImageView productImage;

  public long mDirtyFlags = -1L;

  public ItemProductTypeBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }

  private ItemProductTypeBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.card = (MaterialCardView) bindings[1];
    this.description = (AppCompatTextView) bindings[2];
    this.divider = (View) bindings[3];
    this.name = (AppCompatTextView) bindings[4];
    this.productImage = (AppCompatImageView) bindings[5];
    setRootTag(root);
    l();
  }

  /** Inflates layout/item_product_type; with attachToParent the root is added to parent. */
  public static ItemProductTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProductTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProductTypeBinding bind(View view) {
    return new ItemProductTypeBinding(null, view);
  }

  @Override
  public final void e() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public final void l() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean u(Serializable variable) {
    return false;
  }
}
