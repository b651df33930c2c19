package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/item_phone_country: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class ItemPhoneCountryBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.container, 1);
    VIEWS_WITH_IDS.put(R.id.divider, 2);
    VIEWS_WITH_IDS.put(R.id.image, 3);
    VIEWS_WITH_IDS.put(R.id.titleName, 4);
  }

  public final LinearLayoutCompat container;
  public final View divider;
  public final AppCompatImageView image;
  public final AppCompatTextView titleName;

  public long mDirtyFlags = -1L;

  public ItemPhoneCountryBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  private ItemPhoneCountryBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayoutCompat) bindings[1];
    this.divider = (View) bindings[2];
    this.image = (AppCompatImageView) bindings[3];
    this.titleName = (AppCompatTextView) bindings[4];
    setRootTag(root);
    l();
  }

  /** Inflates layout/item_phone_country; with attachToParent the root is added to parent. */
  public static ItemPhoneCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPhoneCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPhoneCountryBinding bind(View view) {
    return new ItemPhoneCountryBinding(null, view);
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
