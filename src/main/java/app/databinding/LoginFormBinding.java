/*
 * Binds an OnboardingViewModel held in presenter to a login form. The model's isLoading LiveData
 * switches two buttons and a progress loader between visibility states, and four clickable views
 * forward taps to model methods. setPresenter and the LiveData observer only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears the bits under the lock,
 * re-registers the observer on the current model's isLoading and applies the visibility. Click
 * listeners are attached only on passes started by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.garvanix.android.models.Event;
import com.santalu.maskara.widget.MaskEditText;

import java.io.Serializable;

import kotlin.Unit;

import binding.BindingComponent;
import binding.ViewBinding;
import app.account.listeners.ClickPositionListener;
import account.onboarding.OnboardingViewModel;

public final class LoginFormBinding extends PinFormBindingBase implements ClickPositionListener.PositionClickCallback {
  /**
   * Maps view resource ids to slots 6 to 20 of the 21-entry array from mapBindings; slots 0 to 5
   * are not listed here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131429277, 6);
    sViewsWithIds.put(2131430597, 7);
    sViewsWithIds.put(2131430571, 8);
    sViewsWithIds.put(2131430204, 9);
    sViewsWithIds.put(2131428872, 10);
    sViewsWithIds.put(2131430607, 11);
    sViewsWithIds.put(2131429531, 12);
    sViewsWithIds.put(2131428736, 13);
    sViewsWithIds.put(2131428334, 14);
    sViewsWithIds.put(2131428734, 15);
    sViewsWithIds.put(2131430289, 16);
    sViewsWithIds.put(2131430290, 17);
    sViewsWithIds.put(2131428731, 18);
    sViewsWithIds.put(2131430287, 19);
    sViewsWithIds.put(2131430288, 20);
  }
  // Bit 0: loading state, bit 1: presenter, bit 2: initial bindings
  public long mDirtyFlags = -1L;
    public final ClickPositionListener mCallback45;
    public final ClickPositionListener mCallback43;
    public final ClickPositionListener mCallback44;
    public final ClickPositionListener mCallback42;

  public LoginFormBinding(@NonNull BindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  private LoginFormBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base class's parameter order; slot 0, the ConstraintLayout root, is not
    // passed on and only has its tag cleared below.
    super(bindingComponent, root
        , (AppCompatButton) bindings[3]
        , (AppCompatButton) bindings[4]
        , (AppCompatTextView) bindings[18]
        , (ProgressBar) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (MaskEditText) bindings[19]
        , (AppCompatTextView) bindings[20]
        , (AppCompatEditText) bindings[16]
        , (AppCompatTextView) bindings[17]
        , (AppCompatAutoCompleteTextView) bindings[2]
      );
    this.buttonPrimary.setTag(null);
    this.buttonSecondary.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressLoader.setTag(null);
    this.titleIcon.setTag(null);
    this.inputField.setTag(null);
    setRootTag(root);
    // The second argument is the sourceId seen by onClick: 1 primaryIcon, 2 inputField, 3
    // buttonPrimary, 4 buttonSecondary.
    mCallback45 = new ClickPositionListener(this, 4);
    mCallback43 = new ClickPositionListener(this, 2);
    mCallback44 = new ClickPositionListener(this, 3);
    mCallback42 = new ClickPositionListener(this, 1);
    invalidateAll();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Only slot 0, the isLoading registration, exists; other ids change nothing and return false.
    switch(localFieldId) {
      case 0 :
        return onChangeStateHolderIsLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStateHolderIsLoading(LiveData<Boolean> stateHolderIsLoading, int fieldId) {
    // Only fieldId 0 marks the loading bit and returns true.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        this.mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under one lock keeps a change reported mid-pass for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Despite the stateHolder names below, every value here is read from presenter.
    OnboardingViewModel presenter = this.presenter;
    Boolean stateHolderIsLoading = null;
    int stateHolderIsLoadingInt4InvisibleInt8Visib = View.VISIBLE;
    LiveData<Boolean> stateHolderIsLoading1 = null;
    int stateHolderIsLoadingInt0Visible = View.VISIBLE;

    // 0x7 is bits 0, 1 and 2: loading changed, the presenter was replaced, or a full pass is
    // running; each case recomputes both visibilities.
    if ((dirtyFlags & 0x7L) != 0) {

        if (presenter != null) {
            // read presenter.isLoading
            stateHolderIsLoading1 = presenter.isLoading;
        }
        // Slot 0 matches the localFieldId that onFieldChange routes to
        // onChangeStateHolderIsLoading; this call is made with null too when no presenter is set.
        updateLiveDataRegistration(0, stateHolderIsLoading1);


        if (stateHolderIsLoading1 != null) {
            // read presenter.isLoading.getValue()
            stateHolderIsLoading = stateHolderIsLoading1.getValue();
        }
        boolean stateHolderIsLoadingBoolean = ViewBinding.safeUnbox(stateHolderIsLoading);
        if((dirtyFlags & 0x7L) != 0) {
            if(stateHolderIsLoadingBoolean) {
                    dirtyFlags |= 0x50L;
            }
            else {
                    dirtyFlags |= 0x28L;
            }
        }


        // read stateHolder.isLoading ? View.INVISIBLE : View.VISIBLE
        stateHolderIsLoadingInt4InvisibleInt8Visib = (stateHolderIsLoadingBoolean) ? androidx.constraintlayout.widget.Group.INVISIBLE : androidx.constraintlayout.widget.Group.VISIBLE;
        // read stateHolder.isLoading ? View.VISIBLE : View.GONE
        stateHolderIsLoadingInt0Visible = (stateHolderIsLoadingBoolean) ? androidx.constraintlayout.widget.Group.VISIBLE : androidx.constraintlayout.widget.Group.GONE;
    }
    // Example: isLoading true gives INVISIBLE for both buttons, which keep their space, and
    // VISIBLE for progressLoader; false gives VISIBLE buttons and a GONE loader.
    if ((dirtyFlags & 0x7L) != 0) {
        this.buttonPrimary.setVisibility(stateHolderIsLoadingInt4InvisibleInt8Visib);
        this.buttonSecondary.setVisibility(stateHolderIsLoadingInt4InvisibleInt8Visib);
        this.progressLoader.setVisibility(stateHolderIsLoadingInt0Visible);
    }
    // Only invalidateAll sets bit 2, so the four listeners are attached on that pass and not on
    // loading or presenter changes.
    if ((dirtyFlags & 0x4L) != 0) {
        this.buttonPrimary.setOnClickListener(mCallback44);
        this.buttonSecondary.setOnClickListener(mCallback45);
        this.titleIcon.setOnClickListener(mCallback42);
        this.inputField.setOnClickListener(mCallback43);
    }
  }
  @Override
  public final void onPositionClicked(int sourceId) {
            // With no presenter a tap is ignored; sourceId 3 calls notifyContactSaved, 4 calls
            // notifyIdSaved and 1 calls notifyAddressSaved.
            switch (sourceId) {
                case 3: {
                    OnboardingViewModel stateHolder = presenter;
                    if (stateHolder != null) {
                        stateHolder.notifyContactSaved();
                    }
                    break;
                }
                case 4: {
                    OnboardingViewModel stateHolder = presenter;
                    if (stateHolder != null) {
                        stateHolder.notifyIdSaved();
                    }
                    break;
                }
                case 2: {
                    OnboardingViewModel stateHolder = presenter;
                    if (stateHolder != null) {
                        // postValue hands the new Event to the main thread instead of setting it
                        // directly; if several posts land before it runs, only the last is
                        // delivered.
                        stateHolder.reviewSavedEvent.postValue(new Event<Unit>(Unit.INSTANCE));
                    }
                    break;
                }
                case 1: {
                    OnboardingViewModel stateHolder = presenter;
                    if (stateHolder != null) {
                        stateHolder.notifyAddressSaved();
                    }
                    break;
                }
            }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // This is true from construction on, since invalidateAll leaves bit 2 set until the first
        // pass clears it.
        return mDirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs; dropping pending bits does no harm because 0x4 passes the
        // 0x7 mask, so the loading state is recomputed too.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void setPresenter(@Nullable OnboardingViewModel Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
        // Bit 1 passes the 0x7 mask, so a new presenter, or null, re-registers the isLoading
        // observer and resets visibility on the next pass.
        this.mDirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(18);
    super.requestRebind();
  }

    @Override
    public final boolean setVariable(Serializable variableId) {
        return false;
    }
}
