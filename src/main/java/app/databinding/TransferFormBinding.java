/*
 * Binds a login form to a LoginViewModel. The success LiveData decides whether the login button
 * looks and acts enabled, and the loading LiveData swaps the login button for a progress bar. Both
 * LiveData are registered in slots 0 and 1 during executeBindings. A change comes back through
 * onFieldChange as a dirty bit, and the next executeBindings updates only the properties that
 * depend on it. Four views report clicks through ClickCallback ids to onClick, which posts Event
 * values on view-model LiveData.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvanix.android.models.Event;
import com.garvanix.android.utils.custom_edittext.CustomEditText;

import java.io.Serializable;

import databinding.BindingComponent;
import databinding.ViewBinding;
import kotlin.Unit;
import callback.ClickCallback;
import app.login.LoginViewModel;
import resources.DrawableLoader;

public final class TransferFormBinding extends CredentialsFormBinding implements ClickCallback.ClickListener
{
  /**
   * Slots 6 to 16 come from view ids; slots 0 to 5 have no entry here.
   */
  public static final SparseIntArray sViewsWithIds;
  // 1: success changed, 2: loading changed, 4: view model set, 8: full rebind
  public long mDirtyFlags;
  /**
   * Ids match onClick: 1 avatarImage, 2 titleText, 3 registerButton, 4 loginButton, as paired in
   * executeBindings.
   */
  public final ClickCallback mCallback4;
  public final ClickCallback mCallback2;
  public final ClickCallback mCallback3;
  public final ClickCallback mCallback1;
  public final ProgressBar progressBar;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(2131428258, 6);
    sViewsWithIds.put(2131428776, 7);
    sViewsWithIds.put(2131428777, 8);
    sViewsWithIds.put(2131429051, 9);
    sViewsWithIds.put(2131428484, 10);
    sViewsWithIds.put(2131430631, 11);
    sViewsWithIds.put(2131430632, 12);
    sViewsWithIds.put(2131428879, 13);
    sViewsWithIds.put(2131428480, 14);
    sViewsWithIds.put(2131430412, 15);
    sViewsWithIds.put(2131430413, 16);
  }
  
  public TransferFormBinding(BindingComponent paramBindingComponent, View paramView)
  {
    this(paramBindingComponent, paramView, f1.g_2.n(paramBindingComponent, paramView, 17, null, sViewsWithIds));
  }
  
  private TransferFormBinding(BindingComponent paramBindingComponent, View paramView, Object[] paramBindings)
  {
    // Slot 0 is the form container. Slots 1 to 5 are the avatar, title, register button, progress
    // bar and login button. Slots 11, 12, 15 and 16 are id-mapped input and label views.
    super((f1.d_2) paramBindingComponent, paramView, (AppCompatImageView)paramBindings[1], (AppCompatButton)paramBindings[5], (AppCompatButton)paramBindings[3], (FrameLayout)paramBindings[0], (AppCompatTextView)paramBindings[2], (CustomEditText)paramBindings[15], (AppCompatTextView)paramBindings[16], (CustomEditText)paramBindings[11], (AppCompatTextView)paramBindings[12]);
    // -1 is replaced by bit 8 when invalidateAll runs at the end of this constructor.
    this.mDirtyFlags = -1L;
    this.avatarImage.setTag((Object)null);
    this.loginButton.setTag((Object)null);
    this.registerButton.setTag((Object)null);
    this.formContainer.setTag((Object)null);
    this.progressBar = (ProgressBar)paramBindings[4];
    this.progressBar.setTag((Object)null);
    this.titleText.setTag((Object)null);
    setRootTag(paramView);
    this.mCallback4 = new ClickCallback(this, 4);
    this.mCallback2 = new ClickCallback(this, 2);
    this.mCallback3 = new ClickCallback(this, 3);
    this.mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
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
    // Read once; all values below come from this snapshot. The defaults are never applied, because
    // each apply block tests the same mask as its computation.
    LoginViewModel localLoginViewModel = this.viewModel;
    Drawable buttonBackground = null;
    boolean buttonEnabled = false;
    int buttonTextColor = 0;
    int buttonVisibility = View.VISIBLE;
    int progressVisibility = View.VISIBLE;
    if ((dirtyFlags & 0xF) != 0L)
    {
      // 0xD is success changed, view model set, or full rebind. For example, a success change
      // alone gives dirty = 1: 1 & 0xD recomputes the button's look, while 1 & 0xE is 0 and
      // visibility is left alone.
      long successFlags = dirtyFlags & 0xD;
      if (successFlags != 0L)
      {
        MutableLiveData<Boolean> success = null;
        if (localLoginViewModel != null) {
          success = localLoginViewModel.success;
        }
        // Local field 0 ties success changes to the first branch of onFieldChange; a null view
        // model registers null.
        updateLiveDataRegistration(0, success);
        // The unboxed success value is used directly for setEnabled.
        buttonEnabled = ViewBinding.safeUnbox(success != null ? success.getValue() : null);
        if (successFlags != 0L)
        {
          if (buttonEnabled) {
            dirtyFlags |= 0x820;
          } else {
            dirtyFlags |= 0x410;
          }
        }
        // Success true picks 2131231001 and 2131101745, and false picks 2131230993 and 2131100069.
        // These are the same pairs SettingsBinding3 gives its save button when not loading and
        // when loading.
        buttonBackground = DrawableLoader.getDrawable(this.loginButton.getContext(), buttonEnabled ? 2131231001 : 2131230993);
        buttonTextColor = ViewBinding.getColorFromResource(buttonEnabled ? 2131101745 : 2131100069, this.loginButton);
      }
      long loadingFlags = dirtyFlags & 0xE;
      if (loadingFlags != 0L)
      {
        MutableLiveData<Boolean> loading = null;
        if (localLoginViewModel != null) {
          loading = localLoginViewModel.loading;
        }
        // Local field 1 ties loading changes to the second branch of onFieldChange.
        updateLiveDataRegistration(1, loading);
        boolean isLoading = ViewBinding.safeUnbox(loading != null ? loading.getValue() : null);
        if (loadingFlags != 0L)
        {
          if (isLoading) {
            dirtyFlags |= 0x280;
          } else {
            dirtyFlags |= 0x140;
          }
        }
        // Loading true gives the button INVISIBLE (keeps its space) and the progress bar
        // VISIBLE. False gives the button VISIBLE and the progress bar GONE.
        buttonVisibility = isLoading ? View.INVISIBLE : View.VISIBLE;
        progressVisibility = isLoading ? View.VISIBLE : View.GONE;
      }
    }
    // Listeners are attached only when bit 8 is set, which invalidateAll guarantees on the first
    // pass.
    if ((dirtyFlags & 0x8) != 0L)
    {
      this.avatarImage.setOnClickListener(this.mCallback1);
      this.loginButton.setOnClickListener(this.mCallback4);
      this.registerButton.setOnClickListener(this.mCallback3);
      this.titleText.setOnClickListener(this.mCallback2);
    }
    // The enabled state and visibility are set independently. While loading, the button is hidden
    // whatever success says, and its last enabled state is seen again once loading ends.
    if ((dirtyFlags & 0xD) != 0L)
    {
      this.loginButton.setBackground(buttonBackground);
      this.loginButton.setEnabled(buttonEnabled);
      this.loginButton.setTextColor(buttonTextColor);
    }
    if ((dirtyFlags & 0xE) != 0L)
    {
      this.loginButton.setVisibility(buttonVisibility);
      this.progressBar.setVisibility(progressVisibility);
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
      // Assigning 8 replaces pending bits, but 8 falls inside 0xD, 0xE and 0x8, so every group
      // still runs.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramLocalFieldId, int paramFieldId, Object paramObject)
  {
    // Local field 0 is success and 1 is loading. Only field id 0 sets a bit; everything else
    // returns false.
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
    else
    {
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
  }
  
  @Override
  public void onClick(int paramCallbackId)
  {
    // Ids 1 and 2 both post closeEvent, so the avatar and the title close the form alike. A null
    // view model drops the click.
    if (paramCallbackId != 1) {
      if (paramCallbackId != 2) {
        if (paramCallbackId != 3) {
          if (paramCallbackId == 4)
          {
            LoginViewModel localLoginViewModel = this.viewModel;
            if (localLoginViewModel != null) {
              localLoginViewModel.navigateToBack.setValue(new Event(Unit.INSTANCE));
            }
          }
        } else {
          LoginViewModel localLoginViewModel = this.viewModel;
          if (localLoginViewModel != null) {
            localLoginViewModel.secondaryEvent.setValue(new Event(Unit.INSTANCE));
          }
        }
      } else {
        LoginViewModel localLoginViewModel = this.viewModel;
        if (localLoginViewModel != null) {
          localLoginViewModel.closeEvent.setValue(new Event(Unit.INSTANCE));
        }
      }
    } else {
      LoginViewModel localLoginViewModel = this.viewModel;
      if (localLoginViewModel != null) {
        localLoginViewModel.closeEvent.setValue(new Event(Unit.INSTANCE));
      }
    }
  }
  
  @Override
  public boolean setVariable(Serializable paramSerializable)
  {
    return false;
  }
  
  @Override
  public void setViewModel(LoginViewModel paramLoginViewModel)
  {
    this.viewModel = paramLoginViewModel;
    synchronized (this)
    {
      // Bit 4 recomputes both groups so the new view model's LiveData are registered on the next
      // pass. The listeners stay as attached, because onClick reads this.viewModel at click time.
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }
}
