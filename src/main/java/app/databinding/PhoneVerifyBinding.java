/*
 * Wires the four clickable views of a phone-verification screen to an OnboardingViewModel through
 * numbered ClickCallback objects. The constructor gets a 20-slot array of the layout's views and
 * passes the typed views to MaskedInputBinding. It then creates callbacks 1 to 4 and calls
 * invalidateAll, which sets the full-rebind bit so the next executeBindings attaches the
 * listeners. A click reaches onClick with its callback number and is forwarded to the view model
 * read at that moment. No data flows from the view model into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvanix.android.models.Event;
import com.santalu.maskara.widget.MaskEditText;

import java.io.Serializable;

import databinding.BindingComponent;
import databinding.ViewBinding;
import kotlin.Unit;
import callback.ClickCallback;
import account.onboarding.OnboardingViewModel;

public final class PhoneVerifyBinding extends MaskedInputBinding
  implements ClickCallback.ClickListener
{
  /**
   * Maps each layout view id to its slot in the bindings array, covering slots 5 to 19; slots 0 to
   * 4 have no entry here.
   */
  public static final SparseIntArray sViewsWithIds;
  // 1: view model set, 2: full rebind
  public long mDirtyFlags;
  /**
   * Each callback carries the id that onClick switches on: 1 icon, 2 dropdown, 3 cancel, 4 save,
   * as paired in executeBindings.
   */
  public final ClickCallback mCallback4;
  public final ClickCallback mCallback2;
  public final ClickCallback mCallback3;
  public final ClickCallback mCallback1;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(2131429277, 5);
    sViewsWithIds.put(2131430597, 6);
    sViewsWithIds.put(2131430571, 7);
    sViewsWithIds.put(2131430204, 8);
    sViewsWithIds.put(2131428872, 9);
    sViewsWithIds.put(2131430607, 10);
    sViewsWithIds.put(2131429531, 11);
    sViewsWithIds.put(2131428736, 12);
    sViewsWithIds.put(2131428334, 13);
    sViewsWithIds.put(2131428734, 14);
    sViewsWithIds.put(2131430289, 15);
    sViewsWithIds.put(2131430290, 16);
    sViewsWithIds.put(2131428731, 17);
    sViewsWithIds.put(2131430287, 18);
    sViewsWithIds.put(2131430288, 19);
  }
  
  public PhoneVerifyBinding(BindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, ViewBinding.mapBindings(paramBindingComponent, paramView, 20, null, sViewsWithIds));
  }
  
  private PhoneVerifyBinding(BindingComponent paramBindingComponent, View paramView, Object[] paramBindings)
  {
    // Slots 3 and 4 are the cancel and save buttons, 1 the icon, 2 the dropdown and 0 the root
    // layout; the other typed views come from the id-mapped slots 15 to 19.
    super(paramBindingComponent, paramView, (AppCompatButton)paramBindings[3], (AppCompatButton)paramBindings[4], (AppCompatTextView)paramBindings[17], (AppCompatImageView)paramBindings[1], (MaskEditText)paramBindings[18], (AppCompatTextView)paramBindings[19], (AppCompatEditText)paramBindings[15], (AppCompatTextView)paramBindings[16], (AppCompatAutoCompleteTextView)paramBindings[2]);
    // -1 marks every bit dirty, but invalidateAll at the end of the constructor replaces it with
    // only the full-rebind bit 2.
    this.mDirtyFlags = -1L;
    this.cancelButton.setTag((Object)null);
    this.saveButton.setTag((Object)null);
    ((ConstraintLayout)paramBindings[0]).setTag((Object)null);
    this.iconImage.setTag((Object)null);
    this.dropdownInput.setTag((Object)null);
    setRootTag(paramView);
    this.mCallback4 = new ClickCallback(this, 4);
    this.mCallback2 = new ClickCallback(this, 2);
    this.mCallback3 = new ClickCallback(this, 3);
    this.mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }
  
  @Override
  public void onClick(int paramCallbackId)
  {
    // A null view model drops the click silently. Id 2 posts an Event to dropdownEvent rather than
    // calling a method, so whatever observes that LiveData handles the dropdown.
    if (paramCallbackId != 1)
    {
      if (paramCallbackId != 2)
      {
        if (paramCallbackId != 3)
        {
          if (paramCallbackId == 4)
          {
            OnboardingViewModel localOnboardingViewModel = this.viewModel;
            if (localOnboardingViewModel != null) {
              localOnboardingViewModel.onSaveClicked();
            }
          }
        }
        else
        {
          OnboardingViewModel localOnboardingViewModel = this.viewModel;
          if (localOnboardingViewModel != null) {
            localOnboardingViewModel.onCancelClicked();
          }
        }
      }
      else
      {
        OnboardingViewModel localOnboardingViewModel = this.viewModel;
        if (localOnboardingViewModel != null) {
          localOnboardingViewModel.dropdownEvent.setValue(new Event(Unit.INSTANCE));
        }
      }
    }
    else
    {
      OnboardingViewModel localOnboardingViewModel = this.viewModel;
      if (localOnboardingViewModel != null) {
        localOnboardingViewModel.onIconClicked();
      }
    }
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Flags are copied and cleared under the lock, so a change flagged while the rebind runs
      // stays set for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Only bit 2 is tested, so listeners are attached after invalidateAll and not on setViewModel
    // alone. That is enough because onClick reads this.viewModel when the click happens.
    if ((dirtyFlags & 0x2) != 0L)
    {
      this.cancelButton.setOnClickListener(this.mCallback3);
      this.saveButton.setOnClickListener(this.mCallback4);
      this.iconImage.setOnClickListener(this.mCallback1);
      this.dropdownInput.setOnClickListener(this.mCallback2);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  /**
   * No observable fields are registered, so every change notification is reported as not handled.
   */
  @Override
  public boolean onFieldChange(int paramLocalFieldId, int paramFieldId, Object paramObject)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(Serializable paramSerializable)
  {
    // Always reports that the variable was not set.
    return false;
  }
  
  @Override
  public void setViewModel(OnboardingViewModel paramOnboardingViewModel)
  {
    this.viewModel = paramOnboardingViewModel;
    synchronized (this)
    {
      // Bit 1 has no branch in executeBindings; setting it only makes hasPendingBindings report
      // true until the next pass clears it.
      this.mDirtyFlags |= 1L;
    }
    // Property id 18 is announced so observers of this binding learn that the view model changed.
    notifyPropertyChanged(18);
    requestRebind();
  }
}
