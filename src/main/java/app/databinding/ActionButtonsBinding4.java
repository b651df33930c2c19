/*
 * Binds a two-button layout to a SessionViewModel. The constructor maps the inflated views, clears
 * their tags, creates two ClickCallback instances numbered 1 and 2, and marks the binding dirty.
 * executeBindings takes and clears pendingFlags under the object lock, and when bit 0x2 is set it
 * attaches the two callbacks to the positive and negative buttons. A click comes back through
 * onClick with the callback's number, which chooses confirm or refresh on the view model held at
 * click time. A new view model therefore needs no listener rewiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

import app.ui3.SessionViewModel;
import callback.ClickCallback;
import databinding.BindingComponent;
import databinding.ViewBinding;

public final class ActionButtonsBinding4 extends ActionButtonsBinding3 implements ClickCallback.ClickListener {
  /**
   * Maps two view ids to slots 3 and 4 of the array that mapBindings returns; the constructor
   * reads both slots into locals but does not keep them.
   */
  public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
  
  public final ClickCallback secondClickListener;
  
  public final ClickCallback firstClickListener;
  
  /**
   * Bit 0x2 means full rebind and bit 0x1 means the view model changed. The constructor's
   * invalidateAll replaces the starting value of -1 with 2.
   */
  public long pendingFlags = -1L;
  
  static {
    ID_TO_INDEX.put(2131428587, 3);
    ID_TO_INDEX.put(2131428586, 4);
  }
  
  public ActionButtonsBinding4(BindingComponent bindingComponent, View view) {
    // The bindings array has 5 slots, and the private constructor reads indices 0 to 4, so this
    // count must not drop below 5.
    this(bindingComponent, view, ViewBinding.mapBindings(bindingComponent, view, 5, null, ID_TO_INDEX));
  }

  private ActionButtonsBinding4(BindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots 1 and 2 become positiveButton and negativeButton in the superclass. The locals below
    // cast the same slots again.
    super(bindingComponent, view, ((AppCompatButton)bindings[1]), ((AppCompatButton)bindings[2]));
    AppCompatButton appCompatButton1 = (AppCompatButton)bindings[1];
    AppCompatButton appCompatButton2 = (AppCompatButton)bindings[2];
    AppCompatTextView appCompatTextView1 = (AppCompatTextView)bindings[4];
    AppCompatTextView appCompatTextView2 = (AppCompatTextView)bindings[3];
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(view);
    // The numbers 1 and 2 are what onClick receives to tell the buttons apart. firstClickListener
    // (1) goes on positiveButton and secondClickListener (2) on negativeButton.
    this.secondClickListener = new ClickCallback(this, 2);
    this.firstClickListener = new ClickCallback(this, 1);
    // Runs after both callbacks exist, so the first executeBindings pass has listeners to attach.
    invalidateAll();
  }
  
  @Override
  public final void onClick(int sourceId) {
    // Id 1 calls confirm and id 2 calls refresh. Any other id, or a null view model, does nothing.
    if (sourceId != 1) {
      if (sourceId == 2) {
        SessionViewModel itemModel = this.viewModel;
        if (itemModel != null) {
          itemModel.refresh();
          return;
        } 
      } 
    } else {
      SessionViewModel itemModel = this.viewModel;
      if (itemModel != null)
        itemModel.confirm(); 
    } 
  }
  
  @Override
  public final void executeBindings() {
    long l;
    // Reading and clearing the flags under one lock means a bit set by setViewModel during this
    // pass is kept for the next pass.
    synchronized (this) {
      l = this.pendingFlags;
      this.pendingFlags = 0L;
    } 
    // Only the full-rebind bit wires the listeners. Bit 0x1 from setViewModel alone skips this,
    // because the callbacks read viewModel when the click happens.
    if ((l & 0x2L) != 0L) {
      this.positiveButton.setOnClickListener(this.firstClickListener);
      this.negativeButton.setOnClickListener(this.secondClickListener);
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.pendingFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs; 2 already covers everything this binding updates.
      this.pendingFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
  
  @Override
  public final boolean setVariable(Serializable serializable) {
    return false;
  }
  
  @Override
  public final void setViewModel(SessionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.pendingFlags |= 0x1L;
    } 
    notifyPropertyChanged(18);
    requestRebind();
  }
}
