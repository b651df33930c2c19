/*
 * Binds a camera screen that has a preview to an OnboardingViewModel, and routes a single click on
 * the overlay image to viewModel.notifyIdSaved(). No fields are observed, so dirtyFlags tracks
 * only a new view model (bit 0) and listener setup (bit 1), and e() acts on bit 1 alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;

import callback.ClickCallback;

import java.io.Serializable;

import account.onboarding.OnboardingViewModel;

public final class SingleButtonCameraBinding extends CameraPreviewBinding implements ClickCallback.ClickListener {
  /**
   * Maps view ids to slot indexes 2 to 12 of the 13 slots; the constructor casts read slots 0, 1,
   * 2, 4, 5, 6, 7, 8 and 11, and those indexes must agree with this map.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Callback id 1. It is the only callback, so onClick does not check the id.
   */
  public final ClickCallback clickListener;

  public long dirtyFlags = -1;

  @Override
  public final boolean o(int fieldId, int enabled, Object obj) {
    // Returns false for every field id, because nothing here is observed.
    return false;
  }

  public SingleButtonCameraBinding(f1.d_2 bindingComponent, View root) {
    this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 13, null, viewIdMap));
  }

  private SingleButtonCameraBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((AppCompatButton) bindings[6])
    , ((AppCompatButton) bindings[5])
    , ((AppCompatImageView) bindings[8])
    , ((AppCompatTextView) bindings[11])
    , ((FrameLayout) bindings[0])
    , ((PreviewView) bindings[2])
    , ((ProgressBar) bindings[7])
    , ((AppCompatImageView) bindings[1])
    , ((AppCompatTextView) bindings[4]));
    this.container.setTag(null);
    this.overlayImage.setTag(null);
    t(root);
    // Built before l() so that e() attaches a non-null listener.
    this.clickListener = new ClickCallback(this, 1);
    l();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void l() {
    synchronized(this) {
        // Value 2 is bit 1, the only bit e() tests; it causes the overlay listener to be attached.
        dirtyFlags = 2;
    }
    q();
  }

  @Override
  public final boolean u(Serializable variable) {
    return false;
  }

  @Override
  public final void setViewModel(OnboardingViewModel ViewModel) {
    // Sets bit 0, but e() tests only bit 1, so a new view model changes no view; each click reads
    // this.viewModel when it happens.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    d(18);
    q();
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // True on the first pass (-1) and after l(); after setViewModel alone (0x1), 0x1 & 0x2 is 0,
    // so nothing is rebound.
    if ((dirtyFlags & 0x2L) != 0) {
        this.overlayImage.setOnClickListener(clickListener);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId) {
    // localize variables for thread safety
    OnboardingViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click that arrives while no view model is bound does nothing.
    if (viewModelJavaLangObjectNull) {
        viewModel.notifyIdSaved();
    }
  }

  static {
    viewIdMap.put(2131429670, 2);
    viewIdMap.put(2131427914, 3);
    viewIdMap.put(2131430597, 4);
    viewIdMap.put(2131427659, 5);
    viewIdMap.put(2131427633, 6);
    viewIdMap.put(2131429677, 7);
    viewIdMap.put(2131427681, 8);
    viewIdMap.put(2131428543, 9);
    viewIdMap.put(2131427999, 10);
    viewIdMap.put(2131428639, 11);
    viewIdMap.put(2131428640, 12);
  }
}
