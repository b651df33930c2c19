/*
 * Binds a details card to a PayBillsSuccessViewModel: three clickable panels post events and flags
 * back to the model, and three image views and a label restyle from its isEmpty, isRetrying and
 * isSaving LiveData. A change in isEmpty, isRetrying or isSaving ORs in bit 0x1, 0x2 or 0x4;
 * setting the view model ORs in 0x8 and a full invalidate sets 0x10, and each requests a rebind.
 * executeBindings takes and clears the bits, re-reads only the LiveData whose masks they hit, and
 * writes only the affected views. Clicks on the first and third panels set isRetrying and isEmpty,
 * which come back as bits 0x2 and 0x1 once those LiveData are registered.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.FrameLayout;

import com.garvanix.android.R;
import com.garvanix.android.base.viewmodel.BindingComponent;
import com.garvanix.android.base.viewmodel.ViewBinding;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickCallback;
import app.base.PayBillsSuccessViewModel;
import compat.DrawableResources;

public final class DetailsCardBinding extends DetailBinding implements ClickCallback.ClickListener {
  /**
   * Maps layout ids to slots 8 through 35 of the 36-slot array built by mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1L, but the constructor's invalidateAll call replaces it with 0x10. It is read and
   * changed under synchronized(this).
   */
  public long mDirtyFlags = -1L;
  public final AppCompatImageView imageView1;
  public final AppCompatImageView imageView2;
  public final AppCompatImageView imageView3;
  public final ClickCallback clickListener3;
  public final ClickCallback clickListener1;
  public final ClickCallback clickListener2;

  static {
    sViewsWithIds.put(R.id.appbar, 8);
    sViewsWithIds.put(R.id.cardBackButton, 9);
    sViewsWithIds.put(R.id.appbarTitle, 10);
    sViewsWithIds.put(R.id.addBillerAvatar, 11);
    sViewsWithIds.put(R.id.addBillerText, 12);
    sViewsWithIds.put(R.id.toggleAppText, 13);
    sViewsWithIds.put(R.id.showAppAvatar, 14);
    sViewsWithIds.put(R.id.button3, 15);
    sViewsWithIds.put(R.id.detailsTextWrapper, 16);
    sViewsWithIds.put(R.id.detailsTextNull, 17);
    sViewsWithIds.put(R.id.button4, 18);
    sViewsWithIds.put(R.id.hideAppText, 19);
    sViewsWithIds.put(R.id.homeAdvertisementWrapper, 20);
    sViewsWithIds.put(R.id.homeAdvertSkip, 21);
    sViewsWithIds.put(R.id.certInfoSubmitWrapper, 22);
    sViewsWithIds.put(R.id.authenticateWrapper, 23);
    sViewsWithIds.put(R.id.labelRename, 24);
    sViewsWithIds.put(R.id.msisdnRegisterButtonText, 25);
    sViewsWithIds.put(R.id.notificationStatusText, 26);
    sViewsWithIds.put(R.id.partialTitle, 27);
    sViewsWithIds.put(R.id.notFoundText, 28);
    sViewsWithIds.put(R.id.notConfirmedText, 29);
    sViewsWithIds.put(R.id.b, 30);
    sViewsWithIds.put(R.id.button1Wrapper, 31);
    sViewsWithIds.put(R.id.retireText, 32);
    sViewsWithIds.put(R.id.helpButtonTitle, 33);
    sViewsWithIds.put(R.id.commissionText, 34);
    sViewsWithIds.put(R.id.paymentNumber, 35);
  }

  public DetailsCardBinding(BindingComponent bindingComponent, View root) {
    // In the views array, slot 0 is the root and slots 2, 4 and 6 are this class's image views.
    // Slot 8 is an included layout, bound through FrameBinding when present and null otherwise.
    // The remaining slots go to the superclass.
    this(bindingComponent, root, ViewBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
  }

  private DetailsCardBinding(BindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root,
        views[8] != null ? FrameBinding.bind((View) views[8]) : null,
        (FrameLayout) views[1],
        (FrameLayout) views[5],
        (FrameLayout) views[3],
        (AppCompatImageView) views[24],
        (AppCompatImageView) views[10],
        (AppCompatTextView) views[11],
        (AppCompatTextView) views[7],
        (AppCompatTextView) views[28],
        (LinearLayoutCompat) views[26],
        (NestedScrollView) views[9],
        (AppCompatTextView) views[25],
        (AppCompatTextView) views[32],
        (AppCompatTextView) views[13],
        (AppCompatTextView) views[33],
        (AppCompatTextView) views[18],
        (AppCompatTextView) views[19],
        (AppCompatTextView) views[29],
        (AppCompatTextView) views[14],
        (AppCompatTextView) views[12],
        (View) views[27]);
    this.firstPanel.setTag(null);
    this.secondPanel.setTag(null);
    this.thirdPanel.setTag(null);
    this.secondaryLabel.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);
    this.imageView1 = (AppCompatImageView) views[2];
    this.imageView1.setTag(null);
    this.imageView2 = (AppCompatImageView) views[4];
    this.imageView2.setTag(null);
    this.imageView3 = (AppCompatImageView) views[6];
    this.imageView3.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener3 = new ClickCallback(this, 3);
    this.clickListener1 = new ClickCallback(this, 1);
    this.clickListener2 = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public final void onClick(int _viewId) {
    switch (_viewId) {
      case 3: {
        PayBillsSuccessViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          // Unlike ids 1 and 2, this click changes no LiveData. secondPanel is enabled and
          // clickable only while isSaving is true.
          viewModel.getShowDialog().setValue(new Event<>(Unit.INSTANCE));
        }
        break;
      }
      case 1: {
        PayBillsSuccessViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          // Besides posting navigateHome, this sets isRetrying to true. With slot 1 registered,
          // that change sets bit 0x2, and the next pass gives imageView1 its background.
          viewModel.navigateHome.setValue(new Event<>(Unit.INSTANCE));
          viewModel.isRetrying.setValue(Boolean.TRUE);
        }
        break;
      }
      case 2: {
        PayBillsSuccessViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          // Setting isEmpty to true, with slot 0 registered, sets bit 0x1, and the next pass gives
          // imageView2 its background.
          viewModel.getScrollToTop().setValue(new Event<>(Unit.INSTANCE));
          viewModel.isEmpty.setValue(Boolean.TRUE);
        }
        break;
      }
    }
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PayBillsSuccessViewModel viewModel = this.viewModel;
    boolean viewModelIsSaving = false;
    Drawable savingBackground = null;
    Drawable emptyBackground;
    Drawable retryingBackground;
    int savingTint;
    int savingTextColor;

    // 0x1f covers all five input bits. When none is set, every value below keeps its empty
    // default.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 combines isEmpty (0x1), the view model (0x8) and a full invalidate (0x10). For
        // example, after only an isRetrying change the flags are 0x2, and 0x2 & 0x19 is 0, so
        // isEmpty is neither re-read nor applied.
        long emptyFlags = dirtyFlags & 0x19L;
        if (emptyFlags != 0) {
            MutableLiveData<Boolean> viewModelIsEmpty = null;
            if (viewModel != null) {
              viewModelIsEmpty = viewModel.isEmpty;
            }
            // Registers slot 0 on the current isEmpty, or on null when there is no view model.
            updateLiveDataRegistration(0, viewModelIsEmpty);

            boolean viewModelIsEmptyValue = ViewBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
            if (emptyFlags != 0) {
              if (viewModelIsEmptyValue) {
                dirtyFlags |= 0x100L;
              }
              else {
                dirtyFlags |= 0x80L;
              }
            }
            // True gives imageView2 a drawable background; false clears it to null.
            if (viewModelIsEmptyValue) {
              emptyBackground = DrawableResources.getDrawable(this.imageView2.getContext(), 2131230981);
            }
            else {
              emptyBackground = null;
            }
        }
        else {
            emptyBackground = null;
        }
        // 0x1a combines isRetrying (0x2) with the view-model and invalidate bits. It drives
        // imageView1 only.
        long retryingFlags = dirtyFlags & 0x1aL;
        if (retryingFlags != 0) {
            MutableLiveData<Boolean> viewModelIsRetrying = null;
            if (viewModel != null) {
              viewModelIsRetrying = viewModel.isRetrying;
            }
            updateLiveDataRegistration(1, viewModelIsRetrying);

            boolean viewModelIsRetryingValue = ViewBinding.safeUnbox(viewModelIsRetrying != null ? viewModelIsRetrying.getValue() : null);
            if (retryingFlags != 0) {
              if (viewModelIsRetryingValue) {
                dirtyFlags |= 0x4000L;
              }
              else {
                dirtyFlags |= 0x2000L;
              }
            }
            if (viewModelIsRetryingValue) {
              retryingBackground = DrawableResources.getDrawable(this.imageView1.getContext(), 2131230981);
            }
            else {
              retryingBackground = null;
            }
        }
        else {
            retryingBackground = null;
        }
        // 0x1c combines isSaving (0x4) with the view-model and invalidate bits. It drives
        // secondPanel, secondaryLabel and imageView3.
        long savingFlags = dirtyFlags & 0x1cL;
        if (savingFlags != 0) {
            MutableLiveData<Boolean> viewModelIsSavingData = null;
            if (viewModel != null) {
              viewModelIsSavingData = viewModel.isSaving;
            }
            updateLiveDataRegistration(2, viewModelIsSavingData);

            viewModelIsSaving = ViewBinding.safeUnbox(viewModelIsSavingData != null ? viewModelIsSavingData.getValue() : null);
            if (savingFlags != 0) {
              if (viewModelIsSaving) {
                dirtyFlags |= 0x1440L;
              }
              else {
                dirtyFlags |= 0xa20L;
              }
            }
            // This background is set when not saving and is null while saving, the reverse of the
            // empty and retrying backgrounds.
            if (!viewModelIsSaving) {
              savingBackground = DrawableResources.getDrawable(this.imageView3.getContext(), 2131230980);
            }
            // When not saving, the tint and the label colour come from the same colour resource;
            // while saving they come from different ones.
            savingTint = viewModelIsSaving ? ViewBinding.getColorFromResource(2131100078, this.imageView3) : ViewBinding.getColorFromResource(2131100069, this.imageView3);
            savingTextColor = viewModelIsSaving ? ViewBinding.getColorFromResource(2131099700, this.secondaryLabel) : ViewBinding.getColorFromResource(2131100069, this.secondaryLabel);
        }
        else {
            // These zeros are never applied, because the block that writes the colours checks the
            // same 0x1c mask.
            savingTextColor = 0;
            savingTint = 0;
        }
    }
    else {
        savingTextColor = 0;
        savingTint = 0;
        emptyBackground = null;
        retryingBackground = null;
    }

    // The first and third panels get their listeners only on a full invalidate.
    if ((dirtyFlags & 0x10L) != 0) {
        this.firstPanel.setOnClickListener(this.clickListener1);
        this.thirdPanel.setOnClickListener(this.clickListener2);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.secondPanel.setEnabled(viewModelIsSaving);
        // secondPanel's listener is reattached on every isSaving pass because setOnClick sets the
        // listener and also calls setClickable(isSaving).
        ViewBindingAdapter.setOnClick(this.secondPanel, this.clickListener3, viewModelIsSaving);
        this.secondaryLabel.setTextColor(savingTextColor);
        this.imageView3.setBackground(savingBackground);
        // image tint lists need API 21
        if (ViewBinding.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          this.imageView3.setImageTintList(ColorStateList.valueOf(savingTint));
        }
    }
    // Each background is written under the same mask that computed its drawable, so a null default
    // never overwrites a background that was not recomputed.
    if ((dirtyFlags & 0x1aL) != 0) {
        this.imageView1.setBackground(retryingBackground);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.imageView2.setBackground(emptyBackground);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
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
  public final void setViewModel(PayBillsSuccessViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 falls in all three LiveData masks, so a new view model re-reads and re-registers
      // isEmpty, isRetrying and isSaving.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so pending bits are replaced. 0x10 lies in every mask, so it
        // re-reads all three LiveData and reattaches every listener.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId,
      Object object) {
    // Slots 0, 1 and 2 are the registrations executeBindings makes for isEmpty, isRetrying and
    // isSaving.
    switch (localFieldId) {
      case 0 :
        return onFieldChangeViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onFieldChangeViewModelIsRetrying((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onFieldChangeViewModelIsSaving((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onFieldChangeViewModelIsEmpty(LiveData<Boolean> ViewModelIsEmpty, int fieldId) {
    // Only fieldId 0 counts as a change; any other id returns false.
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
  private boolean onFieldChangeViewModelIsRetrying(LiveData<Boolean> ViewModelIsRetrying, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onFieldChangeViewModelIsSaving(LiveData<Boolean> ViewModelIsSaving, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
}
