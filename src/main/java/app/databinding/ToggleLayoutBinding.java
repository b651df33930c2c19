/*
 * Drives a two-option toggle from a PaymentsViewModel. Clicking the first option sets isRefreshing
 * true and isDeleting false, clicking the second does the reverse, and each click also fires a
 * success event. executeBindings turns those two LiveData flags into each option's background and
 * text colour, and the description text follows isRefreshing. Dirty bit 1 tracks isRefreshing, 2
 * isDeleting, 4 the view model and 8 a full invalidate, which alone attaches the click listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.payments.PaymentsViewModel;

import callback.ClickCallback;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

public final class ToggleLayoutBinding extends TextToolbarBinding implements ClickCallback.ClickListener {

  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(2131428039, 4);
    VIEW_INDEXES.put(2131427462, 5);
    VIEW_INDEXES.put(2131429981, 6);
    VIEW_INDEXES.put(2131429983, 7);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 8.
   */
  public long dirtyFlags = -1L;

  public final ClickCallback firstOptionCallback;

  public final ClickCallback secondOptionCallback;

  public ToggleLayoutBinding(binding.BindingComponent bindingComponent, View view) {
    this(bindingComponent, view, binding.ViewBinding.n(bindingComponent, view, 8, null, VIEW_INDEXES));
  }

  private ToggleLayoutBinding(binding.BindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[1],
            (Toolbar) bindings[6],
            (AppCompatTextView) bindings[7]);
    this.secondOptionText.setTag(null);
    this.descriptionText.setTag(null);
    this.firstOptionText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    // Ids 1 and 2 select the branch in onClick, so the first and second options each get their own
    // callback.
    this.firstOptionCallback = new ClickCallback(this, 1);
    this.secondOptionCallback = new ClickCallback(this, 2);
    // The first pass starts with bit 8, so it refreshes both options and attaches both listeners.
    invalidateAll();
  }

  @Override
  public final void onClick(final int callbackId) {
    // Unknown callback ids fall through and do nothing, as does any click made before a view model
    // is set.
    switch (callbackId) {
      case 1: {
        final PaymentsViewModel viewmodel = this.viewModel;
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
          // The event is posted first. Setting isRefreshing true and isDeleting false leaves
          // exactly one option marked, and the observed LiveData changes then set bits 1 and 2 for
          // the next pass.
          viewmodel.paymentSuccessEvent.setValue(new Event<>(Unit.INSTANCE));
          viewmodel.isRefreshing.setValue(Boolean.TRUE);
          viewmodel.isDeleting.setValue(Boolean.FALSE);
        }
        break;
      }
      case 2: {
        final PaymentsViewModel viewmodel1 = this.viewModel;
        boolean viewmodelJavaLangObjectNull1 = false;

        viewmodelJavaLangObjectNull1 = (viewmodel1) != (null);
        if (viewmodelJavaLangObjectNull1) {
          // Mirror of case 1: the transfer event is posted, then the second option is marked and
          // the first cleared.
          viewmodel1.transferSuccessEvent.setValue(new Event<>(Unit.INSTANCE));
          viewmodel1.isDeleting.setValue(Boolean.TRUE);
          viewmodel1.isRefreshing.setValue(Boolean.FALSE);
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Bits are copied and cleared under the lock, so updates arriving during this pass set new
      // bits and cause another pass rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MutableLiveData<Boolean> liveDataIsRefreshing = null;
    int textViewTextColor1 = 0;
    int textViewTextColor2 = 0;
    MutableLiveData<Boolean> liveDataIsDeleting = null;
    String stringUIValueJavaLangString = null;
    Boolean viewModelIsRefreshingGetValueBoolean = null;
    Drawable textView2CompatGetDrawableTextView2ResIdInt0 = null;
    Boolean viewModelIsDeletingGetValueBoolean = null;
    Drawable textView1CompatGetDrawableTextView1ResIdInt0 = null;
    boolean uIValueJavaLangBooleanUnboxViewModelIsDeletingGetValueBoolean = false;
    boolean booleanViewModelIsRefreshingJavaLangBooleanFalse = false;
    PaymentsViewModel viewModel = this.viewModel;

    // Bits 1 and 4 refresh the first option, bits 2 and 4 the second one.
    if ((dirtyFlags & 0xdL) != 0) {
      // 0xd also includes bit 8, so a full invalidate enters this block, while a change to
      // isDeleting alone (bit 2) skips it.
      liveDataIsRefreshing = null;
      if (viewModel != null) {
        liveDataIsRefreshing = viewModel.isRefreshing;
      }
      // Local id 0 matches case 0 of onFieldChange, which routes to onChangeIsRefreshing.
      updateLiveDataRegistration(0, liveDataIsRefreshing);

      viewModelIsRefreshingGetValueBoolean = null;
      if (liveDataIsRefreshing != null) {
        viewModelIsRefreshingGetValueBoolean = liveDataIsRefreshing.getValue();
      }

      booleanViewModelIsRefreshingJavaLangBooleanFalse = binding.ViewBinding.safeUnbox(viewModelIsRefreshingGetValueBoolean);
      if ((dirtyFlags & 0xdL) != 0) {
        if (booleanViewModelIsRefreshingJavaLangBooleanFalse) {
          dirtyFlags |= 0x2a0L;
        } else {
          dirtyFlags |= 0x150L;
        }
      }

      stringUIValueJavaLangString = booleanViewModelIsRefreshingJavaLangBooleanFalse ? strings.StringTable.get(27196) : strings.StringTable.get(27197);

      textViewTextColor1 = booleanViewModelIsRefreshingJavaLangBooleanFalse ? binding.ViewBinding.getColorFromResource(2131100078, firstOptionText) : binding.ViewBinding.getColorFromResource(2131099700, firstOptionText);

      // Despite its name, this drawable is applied to firstOptionText. It is null when
      // isRefreshing is not true, and setBackground(null) removes that view's background.
      textView2CompatGetDrawableTextView2ResIdInt0 = booleanViewModelIsRefreshingJavaLangBooleanFalse ? res.DrawableLoader.getDrawable(this.firstOptionText.getContext(), 2131230982) : null;
    }
    // 0xe covers bits 2, 4 and 8, so an isRefreshing change alone (bit 1) leaves the second option
    // as it was.
    if ((dirtyFlags & 0xeL) != 0) {
      if (viewModel != null) {
        liveDataIsDeleting = viewModel.isDeleting;
      }
      updateLiveDataRegistration(1, liveDataIsDeleting);

      viewModelIsDeletingGetValueBoolean = null;
      if (liveDataIsDeleting != null) {
        viewModelIsDeletingGetValueBoolean = liveDataIsDeleting.getValue();
      }

      uIValueJavaLangBooleanUnboxViewModelIsDeletingGetValueBoolean = binding.ViewBinding.safeUnbox(viewModelIsDeletingGetValueBoolean);
      if ((dirtyFlags & 0xeL) != 0) {
        if (uIValueJavaLangBooleanUnboxViewModelIsDeletingGetValueBoolean) {
          dirtyFlags |= 0x2800L;
        } else {
          dirtyFlags |= 0x1400L;
        }
      }

      // This is the same drawable resource, keyed on isDeleting instead, and it goes to
      // secondOptionText.
      textView1CompatGetDrawableTextView1ResIdInt0 = uIValueJavaLangBooleanUnboxViewModelIsDeletingGetValueBoolean ? res.DrawableLoader.getDrawable(this.secondOptionText.getContext(), 2131230982) : null;

      textViewTextColor2 = uIValueJavaLangBooleanUnboxViewModelIsDeletingGetValueBoolean ? binding.ViewBinding.getColorFromResource(2131100078, this.secondOptionText) : binding.ViewBinding.getColorFromResource(2131099700, this.secondOptionText);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.secondOptionText.setBackground(textView1CompatGetDrawableTextView1ResIdInt0);
      this.secondOptionText.setTextColor(textViewTextColor2);
    }
    // Bit 8 is set only by invalidateAll, which the constructor calls once.
    if ((dirtyFlags & 0x8L) != 0) {
      this.secondOptionText.setOnClickListener(this.secondOptionCallback);
      this.firstOptionText.setOnClickListener(this.firstOptionCallback);
    }
    // Example: after a first-option click, isRefreshing is true, so the first option gets the
    // drawable and its true-state colour and the description takes the first string. With
    // isDeleting false, the second option gets a null background and its false-state colour.
    if ((dirtyFlags & 0xdL) != 0) {
      adapters.BindingAdapters.setText(this.descriptionText, stringUIValueJavaLangString);
      this.firstOptionText.setBackground(textView2CompatGetDrawableTextView2ResIdInt0);
      this.firstOptionText.setTextColor(textViewTextColor1);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Overwriting the flags loses nothing, because bit 8 is in 0xd, 0xe and 0x8, so every update
   * block runs.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId,
      final Object object) {
    switch (localFieldId) {
      case 0: {
        return onChangeIsRefreshing((LiveData) object, fieldId);
      }
      case 1: {
        return onChangeIsDeleting((LiveData) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeIsRefreshing(LiveData liveData, int fieldId) {
    // Only field id 0 counts as a change of the LiveData value; any other id leaves the flags
    // alone and returns false.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIsDeleting(LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(Serializable variable) {

    return false;
  }

  /**
   * Bit 4 is in both 0xd and 0xe, so a new model re-reads and re-registers both LiveData flags.
   * The listeners are not reattached, because bit 8 stays clear.
   */
  @Override
  public final void setViewModel(PaymentsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }
}
