/*
 * Binds an action screen with two buttons and an image to an OnboardingViewModel, and sends each
 * click to one of the model's notify methods. e() attaches three ClickCallback objects with ids 3,
 * 1 and 2, and onClick maps each id back to a method. The field names do not give the ids
 * (firstClickListener holds id 3), so trace the wiring by id. The model is read at click time, so
 * setModel updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;

import java.io.Serializable;

import account.onboarding.OnboardingViewModel;

public final class ThreeButtonBinding2 extends BaseActionBinding implements ClickCallback.ClickListener {
  /**
   * Maps view ids to slot indexes 4 to 19 of the 20 slots; the constructor casts read slots 0, 1,
   * 2, 3, 12, 15, 17 and 19.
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

  public ThreeButtonBinding2(f1.d_2 bindingComponent, View root) {
    this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 20, null, viewIdMap));
  }

  private ThreeButtonBinding2(f1.d_2 bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, ((AppCompatButton) bindings[2])
    , ((AppCompatButton) bindings[3])
    , ((AppCompatTextView) bindings[12])
    , ((AppCompatImageView) bindings[1])
    , ((AppCompatTextView) bindings[17])
    , ((AppCompatTextView) bindings[15])
    , ((AppCompatTextView) bindings[19]));
    this.buttonFirst.setTag(null);
    this.buttonSecond.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.image.setTag(null);
    t(root);
    // These ids must match the onClick cases: 3 leads to notifyContactSaved, and 1 and 2 both lead
    // to notifyAddressSaved.
    this.firstClickListener = new ClickCallback(this, 3);
    this.secondClickListener = new ClickCallback(this, 1);
    this.thirdClickListener = new ClickCallback(this, 2);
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
        // Value 2 is bit 1, the only bit e() tests, so the next e() re-attaches all three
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
  public final void setModel(OnboardingViewModel Model) {
    this.model = Model;
    synchronized(this) {
      // Sets bit 0, which e() never tests; the new model is picked up only when a click reads
      // this.model.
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
    // Runs on the first pass (-1 & 0x2 is nonzero) and after l(); setModel alone (0x1) skips it.
    if ((dirtyFlags & 0x2L) != 0) {
        // Worked wiring: buttonFirst gets id 2 (notifyAddressSaved), buttonSecond gets id 3
        // (notifyContactSaved), and image gets id 1 (notifyAddressSaved).
        this.buttonFirst.setOnClickListener(thirdClickListener);
        this.buttonSecond.setOnClickListener(firstClickListener);
        this.image.setOnClickListener(secondClickListener);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId) {
    // An id with no case does nothing.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        OnboardingViewModel model = this.model;
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = (model) != (null);
        // Each case drops the click when no model is bound.
        if (modelJavaLangObjectNull) {
            model.notifyContactSaved();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        OnboardingViewModel model = this.model;
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.notifyAddressSaved();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        OnboardingViewModel model = this.model;
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.notifyAddressSaved();
        }
        break;
      }
    }
  }

  static {
    viewIdMap.put(2131429277, 4);
    viewIdMap.put(2131430597, 5);
    viewIdMap.put(2131430571, 6);
    viewIdMap.put(2131430204, 7);
    viewIdMap.put(2131428872, 8);
    viewIdMap.put(2131430607, 9);
    viewIdMap.put(2131429531, 10);
    viewIdMap.put(2131428721, 11);
    viewIdMap.put(2131427959, 12);
    viewIdMap.put(2131428019, 13);
    viewIdMap.put(2131428677, 14);
    viewIdMap.put(2131430232, 15);
    viewIdMap.put(2131428675, 16);
    viewIdMap.put(2131430231, 17);
    viewIdMap.put(2131428678, 18);
    viewIdMap.put(2131430233, 19);
  }
}
