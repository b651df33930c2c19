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
 * Binding of layout/qr_payment_item: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class QrPaymentItemBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.card, 1);
    VIEWS_WITH_IDS.put(R.id.container, 2);
    VIEWS_WITH_IDS.put(R.id.icon, 3);
    VIEWS_WITH_IDS.put(R.id.title, 4);
  }

  public final MaterialCardView card;
  public final LinearLayoutCompat container;
  public final AppCompatImageView icon;
  public final AppCompatTextView title;

  public long mDirtyFlags = -1L;

  public QrPaymentItemBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
  }

  private QrPaymentItemBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.card = (MaterialCardView) bindings[1];
    this.container = (LinearLayoutCompat) bindings[2];
    this.icon = (AppCompatImageView) bindings[3];
    this.title = (AppCompatTextView) bindings[4];
    setRootTag(root);
    l();
  }

  /** Inflates layout/qr_payment_item; with attachToParent the root is added to parent. */
  public static QrPaymentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qr_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QrPaymentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QrPaymentItemBinding bind(View view) {
    return new QrPaymentItemBinding(null, view);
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
