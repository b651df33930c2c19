package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/map: one field per view id of the layout, found by mapBindings.
 * The layout binds no variable, so a pass only clears the flags.
 */
public class MapBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.accountText, 1);
    VIEWS_WITH_IDS.put(R.id.amountText, 2);
    VIEWS_WITH_IDS.put(R.id.btnAccept, 3);
    VIEWS_WITH_IDS.put(R.id.btnReject, 4);
    VIEWS_WITH_IDS.put(R.id.dateText, 5);
    VIEWS_WITH_IDS.put(R.id.mapView, 6);
    VIEWS_WITH_IDS.put(R.id.progressBar, 7);
    VIEWS_WITH_IDS.put(R.id.refNoText, 8);
    VIEWS_WITH_IDS.put(R.id.summaryText, 9);
    VIEWS_WITH_IDS.put(R.id.titleText, 10);
    VIEWS_WITH_IDS.put(R.id.tvExpiryTimer, 11);
    VIEWS_WITH_IDS.put(R.id.primaryButton, 12);
    VIEWS_WITH_IDS.put(R.id.secondaryButton, 13);
  }

  public final AppCompatTextView accountText;
  public final AppCompatTextView amountText;
  public final AppCompatButton btnAccept;
  public final AppCompatButton btnReject;
  public final AppCompatTextView dateText;
  public final LinearLayoutCompat mapView;
  public final ProgressBar progressBar;
  public final AppCompatTextView refNoText;
  public final AppCompatTextView summaryText;
  public final AppCompatTextView titleText;
  public final AppCompatTextView tvExpiryTimer;
  public final AppCompatButton primaryButton;
  public final AppCompatButton secondaryButton;

  public long mDirtyFlags = -1L;

  public MapBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 14, null, VIEWS_WITH_IDS));
  }

  private MapBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.accountText = (AppCompatTextView) bindings[1];
    this.amountText = (AppCompatTextView) bindings[2];
    this.btnAccept = (AppCompatButton) bindings[3];
    this.btnReject = (AppCompatButton) bindings[4];
    this.dateText = (AppCompatTextView) bindings[5];
    this.mapView = (LinearLayoutCompat) bindings[6];
    this.progressBar = (ProgressBar) bindings[7];
    this.refNoText = (AppCompatTextView) bindings[8];
    this.summaryText = (AppCompatTextView) bindings[9];
    this.titleText = (AppCompatTextView) bindings[10];
    this.tvExpiryTimer = (AppCompatTextView) bindings[11];
    this.primaryButton = (AppCompatButton) bindings[12];
    this.secondaryButton = (AppCompatButton) bindings[13];
    setRootTag(root);
    l();
  }

  /** Inflates layout/map; with attachToParent the root is added to parent. */
  public static MapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MapBinding bind(View view) {
    return new MapBinding(null, view);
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
