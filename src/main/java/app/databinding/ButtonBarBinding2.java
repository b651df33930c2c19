/*
 * Binds a button bar to a NotificationViewModel: two buttons post close and open events, and a
 * progress bar, a container and two inherited text views switch visibility with the model's
 * isLoading LiveData. setModel, invalidateAll and isLoading changes reported through onFieldChange
 * each OR a bit into mDirtyFlags and request a rebind. Bit 0x1 means isLoading changed, 0x2 means
 * a new model, and 0x4 means a full invalidate. executeBindings takes and clears those bits under
 * the lock, then updates only the views they cover.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvanix.android.base.viewmodel.BindingComponent;
import com.garvanix.android.base.viewmodel.ViewBinding;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import callback.ClickCallback;
import app.notification.actions.NotificationViewModel;

public final class ButtonBarBinding2 extends BaseTextActionBinding implements ClickCallback.ClickListener {
  /**
   * Starts at -1L, but the constructor's invalidateAll call replaces it with 0x4 before any
   * binding pass runs. The methods here read and change it inside synchronized(this).
   */
  public long mDirtyFlags = -1L;
  public final LinearLayoutCompat layoutContainer;
  public final AppCompatButton button1;
  public final AppCompatButton button2;
  public final ProgressBar progressBar;
  public final ClickCallback clickListener1;
  public final ClickCallback clickListener2;

  public ButtonBarBinding2(BindingComponent bindingComponent, View root) {
    // mapBindings fills a 7-slot array. Slot 0 is the root ConstraintLayout, slots 1 and 2 go to
    // the superclass as its two text views, and slots 3 to 6 are this class's own views.
    this(bindingComponent, root, ViewBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private ButtonBarBinding2(BindingComponent bindingComponent, View root, Object[] views) {
    super((f1.d_2) bindingComponent, root,
        (AppCompatTextView) views[1],
        (AppCompatTextView) views[2]);
    ((ConstraintLayout) views[0]).setTag(null);
    this.layoutContainer = (LinearLayoutCompat) views[3];
    this.layoutContainer.setTag(null);
    this.button1 = (AppCompatButton) views[4];
    this.button1.setTag(null);
    this.button2 = (AppCompatButton) views[5];
    this.button2.setTag(null);
    this.progressBar = (ProgressBar) views[6];
    this.progressBar.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener1 = new ClickCallback(this, 1);
    this.clickListener2 = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public final void onClick(int _viewId) {
    // A null model turns either click into a no-op. Each click posts a new Event wrapping Unit.
    switch (_viewId) {
      case 1: {
        NotificationViewModel model = this.viewModel;
        if (model != null) {
          model.closeEvent.setValue(new Event<>(Unit.INSTANCE));
        }
        break;
      }
      case 2: {
        NotificationViewModel model = this.viewModel;
        if (model != null) {
          model.openEvent.setValue(new Event<>(Unit.INSTANCE));
        }
        break;
      }
    }
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking the snapshot and clearing it in one locked step means a bit set after this point
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationViewModel model = this.viewModel;
    // Any of the three bits means the model or its isLoading value may have changed, so isLoading
    // is re-read. For example, setModel leaves 0x2, and 0x2 & 0x7 is nonzero.
    long loadingFlags = dirtyFlags & 0x7L;
    // Starts as View.VISIBLE. Example: loading true gives content GONE and progress
    // VISIBLE. False gives content VISIBLE and progress GONE.
    int contentVisibility = View.VISIBLE;
    int progressVisibility;
    if (loadingFlags != 0) {
        MutableLiveData<Boolean> modelIsLoading = null;
        if (model != null) {
          modelIsLoading = model.isLoading;
        }
        // Registers slot 0 on the current isLoading, or on null when there is no model. Later
        // changes then come back through onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, modelIsLoading);

        boolean modelIsLoadingValue = ViewBinding.safeUnbox(modelIsLoading != null ? modelIsLoading.getValue() : null);
        if (loadingFlags != 0) {
          if (modelIsLoadingValue) {
            dirtyFlags |= 0x50L;
          }
          else {
            dirtyFlags |= 0x28L;
          }
        }
        // isLoading ? View.VISIBLE : View.GONE
        progressVisibility = modelIsLoadingValue ? View.VISIBLE : View.GONE;
        // isLoading hides the content
        if (modelIsLoadingValue) {
          contentVisibility = View.GONE;
        }
    }
    else {
        // Reached only when no bit in 0x7 is set. The visibility block below uses that same mask,
        // so this default is never applied.
        progressVisibility = View.VISIBLE;
    }

    if ((dirtyFlags & 0x7L) != 0) {
        this.layoutContainer.setVisibility(contentVisibility);
        this.progressBar.setVisibility(progressVisibility);
        this.primaryText.setVisibility(contentVisibility);
        this.secondaryText.setVisibility(contentVisibility);
    }
    // Click listeners are attached only on a full invalidate (bit 0x4), not on every model or
    // loading change.
    if ((dirtyFlags & 0x4L) != 0) {
        this.button1.setOnClickListener(this.clickListener1);
        this.button2.setOnClickListener(this.clickListener2);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit, such as one from a model change or an isLoading change, is waiting for
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final boolean setVariable(Serializable variable) {
    return false;
  }
  @Override
  public final void setModel(NotificationViewModel Model) {
    this.viewModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Property id 18 is the same id the other bindings here send when their view model is set.
    notifyPropertyChanged(18);
    requestRebind();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a full invalidate replaces any pending bits. This loses
        // nothing: 0x4 alone re-reads isLoading and reattaches both listeners.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId,
      Object object) {
    switch (localFieldId) {
      case 0 :
        return onFieldChangeModelIsLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onFieldChangeModelIsLoading(LiveData<Boolean> ModelIsLoading, int fieldId) {
    // Only fieldId 0 marks isLoading dirty and returns true. Any other field id returns false and
    // leaves the flags untouched.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
