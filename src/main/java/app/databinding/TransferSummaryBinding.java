/*
 * Binds a payment summary layout to four inputs and turns a tap on the container into a save
 * request on the payee model. The inputs are a PaymentSummary, a loading flag, an error message
 * and that payee model. Each setter stores its value, marks a dirty bit under the instance lock
 * and requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose inputs changed. The model's isSaving live data is observed as slot 0, so a click that sets
 * it flows back through onFieldChange and swaps the image background.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;
import com.garvanix.android.models.PaymentSummary;

import java.io.Serializable;

import adapters.BindingAdapters;

import binding.BindingBase;
import binding.BindingComponent;

import callback.ClickCallback;

import kotlin.Unit;

import app.ui.callbacks2.PayeeViewModel;

import resources.DrawableLoader;

public final class TransferSummaryBinding extends PaymentSummaryBinding6 implements ClickCallback.ClickListener {
  /**
   * Maps layout view ids to slots 19 to 42 of the 43-slot bindings array. It is filled in the
   * static block, before any instance is built.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The only click callback here, with id 1, installed on container during a full rebind. onClick
   * therefore does not check the id.
   */
  public final ClickCallback mCallback5;

  /**
   * Card taken from slot 16. Its visibility follows the loading flag, together with five other
   * views.
   */
  public final MaterialCardView mboundView0;

  /**
   * Image taken from slot 18. Its background depends on the model's isSaving value.
   */
  public final AppCompatImageView mboundView1;

  // Dirty bits: 0x1 isSaving, 0x2 paymentSummary, 0x4 loading, 0x8 errorMessage, 0x10 infoModel, 0x20 rebind all
  public long mDirtyFlags = -1L;

  public TransferSummaryBinding(BindingComponent component, View view) {
    // 43 is the bindings array size, covering slots 0 to 42 used by the constructor and the static
    // block.
    this(component, view, BindingBase.n(component, view, 43, null, sViewsWithIds));
  }

  private TransferSummaryBinding(BindingComponent component, View view, Object[] bindings) {
    // The included layout at slot 19 is bound only when present, so the parent receives null
    // otherwise. The remaining arguments are casts of fixed slots and must line up with the
    // parent's parameter order.
    super(component, view, (((bindings[19]) != null) ? FrameBinding.bind((View) (bindings[19])) : null), (FrameLayout) bindings[17], (AppCompatImageView) bindings[30], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[22], (NestedScrollView) bindings[20], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8], (View) bindings[13]);
    Object includedView = bindings[19];
    FrameBinding frameBinding = (includedView != null) ? FrameBinding.bind((View) includedView) : null;
    this.container.setTag(null);
    this.feeText.setTag(null);
    this.totalText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[16];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[18];
    this.mboundView1.setTag(null);
    this.discountText.setTag(null);
    this.balanceText.setTag(null);
    this.dueDateText.setTag(null);
    this.noteText.setTag(null);
    this.statusText.setTag(null);
    this.confirmText.setTag(null);
    this.cancelText.setTag(null);
    this.helpText.setTag(null);
    this.footerText.setTag(null);
    this.sideText.setTag(null);
    this.bottomText.setTag(null);
    this.bottomNoteText.setTag(null);
    this.dividerView.setTag(null);
    setRootTag(view);
    // The callback must exist before invalidateAll, because the rebind that call schedules
    // installs it on container.
    this.mCallback5 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void onClick(int sourceId) {
    // The model is read at click time, and with none set the click does nothing. Each click posts
    // a fresh Event wrapping Unit, then sets isSaving to true. Because isSaving is observed as
    // slot 0, that second write marks bit 0x1 and the next pass loads the saving background.
    PayeeViewModel payeeViewModel = this.infoModel;
    if (payeeViewModel != null) {
      payeeViewModel.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
      payeeViewModel.isSaving.setValue(Boolean.TRUE);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The bits are taken and cleared in one locked step, so anything a setter marks during the
    // rest of the pass waits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Each input is read once into a local, so the whole pass works from one snapshot even if a
    // setter runs meanwhile.
    PaymentSummary paymentSummary = this.paymentSummary;
    Boolean loadingValue = this.loading;
    String errorText = this.errorMessage;
    PayeeViewModel payeeViewModel = this.infoModel;
    String sourceAccountName;
    String sourceAccountNumber;
    String purpose;
    String destinationAccountName;
    String transferringDate;
    String refNo;
    String totalAmount;
    String transferDate;
    String transactionFee;
    String destinationAccountNumber;
    String amount;
    // 0x22 means the summary changed or a full rebind is due. With a null summary every string
    // stays null, and null is what each text view receives below.
    if ((dirtyFlags & 0x22L) != 0L && paymentSummary != null) {
      sourceAccountName = paymentSummary.getSourceAccountName();
      sourceAccountNumber = paymentSummary.getSourceAccountNumber();
      purpose = paymentSummary.getPurpose();
      destinationAccountName = paymentSummary.getDestinationAccountName();
      transferDate = paymentSummary.getTransferDate();
      transactionFee = paymentSummary.getTransactionFee();
      destinationAccountNumber = paymentSummary.getDestinationAccountNumber();
      amount = paymentSummary.getAmount();
      totalAmount = paymentSummary.getTotalAmount();
      refNo = paymentSummary.getRefNo();
      transferringDate = paymentSummary.getTransferringDate();
    } else {
      transferringDate = null;
      refNo = null;
      transferDate = null;
      transactionFee = null;
      destinationAccountNumber = null;
      amount = null;
      sourceAccountName = null;
      totalAmount = null;
      sourceAccountNumber = null;
      purpose = null;
      destinationAccountName = null;
    }
    // 0x24 selects the loading bit and the full-rebind bit. Example: invalidateAll sets 0x20 and
    // setLoading(true) adds 0x4. The mask is then 0x24, isLoading is true and the six views become
    // VISIBLE.
    long loadingFlags = dirtyFlags & 0x24L;
    int visibility;
    if (loadingFlags != 0L) {
      boolean isLoading = BindingBase.safeUnbox(loadingValue);
      if (loadingFlags != 0L) {
        dirtyFlags |= isLoading ? 0x80L : 0x40L;
      }
      // The six views show only while loading is true.
      if (!isLoading) {
        visibility = View.GONE;
      } else {
        visibility = View.VISIBLE;
      }
    } else {
      // This default is never applied to a view, because the visibility block below runs only
      // under the same 0x24 mask.
      visibility = View.VISIBLE;
    }
    // 0x31 covers an isSaving change, a new model (0x10) and a full rebind. The live data is
    // therefore re-registered whenever the model may have been replaced.
    long savingFlags = dirtyFlags & 0x31L;
    Drawable drawable;
    if (savingFlags != 0L) {
      MutableLiveData<Boolean> isSaving;
      if (payeeViewModel != null) {
        isSaving = payeeViewModel.isSaving;
      } else {
        isSaving = null;
      }
      // Registers the current model's isSaving live data, or null when there is no model, as
      // observed slot 0. Later value changes return through onFieldChange with localFieldId 0.
      updateLiveDataRegistration(0, isSaving);
      boolean saving = BindingBase.safeUnbox(isSaving != null ? isSaving.getValue() : null);
      if (savingFlags != 0L) {
        dirtyFlags |= saving ? 0x200L : 0x100L;
      }
      if (saving) {
        drawable = DrawableLoader.load(this.mboundView1.getContext(), 2131230981);
      } else {
        drawable = null;
      }
    } else {
      drawable = null;
    }
    // Only a full rebind installs the listener; later passes leave it in place.
    if ((dirtyFlags & 0x20L) != 0L)
      this.container.setOnClickListener(this.mCallback5);
    if ((0x24L & dirtyFlags) != 0L) {
      this.feeText.setVisibility(visibility);
      this.totalText.setVisibility(visibility);
      this.mboundView0.setVisibility(visibility);
      this.cancelText.setVisibility(visibility);
      this.sideText.setVisibility(visibility);
      this.dividerView.setVisibility(visibility);
    }
    // When saving is false the drawable is null, and setBackground(null) removes any background
    // set by an earlier pass.
    if ((0x31L & dirtyFlags) != 0L)
      this.mboundView1.setBackground(drawable);
    // Maps summary getters to views by fixed pairing, not by matching names. For example, amount
    // goes to discountText and sourceAccountName goes to statusText. Check this table before
    // renaming either side.
    if ((0x22L & dirtyFlags) != 0L) {
      BindingAdapters.setText(this.discountText, amount);
      BindingAdapters.setText(this.balanceText, destinationAccountName);
      BindingAdapters.setText(this.dueDateText, destinationAccountNumber);
      BindingAdapters.setText(this.noteText, purpose);
      BindingAdapters.setText(this.statusText, sourceAccountName);
      BindingAdapters.setText(this.confirmText, sourceAccountNumber);
      BindingAdapters.setText(this.cancelText, totalAmount);
      BindingAdapters.setText(this.helpText, transferringDate);
      BindingAdapters.setText(this.sideText, transactionFee);
      BindingAdapters.setText(this.bottomText, refNo);
      BindingAdapters.setText(this.bottomNoteText, transferDate);
    }
    // 0x28 means the error message changed or a full rebind is due.
    if ((dirtyFlags & 0x28L) != 0L)
      BindingAdapters.setText(this.footerText, errorText);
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
      // Assigning 32 (0x20) replaces pending bits with the full-rebind bit. Every update block in
      // executeBindings includes that bit in its mask, so all views are refreshed.
      this.mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Only slot 0, the isSaving live data, is observed; notices from any other slot report no
    // change.
    switch (localFieldId) {
      default:
        return false;
      case 0:
        break;
    } 
    // fieldId 0 is the only id acted on. It sets bit 0x1 so the next pass recomputes the image
    // background.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  @Override
  public final boolean setVariable(Serializable value) {
    // Takes no variables through this path; each input has its own typed setter below.
    return false;
  }

  @Override
  public final void setErrorMessage(String errorMessage) {
    // Every setter follows the same order: store the value, mark its bit under the lock, notify
    // property listeners, then request a rebind.
    this.errorMessage = errorMessage;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final void setLoading(Boolean loading) {
    this.loading = loading;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public final void setPaymentSummary(PaymentSummary paymentSummary) {
    this.paymentSummary = paymentSummary;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public final void setInfoModel(PayeeViewModel infoModel) {
    // A new model sets 0x10, which falls inside the 0x31 mask. The next pass therefore moves the
    // isSaving registration to this model.
    this.infoModel = infoModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  static {
    sViewsWithIds.put(2131427460, 19);
    sViewsWithIds.put(2131429432, 20);
    sViewsWithIds.put(2131428395, 21);
    sViewsWithIds.put(2131429031, 22);
    sViewsWithIds.put(2131428067, 23);
    sViewsWithIds.put(2131428985, 24);
    sViewsWithIds.put(2131428068, 25);
    sViewsWithIds.put(2131428359, 26);
    sViewsWithIds.put(2131428012, 27);
    sViewsWithIds.put(2131428664, 28);
    sViewsWithIds.put(2131428013, 29);
    sViewsWithIds.put(2131428392, 30);
    sViewsWithIds.put(2131429030, 31);
    sViewsWithIds.put(2131428650, 32);
    sViewsWithIds.put(2131430206, 33);
    sViewsWithIds.put(2131428778, 34);
    sViewsWithIds.put(2131430333, 35);
    sViewsWithIds.put(2131428797, 36);
    sViewsWithIds.put(2131430351, 37);
    sViewsWithIds.put(2131428926, 38);
    sViewsWithIds.put(2131428590, 39);
    sViewsWithIds.put(2131428675, 40);
    sViewsWithIds.put(2131430229, 41);
    sViewsWithIds.put(2131428726, 42);
  }
}
