/*
 * Binds a manage-edit screen to two inputs. A ManageEditActivity.ManageData listener supplies
 * display strings and a payee switch, and a PaymentsViewModel's isLoadingAccounts and isSubmitting
 * LiveData drive an image background and a progress overlay. Setters and LiveData changes OR bits
 * into mDirtyFlags and request a rebind: 0x1 for isLoadingAccounts, 0x2 for isSubmitting, 0x4 for
 * the listener, 0x8 for the item model and 0x10 for a full invalidate. executeBindings takes and
 * clears them and updates only the views whose masks are hit. The single click callback, on
 * imageView, posts a UI action and sets isLoadingAccounts, which comes back as bit 0x1 once
 * registered.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.FrameLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import app.payments.PaymentsViewModel;
import com.garvanix.android.R;
import com.garvanix.android.base.viewmodel.BindingComponent;
import com.garvanix.android.base.viewmodel.ViewBinding;
import com.garvanix.android.models.Event;
import com.garvanix.android.ui.manage.ManageEditActivity;
import com.santalu.maskara.widget.MaskEditText;
import compat.DrawableResources;
import strings.StringTable;

import java.io.Serializable;

import kotlin.Unit;

public final class EditFieldBinding extends ManageEditBinding implements ClickCallback.ClickListener {
  /**
   * Maps layout ids to slots 13 through 21 of the 22-slot views array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;
  public final AppCompatImageView imageView;
  public final ProgressBar progressBar;
  public final ClickCallback clickListener;

  static {
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.applyButton, 14);
    sViewsWithIds.put(R.id.headerScroll, 15);
    sViewsWithIds.put(R.id.content, 16);
    sViewsWithIds.put(R.id.section1, 17);
    sViewsWithIds.put(R.id.editText1, 18);
    sViewsWithIds.put(R.id.editCaption1, 19);
    sViewsWithIds.put(R.id.frameSection1, 20);
    sViewsWithIds.put(R.id.editText3, 21);
  }

  public EditFieldBinding(BindingComponent bindingComponent, View root) {
    // ViewBinding.n builds the 22-slot views array. Slot 0 is the root, slot 9 the progress bar
    // and slot 11 the image view. Slot 13 is an included app bar, bound through AppBarBinder when
    // present. The remaining slots go to the superclass.
    this(bindingComponent, root, ViewBinding.n(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private EditFieldBinding(BindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root,
        (FrameLayout) views[10],
        (AppCompatImageView) views[15],
        views[13] != null ? AppBarBinder.bind((View) views[13]) : null,
        (AppCompatTextView) views[4],
        (AppCompatTextView) views[6],
        (AppCompatTextView) views[2],
        (AppCompatTextView) views[12],
        (AppCompatEditText) views[5],
        (AppCompatTextView) views[18],
        (MaskEditText) views[7],
        (AppCompatTextView) views[19],
        (AppCompatTextView) views[1],
        (AppCompatEditText) views[3],
        (AppCompatTextView) views[17],
        (AppCompatEditText) views[8],
        (AppCompatTextView) views[21]);
    this.container.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.hintView.setTag(null);
    this.footerView.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);
    this.imageView = (AppCompatImageView) views[11];
    this.imageView.setTag(null);
    this.progressBar = (ProgressBar) views[9];
    this.progressBar.setTag(null);
    // nameInput and addressInput get StringTable tags here, while the other bound views have their
    // tags set to null.
    this.nameInput.setTag(StringTable.get(37495));
    this.phoneInput.setTag(null);
    this.emailLabel.setTag(null);
    this.emailInput.setTag(null);
    this.addressInput.setTag(StringTable.get(37496));
    setRootTag(root);
    // listeners
    this.clickListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void onClick(int _viewId) {
    PaymentsViewModel itemModel = this.itemModel;
    if (itemModel != null) {
      // uiActionEvent: the manage screen's save action.
      itemModel.getUiActionEvent().setValue(new Event<>(Unit.INSTANCE));
      // Once slot 0 is registered, setting isLoadingAccounts to true sets bit 0x1, and the next
      // pass gives imageView its loading background.
      itemModel.isLoadingAccounts.setValue(Boolean.TRUE);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ManageEditActivity.ManageData listener = this.listener;
    PaymentsViewModel itemModel = this.itemModel;
    // 0x14 combines the listener bit with a full invalidate. Changes to the item model or its
    // LiveData leave the listener's strings alone.
    long listenerFlags = dirtyFlags & 0x14L;
    int submittingVisibility = View.VISIBLE;
    Drawable loadingBackground = null;
    String listenerDisplayAlias;
    String listenerDisplayAccountName;
    String listenerDisplayName;
    String listenerDisplayAccountNumber;
    String listenerDisplayNamePlaceholder;
    String listenerDisplayAccountNumberPlaceholder;
    int payeeVisibility;

    if (listenerFlags != 0) {
        boolean listenerIsPayee;
        // A null listener leaves every string null and isPayee false. That hides titleView and
        // nameInput and clears all text fields.
        if (listener != null) {
          listenerDisplayAlias = listener.getDisplayAlias();
          listenerDisplayAccountName = listener.getDisplayAccountName();
          listenerIsPayee = listener.isPayee();
          listenerDisplayName = listener.getDisplayName();
          listenerDisplayAccountNumber = listener.getDisplayAccountNumber();
          listenerDisplayNamePlaceholder = listener.getDisplayNamePlaceHolder();
          listenerDisplayAccountNumberPlaceholder = listener.getDisplayAccountNumberPlaceholder();
        }
        else {
          listenerIsPayee = false;
          listenerDisplayAccountNumberPlaceholder = null;
          listenerDisplayName = null;
          listenerDisplayAccountNumber = null;
          listenerDisplayNamePlaceholder = null;
          listenerDisplayAlias = null;
          listenerDisplayAccountName = null;
        }
        if (listenerFlags != 0) {
          if (listenerIsPayee) {
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x800L;
          }
        }
        // listener.isPayee ? View.VISIBLE : View.GONE
        payeeVisibility = listenerIsPayee ? View.VISIBLE : View.GONE;
    }
    else {
        // Defaults for a clean listener. The write block uses the same 0x14 mask, so these values
        // are never applied.
        payeeVisibility = View.VISIBLE;
        listenerDisplayAccountNumberPlaceholder = null;
        listenerDisplayName = null;
        listenerDisplayAccountNumber = null;
        listenerDisplayNamePlaceholder = null;
        listenerDisplayAlias = null;
        listenerDisplayAccountName = null;
    }
    int progressVisibility;
    // 0x1b covers both LiveData bits, the item model and a full invalidate, so a pass that only
    // changed the listener skips this section.
    if ((dirtyFlags & 0x1bL) != 0) {
        // 0x19 combines isLoadingAccounts, the item model and a full invalidate. For example,
        // flags of 0x2 from an isSubmitting change give 0x2 & 0x19 = 0, so the loading background
        // is left as it is.
        long loadingFlags = dirtyFlags & 0x19L;
        if (loadingFlags != 0) {
            MutableLiveData<Boolean> itemModelIsLoadingAccounts = null;
            if (itemModel != null) {
              itemModelIsLoadingAccounts = itemModel.isLoadingAccounts;
            }
            // Slot 0 here and slot 1 below are the ids onFieldChange dispatches on. A null item
            // model registers null.
            updateLiveDataRegistration(0, itemModelIsLoadingAccounts);

            boolean itemModelIsLoadingAccountsValue = ViewBinding.safeUnbox(itemModelIsLoadingAccounts != null ? itemModelIsLoadingAccounts.getValue() : null);
            if (loadingFlags != 0) {
              if (itemModelIsLoadingAccountsValue) {
                dirtyFlags |= 0x100L;
              }
              else {
                dirtyFlags |= 0x80L;
              }
            }
            if (itemModelIsLoadingAccountsValue) {
              // Only a true value sets a drawable. False leaves loadingBackground null, which
              // clears imageView's background.
              loadingBackground = DrawableResources.getDrawable(this.imageView.getContext(), 2131230981);
            }
        }
        // 0x1a combines isSubmitting, the item model and a full invalidate.
        long submittingFlags = dirtyFlags & 0x1aL;
        if (submittingFlags != 0) {
            MutableLiveData<Boolean> itemModelIsSubmitting = null;
            if (itemModel != null) {
              itemModelIsSubmitting = itemModel.isSubmitting;
            }
            updateLiveDataRegistration(1, itemModelIsSubmitting);

            boolean itemModelIsSubmittingValue = ViewBinding.safeUnbox(itemModelIsSubmitting != null ? itemModelIsSubmitting.getValue() : null);
            if (submittingFlags != 0) {
              if (itemModelIsSubmittingValue) {
                dirtyFlags |= 0x440L;
              }
              else {
                dirtyFlags |= 0x220L;
              }
            }
            // isSubmitting ? View.INVISIBLE : View.VISIBLE
            submittingVisibility = itemModelIsSubmittingValue ? View.INVISIBLE : View.VISIBLE;
            // isSubmitting ? View.VISIBLE : View.GONE
            progressVisibility = itemModelIsSubmittingValue ? View.VISIBLE : View.GONE;
        }
        else {
            // A placeholder for when isSubmitting is not re-read. The visibility block checks the
            // same 0x1a mask, so it is never applied.
            progressVisibility = View.VISIBLE;
        }
    }
    else {
        // The same unapplied placeholder, for passes where none of the 0x1b bits is set.
        progressVisibility = View.VISIBLE;
    }

    if ((dirtyFlags & 0x1aL) != 0) {
        // While submitting, container and footerView go INVISIBLE, which keeps their layout space,
        // and the progress bar shows. Otherwise they are visible and the progress bar is GONE.
        this.container.setVisibility(submittingVisibility);
        this.footerView.setVisibility(submittingVisibility);
        this.progressBar.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.titleView.setVisibility(payeeVisibility);
        TextViewBindingAdapter.setText(this.subtitleView, listenerDisplayAccountNumberPlaceholder);
        TextViewBindingAdapter.setText(this.hintView, listenerDisplayNamePlaceholder);
        TextViewBindingAdapter.setText(this.nameInput, listenerDisplayAccountName);
        this.nameInput.setVisibility(payeeVisibility);
        TextViewBindingAdapter.setText(this.phoneInput, listenerDisplayAccountNumber);
        // displayAlias feeds both emailLabel and addressInput.
        TextViewBindingAdapter.setText(this.emailLabel, listenerDisplayAlias);
        TextViewBindingAdapter.setText(this.emailInput, listenerDisplayName);
        TextViewBindingAdapter.setText(this.addressInput, listenerDisplayAlias);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.imageView.setBackground(loadingBackground);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // imageView's click listener is attached only on a full invalidate.
        this.imageView.setOnClickListener(this.clickListener);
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
  public final void setListener(ManageEditActivity.ManageData Listener) {
    this.listener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // The listener setter reports property id 13, and setItemModel reports 18.
    notifyPropertyChanged(13);
    requestRebind();
  }
  @Override
  public final void setItemModel(PaymentsViewModel ItemModel) {
    this.itemModel = ItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so pending bits are replaced. 0x10 lies in every mask, so one
        // pass refreshes all views and the click listener.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId,
      Object object) {
    switch (localFieldId) {
      case 0 :
        return onFieldChangeItemModelIsLoadingAccounts((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onFieldChangeItemModelIsSubmitting((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onFieldChangeItemModelIsLoadingAccounts(LiveData<Boolean> ItemModelIsLoadingAccounts, int fieldId) {
    // Only fieldId 0 marks a change and returns true; any other id returns false.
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
  private boolean onFieldChangeItemModelIsSubmitting(LiveData<Boolean> ItemModelIsSubmitting, int fieldId) {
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
}
