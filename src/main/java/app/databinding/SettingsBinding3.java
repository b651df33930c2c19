/*
 * Drives a two-section settings screen with a save button from a FileUploadViewModel. Two observed
 * LiveData values, enabled and loading, are registered in slots 0 and 1. A change reaches
 * onFieldChange, which sets a dirty bit, and executeBindings later recomputes only the view
 * properties that depend on that bit. Clicks on the sections and save button come back through
 * ClickCallback ids to onClick, and the two switches through CheckedPositionListener ids to
 * onPositionSelected; both post Event values on view-model LiveData. Listeners are attached on the
 * full-rebind pass that the constructor requests through invalidateAll.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import databinding.BindingComponent;
import databinding.ViewBinding;
import kotlin.Unit;
import app.account.listeners.CheckedPositionListener;
import callback.ClickCallback;
import resources.DrawableLoader;
import app.callbacks2.FileUploadViewModel;

public final class SettingsBinding3 extends SettingsToggleBinding2
  implements CheckedPositionListener.PositionListener, ClickCallback.ClickListener
{
  /**
   * Slots 9 to 23 come from view ids; slots 0 to 8 have no entry here.
   */
  public static final SparseIntArray sViewsWithIds;
  // 1: enabled changed, 2: loading changed, 4: view model set, 8: full rebind
  public long mDirtyFlags;
  /**
   * Switch listeners use ids 4 (firstSwitch) and 3 (secondSwitch); click callbacks use 5
   * (saveButton), 2 (firstSection) and 1 (secondSection), matching the pairing in executeBindings.
   */
  public final CheckedPositionListener mSwitchListener1;
  public final ClickCallback mCallback5;
  public final ClickCallback mCallback2;
  public final ClickCallback mCallback1;
  public final CheckedPositionListener mSwitchListener2;
  public final ProgressBar progressBar;
  public final AppCompatButton saveButton;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(2131428258, 9);
    sViewsWithIds.put(2131428975, 10);
    sViewsWithIds.put(2131428976, 11);
    sViewsWithIds.put(2131428424, 12);
    sViewsWithIds.put(2131428878, 13);
    sViewsWithIds.put(2131428363, 14);
    sViewsWithIds.put(2131428383, 15);
    sViewsWithIds.put(2131430680, 16);
    sViewsWithIds.put(2131428413, 17);
    sViewsWithIds.put(2131428425, 18);
    sViewsWithIds.put(2131428673, 19);
    sViewsWithIds.put(2131428779, 20);
    sViewsWithIds.put(2131428384, 21);
    sViewsWithIds.put(2131430686, 22);
    sViewsWithIds.put(2131428196, 23);
  }
  
  public SettingsBinding3(BindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, ViewBinding.mapBindings(paramBindingComponent, paramView, 24, null, sViewsWithIds));
  }
  
  private SettingsBinding3(BindingComponent paramBindingComponent, View paramView, Object[] paramBindings)
  {
    // Slot 21 is an id-mapped image view and slots 1 to 6 are handed to the superclass; slots 7
    // and 8, the progress bar and save button, are kept in this class's own fields below.
    super(paramBindingComponent, paramView, (AppCompatImageView)paramBindings[21], (AppCompatImageView)paramBindings[4], (AppCompatTextView)paramBindings[5], (ConstraintLayout)paramBindings[2], (ConstraintLayout)paramBindings[1], (SwitchCompat)paramBindings[6], (SwitchCompat)paramBindings[3]);
    // -1 is overwritten by invalidateAll at the end of the constructor, which leaves only bit 8
    // set.
    this.mDirtyFlags = -1L;
    this.secondIcon.setTag((Object)null);
    this.labelText.setTag((Object)null);
    ((ConstraintLayout)paramBindings[0]).setTag((Object)null);
    this.progressBar = (ProgressBar)paramBindings[7];
    this.progressBar.setTag((Object)null);
    this.saveButton = (AppCompatButton)paramBindings[8];
    this.saveButton.setTag((Object)null);
    this.firstSection.setTag((Object)null);
    this.secondSection.setTag((Object)null);
    this.firstSwitch.setTag((Object)null);
    this.secondSwitch.setTag((Object)null);
    setRootTag(paramView);
    this.mSwitchListener1 = new CheckedPositionListener(this, 4);
    this.mCallback5 = new ClickCallback(this, 5);
    this.mCallback2 = new ClickCallback(this, 2);
    this.mCallback1 = new ClickCallback(this, 1);
    this.mSwitchListener2 = new CheckedPositionListener(this, 3);
    invalidateAll();
  }
  
  @Override
  public void onClick(int paramCallbackId)
  {
    // Click ids are 1 secondSection and 2 firstSection → navigateBack, and
    // 5 saveButton → navigateNext. Without a view model the click is dropped.
    if (paramCallbackId != 1) {
      if (paramCallbackId != 2) {
        if (paramCallbackId == 5)
        {
          FileUploadViewModel localFileUploadViewModel = this.viewModel;
          if (localFileUploadViewModel != null) {
            localFileUploadViewModel.navigateNext.setValue(new Event(Unit.INSTANCE));
          }
        }
      } else {
        FileUploadViewModel localFileUploadViewModel = this.viewModel;
        if (localFileUploadViewModel != null) {
          localFileUploadViewModel.getNavigateBack().setValue(new Event(Unit.INSTANCE));
        }
      }
    } else {
      FileUploadViewModel localFileUploadViewModel = this.viewModel;
      if (localFileUploadViewModel != null) {
        localFileUploadViewModel.getNavigateBack().setValue(new Event(Unit.INSTANCE));
      }
    }
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The view model is read once, and every value below is computed from this snapshot.
    FileUploadViewModel localFileUploadViewModel = this.viewModel;
    // These defaults never reach a view, because each apply block below tests the same mask that
    // guards the computation of its values.
    Drawable iconBackground = null;
    Drawable buttonBackground = null;
    int iconTint = 0;
    int labelTextColor = 0;
    int progressVisibility = View.VISIBLE;
    int buttonTextColor = 0;
    int switchVisibility = View.VISIBLE;
    boolean buttonEnabled = false;
    if ((dirtyFlags & 0xF) != 0L)
    {
      // 0xD is bits 1, 4 and 8: enabled changed, view model set, or full rebind. For example,
      // setViewModel leaves dirty = 4; 4 & 0xD and 4 & 0xE are both nonzero, so both groups are
      // recomputed, while the 0x8 listener block is skipped.
      long enabledFlags = dirtyFlags & 0xD;
      if (enabledFlags != 0L)
      {
        MutableLiveData<Boolean> enabled = null;
        if (localFileUploadViewModel != null) {
          enabled = localFileUploadViewModel.enabled;
        }
        // Registers the enabled LiveData under local field 0, so its later changes arrive in
        // onFieldChange with id 0; with no view model, null is passed.
        updateLiveDataRegistration(0, enabled);
        // A missing view model or LiveData hands null to safeUnbox.
        boolean isEnabled = ViewBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
        if (enabledFlags != 0L)
        {
          if (isEnabled) {
            dirtyFlags |= 0x20820;
          } else {
            dirtyFlags |= 0x10410;
          }
        }
        // When enabled, the icon tint and the label use different colour resources; when disabled,
        // both use the same resource 2131100069.
        iconTint = isEnabled ? ViewBinding.getColorFromResource(2131100078, this.secondIcon) : ViewBinding.getColorFromResource(2131100069, this.secondIcon);
        if (isEnabled) {
          labelTextColor = ViewBinding.getColorFromResource(2131099700, this.labelText);
        } else {
          labelTextColor = ViewBinding.getColorFromResource(2131100069, this.labelText);
        }
        // The icon background drawable also takes one resource id per state.
        iconBackground = DrawableLoader.getDrawable(this.secondIcon.getContext(), isEnabled ? 2131230979 : 2131230980);
      }
      // 0xE is bits 2, 4 and 8: loading changed, view model set, or full rebind.
      long loadingFlags = dirtyFlags & 0xE;
      if (loadingFlags != 0L)
      {
        MutableLiveData<Boolean> loading = null;
        if (localFileUploadViewModel != null) {
          loading = localFileUploadViewModel.loading;
        }
        // Local field 1 matches the second branch of onFieldChange.
        updateLiveDataRegistration(1, loading);
        boolean isLoading = ViewBinding.safeUnbox(loading != null ? loading.getValue() : null);
        if (loadingFlags != 0L)
        {
          if (isLoading) {
            dirtyFlags |= 0xA280;
          } else {
            dirtyFlags |= 0x5140;
          }
        }
        // Loading shows the spinner, makes firstSwitch INVISIBLE and disables the save
        // button. Otherwise the spinner is GONE and the switch is VISIBLE.
        progressVisibility = isLoading ? View.VISIBLE : View.GONE;
        // While loading, the button text uses 2131100069, the same resource the disabled label
        // gets, and the background below switches to 2131230993.
        buttonTextColor = isLoading ? ViewBinding.getColorFromResource(2131100069, this.saveButton) : ViewBinding.getColorFromResource(2131101745, this.saveButton);
        if (isLoading) {
          switchVisibility = View.INVISIBLE;
        }
        buttonBackground = isLoading ? DrawableLoader.getDrawable(this.saveButton.getContext(), 2131230993) : DrawableLoader.getDrawable(this.saveButton.getContext(), 2131231001);
        buttonEnabled = !isLoading;
      }
    }
    // Tint lists on ImageView need API 21 (LOLLIPOP), so on older releases only the icon
    // background and label colour follow the enabled state.
    if ((dirtyFlags & 0xD) != 0L)
    {
      this.secondIcon.setBackground(iconBackground);
      this.labelText.setTextColor(labelTextColor);
      if (ViewBinding.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this.secondIcon.setImageTintList(ColorStateList.valueOf(iconTint));
      }
    }
    if ((dirtyFlags & 0xE) != 0L)
    {
      this.progressBar.setVisibility(progressVisibility);
      this.saveButton.setBackground(buttonBackground);
      this.saveButton.setEnabled(buttonEnabled);
      this.saveButton.setTextColor(buttonTextColor);
      this.firstSwitch.setVisibility(switchVisibility);
    }
    // Listeners are set only on a full rebind. A new view model does not need them re-attached,
    // since the callbacks read this.viewModel when they fire.
    if ((dirtyFlags & 0x8) != 0L)
    {
      this.saveButton.setOnClickListener(this.mCallback5);
      this.firstSection.setOnClickListener(this.mCallback2);
      this.secondSection.setOnClickListener(this.mCallback1);
      this.firstSwitch.setOnCheckedChangeListener(this.mSwitchListener1);
      this.secondSwitch.setOnCheckedChangeListener(this.mSwitchListener2);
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
      // Assigning 8 replaces any pending bits, but bit 8 lies inside 0xD, 0xE and 0x8, so every
      // group is recomputed and the listeners are attached anyway.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramLocalFieldId, int paramFieldId, Object paramObject)
  {
    // Local field 0 is enabled and 1 is loading, as registered in executeBindings. Only field id 0
    // from either LiveData marks bit 1 or 2; anything else returns false and marks nothing.
    if (paramLocalFieldId != 0)
    {
      if (paramLocalFieldId != 1) {
        return false;
      }
      paramObject = (LiveData)paramObject;
      if (paramFieldId != 0) {
        return false;
      }
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    paramObject = (LiveData)paramObject;
    if (paramFieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
      return true;
    }
  }
  
  @Override
  public void onPositionSelected(int paramCallbackId)
  {
    // Switch id 3 (secondSwitch) posts navigateBack and id 4 (firstSwitch) posts showSuccess.
    // No checked state reaches this method, so on and off post the same event.
    if (paramCallbackId != 3) {
      // An id other than 3 or 4, or a null view model, does nothing.
      if (paramCallbackId == 4)
      {
        FileUploadViewModel localFileUploadViewModel = this.viewModel;
        if (localFileUploadViewModel != null)
        {
          localFileUploadViewModel.showSuccess.setValue(new Event(Unit.INSTANCE));
          return;
        }
      }
    } else {
      FileUploadViewModel localFileUploadViewModel = this.viewModel;
      if (localFileUploadViewModel != null) {
        localFileUploadViewModel.getNavigateBack().setValue(new Event(Unit.INSTANCE));
      }
    }
  }
  
  @Override
  public boolean setVariable(Serializable paramSerializable)
  {
    return false;
  }
  
  @Override
  public void setViewModel(FileUploadViewModel paramFileUploadViewModel)
  {
    this.viewModel = paramFileUploadViewModel;
    synchronized (this)
    {
      // Bit 4 reruns both observed groups, so the new view model's LiveData are registered and
      // read on the next pass.
      this.mDirtyFlags |= 4L;
    }
    // Property id 18 is announced so observers of this binding see the new view model.
    notifyPropertyChanged(18);
    requestRebind();
  }
}
