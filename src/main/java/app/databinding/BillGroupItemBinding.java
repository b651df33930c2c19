package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.garvanix.android.R;
import com.google.android.material.card.MaterialCardView;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/bill_group_item: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class BillGroupItemBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.container, 1);
    VIEWS_WITH_IDS.put(R.id.icon, 2);
    VIEWS_WITH_IDS.put(R.id.title, 3);
    VIEWS_WITH_IDS.put(R.id.badge, 4);
    VIEWS_WITH_IDS.put(R.id.card, 5);
  }

  public final LinearLayoutCompat container;
  public final AppCompatImageView icon;
  public final AppCompatTextView title;
  public final AppCompatImageView badge;
  public final MaterialCardView card;

  public long mDirtyFlags = -1L;

  public BillGroupItemBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }

  private BillGroupItemBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayoutCompat) bindings[1];
    this.icon = (AppCompatImageView) bindings[2];
    this.title = (AppCompatTextView) bindings[3];
    this.badge = (AppCompatImageView) bindings[4];
    this.card = (MaterialCardView) bindings[5];
    setRootTag(root);
    l();
  }

  /** Inflates layout/bill_group_item; with attachToParent the root is added to parent. */
  public static BillGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BillGroupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BillGroupItemBinding bind(View view) {
    return new BillGroupItemBinding(null, view);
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
