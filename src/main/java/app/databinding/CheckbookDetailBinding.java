/*
 * Binds a checkbook order screen. Branch and account text come from a CheckbookData, the progress
 * bar and order button follow the presenter's showLoading LiveData, and two click callbacks raise
 * dismiss or success events on the presenter. Setters and LiveData changes only set bits in
 * dirtyFlags and request a rebind; executeBindings later takes and clears those bits and refreshes
 * just the views whose inputs changed. Bit 1 marks a showLoading change, 2 a new checkbook, 8 a
 * new presenter and 16 a full invalidation, which also attaches the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import carbon.widget.FrameLayout;

import app.checkbook.CheckbookViewModel;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Branch;
import com.garvanix.android.models.CheckbookData;
import com.garvanix.android.models.CheckingAccountDetail;
import com.garvanix.android.models.Event;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import app.auth.FormatUtils;

import java.io.Serializable;

import kotlin.Unit;

import callback.ClickCallback;

public final class CheckbookDetailBinding extends CheckbookBinding implements ClickCallback.ClickListener {
   /**
    * Pairs each listed view id with a slot from 9 to 20 in the 21-entry array built by
    * mapBindings; slots 0 to 8 hold the views the constructor reads directly.
    */
   public static final SparseIntArray visibilityIds = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's invalidateAll then replaces it with 16, so the
    * first executeBindings fills every view and attaches the listeners.
    */
   public long dirtyFlags = -1L;
   public final AppCompatTextView branchAddressView;
   public final AppCompatTextView accountView;
   public final AppCompatTextView branchNameView;
   public final AppCompatTextView addressView;
   public final AppCompatTextView contactView;
   public final ProgressBar loadingBar;
   public final AppCompatButton orderButton;
   public final ClickCallback cancelClickListener;
   public final ClickCallback orderClickListener;

   static {
      visibilityIds.put(2131428077, 9);
      visibilityIds.put(2131429983, 10);
      visibilityIds.put(2131429432, 11);
      visibilityIds.put(2131427996, 12);
      visibilityIds.put(2131428375, 13);
      visibilityIds.put(2131427478, 14);
      visibilityIds.put(2131427852, 15);
      visibilityIds.put(2131428568, 16);
      visibilityIds.put(2131427851, 17);
      visibilityIds.put(2131429992, 18);
      visibilityIds.put(2131428737, 19);
      visibilityIds.put(2131428675, 20);
   }

   /**
    * The array built here must hold the expected view type at each slot, or the casts in the
    * private constructor throw ClassCastException.
    */
   public CheckbookDetailBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, visibilityIds));
   }

   private CheckbookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[20], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[18]);
      // The remaining mapped views are only checked for their expected types.
      MaterialCardView cardView = (MaterialCardView) bindings[12];
      FrameLayout frameLayout = (FrameLayout) bindings[9];
      AppCompatImageView imageView = (AppCompatImageView) bindings[13];
      LinearLayoutCompat compatLayout = (LinearLayoutCompat) bindings[16];
      AppCompatTextView textView = (AppCompatTextView) bindings[19];
      NestedScrollView scrollView = (NestedScrollView) bindings[11];
      AppCompatTextView otherTextView = (AppCompatTextView) bindings[10];
      ((LinearLayoutCompat) bindings[0]).setTag(null);
      this.branchAddressView = (AppCompatTextView) bindings[2];
      this.branchAddressView.setTag(null);
      this.accountView = (AppCompatTextView) bindings[3];
      this.accountView.setTag(null);
      this.branchNameView = (AppCompatTextView) bindings[4];
      this.branchNameView.setTag(null);
      this.addressView = (AppCompatTextView) bindings[5];
      this.addressView.setTag(null);
      this.contactView = (AppCompatTextView) bindings[6];
      this.contactView.setTag(null);
      this.loadingBar = (ProgressBar) bindings[7];
      this.loadingBar.setTag(null);
      this.orderButton = (AppCompatButton) bindings[8];
      this.orderButton.setTag(null);
      this.iconView.setTag(null);
      this.setRootTag(root);
      // The ids 1 and 2 given here are what onClick receives, so the cancel callback leads to the
      // dismiss event and the order callback to the success event.
      this.cancelClickListener = new ClickCallback(this, 1);
      this.orderClickListener = new ClickCallback(this, 2);
      this.invalidateAll();
   }

   /**
    * Routes by callback id: 1 raises dismissEvent and 2 raises successEvent, each wrapping Unit in
    * a new Event. Any other id, or a null presenter, does nothing.
    */
   @Override
   public final void onClick(int sourceId) {
      if (sourceId != 1) {
         if (sourceId == 2) {
            CheckbookViewModel presenter = this.mPresenter;
            if (presenter != null) {
               presenter.successEvent.setValue(new Event<>(Unit.INSTANCE));
               return;
            }
         }
      } else {
         CheckbookViewModel presenter = this.mPresenter;
         if (presenter != null) {
            presenter.dismissEvent.setValue(new Event<>(Unit.INSTANCE));
         }
      }
   }

   /**
    * Each group of views is refreshed only when one of its bits is dirty. Example: after
    * setCheckbook alone flags is 2, so 0x12 matches and the five text views update, while 0x19 and
    * 0x10 miss and visibility and listeners stay as they were.
    */
   @Override
   public final void executeBindings() {
      long flags;
      // Taking and zeroing the flags under the lock means a setter called during this pass sets
      // fresh bits for the next rebind instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CheckbookData checkbook = this.mCheckbook;
      CheckbookViewModel presenter = this.mPresenter;
      String address;
      String name;
      String contact;
      String description;
      String accountText;
      // Text is derived only for a new checkbook (2) or a full invalidation (16); a null checkbook
      // or branch leaves the matching strings null.
      if ((flags & 0x12L) != 0L) {
         Branch branch;
         String accountNumber;
         String currency;
         CheckingAccountDetail details;
         if (checkbook != null) {
            branch = checkbook.getBranch();
            accountNumber = checkbook.getAccountNumber();
            currency = checkbook.getCurrency();
            details = checkbook.getDetails();
         } else {
            details = null;
            branch = null;
            accountNumber = null;
            currency = null;
         }

         if (branch != null) {
            address = branch.getAddress();
            name = branch.getName();
            contact = branch.getContact();
         } else {
            contact = null;
            address = null;
            name = null;
         }

         // The account line is the currency, a space, then the number masked by FormatUtils,
         // joined by StringUtils.concat.
         String formattedNumber = FormatUtils.INSTANCE.maskAllButLast4(accountNumber);
         String currencyPrefix = currency + " ";
         // The view named branchAddressView receives this description, not the branch address; the
         // address goes to addressView.
         description = details != null ? details.getDescription() : null;
         accountText = app.util.StringUtils.concat(currencyPrefix, formattedNumber);
      } else {
         description = null;
         contact = null;
         accountText = null;
         address = null;
         name = null;
      }

      long loadingChanged = flags & 0x19L;
      int progressVisibility = View.VISIBLE;
      int buttonVisibility = View.VISIBLE;
      if (loadingChanged != 0L) {
         MutableLiveData<Boolean> showLoading;
         if (presenter != null) {
            showLoading = presenter.showLoading;
         } else {
            showLoading = null;
         }

         // Registers the current showLoading under slot 0, the slot that o checks, each time this
         // group is recomputed, so the slot follows whichever presenter is set.
         this.updateLiveDataRegistration(0, showLoading);
         boolean isLoading = ViewDataBinding.safeUnbox(showLoading != null ? showLoading.getValue() : null);
         if (loadingChanged != 0L) {
            flags |= isLoading ? 320L : 160L;
         }

         // While loading the progress bar is shown and the order button hidden.
         progressVisibility = isLoading ? View.VISIBLE : View.GONE;
         // The two views always take opposite visibilities, so exactly one of them is shown after
         // this group runs.
         buttonVisibility = isLoading ? View.GONE : View.VISIBLE;
      }

      if ((flags & 0x12L) != 0L) {
         BindingAdapters.setText(this.branchAddressView, description);
         BindingAdapters.setText(this.accountView, accountText);
         BindingAdapters.setText(this.branchNameView, name);
         BindingAdapters.setText(this.addressView, address);
         BindingAdapters.setText(this.contactView, contact);
      }

      if ((flags & 0x19L) != 0L) {
         this.loadingBar.setVisibility(progressVisibility);
         this.orderButton.setVisibility(buttonVisibility);
      }

      // Listeners are attached only on a full invalidation, because both callbacks are final and
      // never change.
      if ((flags & 0x10L) != 0L) {
         this.orderButton.setOnClickListener(this.orderClickListener);
         this.iconView.setOnClickListener(this.cancelClickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Replaces the flags with 16 rather than ORing them in; because 0x12, 0x19 and 0x10 all include
    * bit 16, this one bit refreshes every group.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 16L;
      }
      this.requestRebind();
   }

   /**
    * Handles change callbacks for observed fields: only slot 0 with fieldId 0 marks bit 1 and
    * returns true, and everything else returns false. It does not call requestRebind itself.
    */
   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      if (localFieldId == 0) {
         LiveData data = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Accepts no variable through this path and always returns false.
    */
   @Override
   public final boolean u(Serializable variable) {
      return false;
   }

   /**
    * Stores the checkbook and marks bit 2, so only the text views recompute, then notifies
    * property observers and schedules a rebind.
    */
   @Override
   public final void setCheckbook(CheckbookData checkbook) {
      this.mCheckbook = checkbook;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(13);
      this.requestRebind();
   }

   /**
    * Stores the presenter and marks bit 8, which refreshes loading visibility and re-registers
    * showLoading but does not re-derive the text.
    */
   @Override
   public final void setPresenter(CheckbookViewModel presenter) {
      this.mPresenter = presenter;
      synchronized (this) {
         this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(18);
      this.requestRebind();
   }
}
