/*
 * Binds a form with cancel and submit buttons, two progress bars and a logo image to an
 * OnboardingViewModel, and routes each click to a notify method on it. e() attaches three
 * ClickCallback objects with ids 2, 3 and 1 to cancelButton, submitButton and logoImage, and
 * onClick maps each id back to a method. The view model is read when a click happens, so
 * setViewModel refreshes no view. The field names do not give the ids, so trace the wiring by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;

import java.io.Serializable;

import account.onboarding.OnboardingViewModel;

public final class TwoButtonBinding2 extends LoadingFormBinding implements ClickCallback.ClickListener {
  /**
   * Maps view ids to slot indexes 4 to 20 of the 21 slots; the constructor casts read slots 0, 1,
   * 2, 3, 7, 9, 10 and 20, so indexes here and in the casts must agree.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final ClickCallback firstClickListener;

  public final ClickCallback secondClickListener;

  public final ClickCallback thirdClickListener;

  public long dirtyFlags = -1;

  @Override
  public final boolean o(int fieldId, int enabled, Object obj) {
    return false;
  }

  public TwoButtonBinding2(f1.d_2 bindingComponent, View root) {
    this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 21, null, viewIdMap));
  }

  private TwoButtonBinding2(f1.d_2 bindingComponent, View root, Object[] bindings) {
    // Slots 10 and 20 must both hold ProgressBar views; any type that does not match fails the
    // cast at construction.
    super(bindingComponent, root, ((AppCompatButton) bindings[2])
    , ((AppCompatButton) bindings[3])
    , ((ProgressBar) bindings[10])
    , ((ProgressBar) bindings[20])
    , ((AppCompatImageView) bindings[1])
    , ((AppCompatTextView) bindings[7])
    , ((AppCompatTextView) bindings[9]));
    this.cancelButton.setTag(null);
    this.submitButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.logoImage.setTag(null);
    t(root);
    // These ids must match the onClick cases: 2 leads to notifyContactSaved, 3 to
    // notifyEverifyDone and 1 to notifyIdSaved.
    this.firstClickListener = new ClickCallback(this, 2);
    this.secondClickListener = new ClickCallback(this, 3);
    this.thirdClickListener = new ClickCallback(this, 1);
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
        // Value 2 is bit 1, the only bit e() tests, so the next e() re-attaches the three
        // listeners.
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
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0 is never tested by e(); clicks read this.viewModel directly.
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
    // Runs on the first pass (-1 & 0x2 is nonzero) and after l(); setViewModel alone (0x1) skips
    // it.
    if ((dirtyFlags & 0x2L) != 0) {
        // Worked wiring: cancelButton gets id 2 (notifyContactSaved), submitButton gets id 3
        // (notifyEverifyDone), and logoImage gets id 1 (notifyIdSaved).
        this.cancelButton.setOnClickListener(firstClickListener);
        this.submitButton.setOnClickListener(secondClickListener);
        this.logoImage.setOnClickListener(thirdClickListener);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId) {
    // An id with no case does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        OnboardingViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is bound is dropped; the same check guards the
        // other two cases.
        if (viewModelJavaLangObjectNull) {
            viewModel.notifyContactSaved();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        OnboardingViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.notifyEverifyDone();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        OnboardingViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.notifyIdSaved();
        }
        break;
      }
    }
  }

  static {
    viewIdMap.put(2131427917, 4);
    viewIdMap.put(2131430597, 5);
    viewIdMap.put(2131430571, 6);
    viewIdMap.put(2131430204, 7);
    viewIdMap.put(2131428872, 8);
    viewIdMap.put(2131430607, 9);
    viewIdMap.put(2131429531, 10);
    viewIdMap.put(2131430078, 11);
    viewIdMap.put(2131430083, 12);
    viewIdMap.put(2131430069, 13);
    viewIdMap.put(2131430082, 14);
    viewIdMap.put(2131430071, 15);
    viewIdMap.put(2131430077, 16);
    viewIdMap.put(2131430076, 17);
    viewIdMap.put(2131430080, 18);
    viewIdMap.put(2131430079, 19);
    viewIdMap.put(2131429680, 20);
  }
}
