/*
 * Binds a loading-panel card to an InvestmentViewModel: the progress bar is visible only while the
 * model's isLoading LiveData holds true, and clicks on the icon and image go to the model.
 * setModel, the isLoading change hook and l() record pending work as bits in dirtyFlags. e() later
 * takes and clears those bits under the object lock and applies only the matching view updates.
 * The two ClickCallback objects carry ids 1 and 2, which onClick switches on, so the constructor
 * ids and the onClick cases must stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import app.images.InvestmentViewModel;

public final class LoadingPanelBinding2 extends BaseCardBinding implements ClickCallback.ClickListener {
  /**
   * Maps view ids to slot indexes 4 to 47; slots 0 to 3 are absent and are read directly by the
   * constructor casts, so any index changed here must also change in those casts.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Callback id 1: attached to the image view in e(); onClick sends it to model.notifyRetry().
   */
  public final ClickCallback retryListener;

  /**
   * Callback id 2: attached to the icon view in e(); onClick sends it as a new Event on
   * model.copEmptyEvent.
   */
  public final ClickCallback dismissListener;

  // bit 0: model.isLoading changed, bit 1: model changed, bit 2: rebind everything
  public long dirtyFlags = -1;

  /**
   * Taken from slot 3; e() sets only its visibility, from isLoading.
   */
  public final ProgressBar progressBar;

  static {
    viewIdMap.put(2131428078, 4);
    viewIdMap.put(2131429432, 5);
    viewIdMap.put(2131430189, 6);
    viewIdMap.put(2131427631, 7);
    viewIdMap.put(2131430275, 8);
    viewIdMap.put(2131429236, 9);
    viewIdMap.put(2131428044, 10);
    viewIdMap.put(2131428658, 11);
    viewIdMap.put(2131430217, 12);
    viewIdMap.put(2131428657, 13);
    viewIdMap.put(2131430216, 14);
    viewIdMap.put(2131428814, 15);
    viewIdMap.put(2131430363, 16);
    viewIdMap.put(2131428866, 17);
    viewIdMap.put(2131430393, 18);
    viewIdMap.put(2131428865, 19);
    viewIdMap.put(2131430392, 20);
    viewIdMap.put(2131428939, 21);
    viewIdMap.put(2131429250, 22);
    viewIdMap.put(2131429252, 23);
    viewIdMap.put(2131430494, 24);
    viewIdMap.put(2131429041, 25);
    viewIdMap.put(2131430623, 26);
    viewIdMap.put(2131428924, 27);
    viewIdMap.put(2131430477, 28);
    viewIdMap.put(2131428982, 29);
    viewIdMap.put(2131430547, 30);
    viewIdMap.put(2131428937, 31);
    viewIdMap.put(2131430493, 32);
    viewIdMap.put(2131428709, 33);
    viewIdMap.put(2131430276, 34);
    viewIdMap.put(2131428681, 35);
    viewIdMap.put(2131430239, 36);
    viewIdMap.put(2131428981, 37);
    viewIdMap.put(2131430546, 38);
    viewIdMap.put(2131428874, 39);
    viewIdMap.put(2131430405, 40);
    viewIdMap.put(2131428815, 41);
    viewIdMap.put(2131430364, 42);
    viewIdMap.put(2131428946, 43);
    viewIdMap.put(2131430499, 44);
    viewIdMap.put(2131428017, 45);
    viewIdMap.put(2131428675, 46);
    viewIdMap.put(2131430229, 47);
  }

  @Override
  public final boolean o(int fieldId, int enabled, Object obj) {
    switch(fieldId) {
      case 0: {
        return onChangeIsLoading(enabled);
      }
    }
    return false;
  }

  /**
   * Sets bit 0 and returns true only when the second argument is 0; any other value leaves
   * dirtyFlags untouched and returns false.
   */
  private boolean onChangeIsLoading(int dirtyFlag) {
    if (dirtyFlag != 0) {
      return false;
    }
    // Uses the same lock as e(), so a bit set here cannot be lost between e() reading dirtyFlags
    // and clearing it.
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  public LoadingPanelBinding2(f1.d_2 bindingComponent, View root) {
    // 48 is one more than the highest slot index, 47, that viewIdMap and the casts use.
    this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 48, null, viewIdMap));
  }

  private LoadingPanelBinding2(f1.d_2 bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, ((AppCompatImageView) bindings[2])
    , ((LinearLayout) bindings[9])
    , ((MaterialCardView) bindings[23])
    , ((AppCompatImageView) bindings[1])
    , ((AppCompatTextView) bindings[6])
    , ((AppCompatTextView) bindings[14])
    , ((AppCompatTextView) bindings[12])
    , ((AppCompatTextView) bindings[47])
    , ((AppCompatTextView) bindings[36])
    , ((AppCompatTextView) bindings[8])
    , ((AppCompatTextView) bindings[34])
    , ((AppCompatTextView) bindings[16])
    , ((AppCompatTextView) bindings[42])
    , ((AppCompatTextView) bindings[20])
    , ((AppCompatTextView) bindings[18])
    , ((AppCompatTextView) bindings[40])
    , ((AppCompatTextView) bindings[28])
    , ((AppCompatTextView) bindings[32])
    , ((AppCompatTextView) bindings[24])
    , ((AppCompatTextView) bindings[44])
    , ((AppCompatTextView) bindings[38])
    , ((AppCompatTextView) bindings[30])
    , ((AppCompatTextView) bindings[26]));
    this.icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar = ((ProgressBar) bindings[3]);
    this.progressBar.setTag(null);
    this.image.setTag(null);
    t(root);
    // The listeners are built before l() marks everything dirty, so they are non-null when e()
    // attaches them.
    this.retryListener = new ClickCallback(this, 1);
    this.dismissListener = new ClickCallback(this, 2);
    l();
  }

  @Override
  public final boolean j() {
    // Reports pending work for any nonzero dirtyFlags, including the initial -1.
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
        // Replaces all bits with bit 2 alone (value 4). Because 4 & 0x7 is nonzero, the next e()
        // both attaches the listeners and recomputes the progress bar.
        dirtyFlags = 4;
    }
    q();
  }

  @Override
  public final boolean u(Serializable variable) {
    // Accepts no variable through this path and always returns false.
    return false;
  }

  @Override
  public final void setModel(InvestmentViewModel Model) {
    // The model is stored before bit 1 is set, so the next e() re-reads isLoading from the new
    // model. For example, dirtyFlags 0x2 & 0x7 = 2, which is nonzero.
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x2L;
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
    InvestmentViewModel model = this.model;
    // VISIBLE is only a default; the progress bar is written only inside the same 0x7 check that
    // recomputes this value.
    int modelIsLoadingIsLoadingViewGone0 = View.VISIBLE;
    MutableLiveData<Boolean> modelIsLoading = null;
    Boolean isLoadingIsLoadingViewGone1 = null;

    // Any of bits 0 to 2 triggers a fresh read of isLoading.
    if ((dirtyFlags & 0x7L) != 0) {
        // With no model, modelIsLoading stays null and is still passed with id 0, and the Boolean
        // read below stays null.
        if (model != null) {
          modelIsLoading = model.isLoading;
        }
        v(0, modelIsLoading);
        if (modelIsLoading != null) {
          isLoadingIsLoadingViewGone1 = modelIsLoading.getValue();
        }
        boolean isLoading = f1.g_2.r(isLoadingIsLoadingViewGone1);
        if ((dirtyFlags & 0x7L) != 0) {
          dirtyFlags |= isLoading ? 0x10L : 0x8L;
        }
        // the progress bar is only shown while loading
        modelIsLoadingIsLoadingViewGone0 = isLoading ? View.VISIBLE : View.GONE;
    }
    // Bit 2 is set by l() and is part of the initial -1. The listeners never change after
    // construction, so they are attached only then.
    if ((dirtyFlags & 0x4L) != 0) {
        // The icon gets dismissListener (id 2) and the image gets retryListener (id 1).
        this.icon.setOnClickListener(dismissListener);
        this.image.setOnClickListener(retryListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.progressBar.setVisibility(modelIsLoadingIsLoadingViewGone0);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId) {
    // Switches on the id each ClickCallback was built with; an unknown id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        boolean modelJavaLangObjectNull = false;
        InvestmentViewModel model = this.model;
        modelJavaLangObjectNull = (model) != (null);
        // A click that arrives while no model is bound is dropped.
        if (modelJavaLangObjectNull) {
            model.notifyRetry();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        boolean modelJavaLangObjectNull = false;
        InvestmentViewModel model = this.model;
        MutableLiveData<Event<Unit>> modelCopEmptyEvent = null;
        Event<Unit> modelCopEmptyEventKEventKotlinUnitKotlinUnitInstanceEvent = null;
        Unit kotlinUnitInstance = null;
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            modelCopEmptyEvent = model.copEmptyEvent;
            kotlinUnitInstance = Unit.INSTANCE;
            // A new Event wrapping Unit.INSTANCE is made on each click, so every click gives
            // copEmptyEvent a new value. setValue must run on the main thread, where click
            // handling runs.
            modelCopEmptyEventKEventKotlinUnitKotlinUnitInstanceEvent = new Event<Unit>(kotlinUnitInstance);
            modelCopEmptyEvent.setValue(modelCopEmptyEventKEventKotlinUnitKotlinUnitInstanceEvent);
        }
        break;
      }
    }
  }
}
