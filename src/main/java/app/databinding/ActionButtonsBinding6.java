/*
 * Connects a two-button layout to an onboarding view model. The public constructor maps the
 * inflated view tree into a 12-slot bindings array, hands two buttons and two text views to the
 * parent, and creates one click callback per button. invalidateAll marks a full rebind, so the
 * first executeBindings pass attaches those callbacks as click listeners. From then on, a click
 * reaches onClick with its callback's id and goes to whichever model setModel stored last. The
 * dirty-flag field is shared by the setters and the binding pass, and is read and written only
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

import binding.BindingBase;
import binding.BindingComponent;

import callback.ClickCallback;

import account.onboarding.OnboardingViewModel;

public final class ActionButtonsBinding6 extends BaseButtonsBinding implements ClickCallback.ClickListener {
  /**
   * Maps layout view ids to slots in the bindings array and is filled once in the static block.
   * Slots 10 and 11 are the ones passed to the parent as text views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Callback with id 1, installed on confirmButton, so its clicks arrive in onClick as sourceId 1.
   * mCallback10 uses id 2 for cancelButton.
   */
  public final ClickCallback mCallback9;

  public final ClickCallback mCallback10;

  // Dirty bits: 0x1 model, 0x2 rebind all
  public long mDirtyFlags = -1L;

  public ActionButtonsBinding6(BindingComponent component, View view) {

      // 12 is the bindings array size, which covers slots 0 to 11 used by the constructor and the
      // static block.
      this(component, view, BindingBase.mapBindings(component, view, 12, null, sViewsWithIds));

  }


  private ActionButtonsBinding6(BindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]);
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    // Both callbacks must exist before invalidateAll, because the pass that call schedules
    // installs them as listeners.
    this.mCallback9 = new ClickCallback(this, 1);
    this.mCallback10 = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public final void onClick(int sourceId) {
    // Id 1 (confirm) calls notifyAddressSaved and id 2 (cancel) calls notifyContactSaved. Any
    // other id, or a null model, does nothing. The model is read at click time, so a later
    // setModel takes effect without rebinding.
    if (sourceId != 1) {
      if (sourceId == 2) {
        OnboardingViewModel stateModel = this.model;
        if (stateModel != null)
          stateModel.notifyContactSaved();
      } 
    } else {
      OnboardingViewModel stateModel = this.model;
      if (stateModel != null)
        stateModel.notifyAddressSaved();
    } 
  }

  @Override
  public final void executeBindings() {
    long l;
    // The flags are taken and cleared in one locked step, so a bit set by a setter on another
    // thread during the pass is kept for the next pass rather than lost.
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Listeners are installed only on a full rebind (0x2). A pass caused only by setModel (0x1)
    // touches no views, because the listeners look up the model when clicked.
    if ((l & 0x2L) != 0L) {
      this.confirmButton.setOnClickListener(this.mCallback9);
      this.cancelButton.setOnClickListener(this.mCallback10);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      boolean bool;
      if (this.mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 2 rather than OR-ing replaces any pending bits. The full-rebind bit alone covers
      // everything this class binds.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are tracked, so field-change notices never mark anything dirty.
    return false;
  }

  @Override
  public final boolean setVariable(Serializable value) {
    // Takes no variables through this path; the model arrives only through setModel.
    return false;
  }

  @Override
  public final void setModel(OnboardingViewModel model) {
    this.model = model;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  static {
    sViewsWithIds.put(2131428431, 3);
    sViewsWithIds.put(2131428258, 4);
    sViewsWithIds.put(2131430571, 5);
    sViewsWithIds.put(2131430204, 6);
    sViewsWithIds.put(2131428872, 7);
    sViewsWithIds.put(2131430607, 8);
    sViewsWithIds.put(2131429531, 9);
    sViewsWithIds.put(2131428900, 10);
    sViewsWithIds.put(2131428901, 11);
  }
}
