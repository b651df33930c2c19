/*
 * Binds a payment summary layout to four inputs: a PaymentSummary, two Boolean toggles and a
 * PayBillsViewModel, plus the view model's isLoading LiveData. Each setter stores its value, sets
 * one bit in pendingFlags and requests a rebind. executeBindings then takes and clears the flags
 * and updates only the views whose mask shares a set bit. Bit 0x20, set by invalidateAll, is in
 * every mask, so a full pass touches every view, and only that bit attaches the pay button's
 * listener. A click posts a new Event to the view model's successEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;
import com.garvanix.android.models.PaymentSummary;

import java.io.Serializable;

import kotlin.Unit;

import adapters.BindingAdapters;
import callback.ClickCallback;
import databinding.BindingComponent;
import databinding.ViewBinding;
import pay_bills.viewmodel.PayBillsViewModel;

public final class PaymentSummaryBinding2 extends PaymentSummaryBinding implements ClickCallback.ClickListener {
  /**
   * Maps thirteen view ids to slots 17 to 29 of the bindings array.
   */
  public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
  
  /**
   * The progress bar from slot 15. It is kept here rather than in the superclass, and it is shown
   * while isLoading is true.
   */
  public final ProgressBar loadingBar;
  
  /**
   * A single callback with id 1. onClick does not look at the id.
   */
  public final ClickCallback clickListener;
  
  /**
   * Bits: 0x1 isLoading changed, 0x2 summary, 0x4 showDetails, 0x8 view model, 0x10 showFooter,
   * 0x20 full rebind. The constructor's invalidateAll replaces the starting value of -1 with 0x20.
   */
  public long pendingFlags = -1L;
  
  static {
    ID_TO_INDEX.put(2131428470, 17);
    ID_TO_INDEX.put(2131428985, 18);
    ID_TO_INDEX.put(2131429860, 19);
    ID_TO_INDEX.put(2131428066, 20);
    ID_TO_INDEX.put(2131428607, 21);
    ID_TO_INDEX.put(2131427533, 22);
    ID_TO_INDEX.put(2131427996, 23);
    ID_TO_INDEX.put(2131428375, 24);
    ID_TO_INDEX.put(2131428885, 25);
    ID_TO_INDEX.put(2131428947, 26);
    ID_TO_INDEX.put(2131428590, 27);
    ID_TO_INDEX.put(2131428737, 28);
    ID_TO_INDEX.put(2131430229, 29);
  }
  
  public PaymentSummaryBinding2(BindingComponent bindingComponent, View view) {
    // Indices up to 29 are read below, so this count must stay at least 30.
    // Slot 17 is an included layout that is bound only when present, so appBarBinding may be null.
    this(bindingComponent, view, ViewBinding.mapBindings(bindingComponent, view, 30, null, ID_TO_INDEX));
  }

  private PaymentSummaryBinding2(BindingComponent bindingComponent, View view, Object[] bindings) {
    // The superclass gets the views it exposes by name. Slot 17 goes through AppBarBinder.bind
    // only when it is non-null, otherwise null is passed.
    super(bindingComponent, view, ((AppCompatButton)bindings[16]), ((MaterialCardView)bindings[14]), ((AppCompatImageView)bindings[24]), (((bindings[17]) != null) ? AppBarBinder.bind((View)(bindings[17])) : null), ((AppCompatTextView)bindings[4]), ((AppCompatTextView)bindings[12]), ((AppCompatTextView)bindings[9]), (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[29], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[10], (View)bindings[11]);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[22];
    AppCompatButton appCompatButton = (AppCompatButton)bindings[16];
    MaterialCardView materialCardView1 = (MaterialCardView)bindings[23];
    MaterialCardView materialCardView2 = (MaterialCardView)bindings[14];
    MaterialCardView materialCardView3 = (MaterialCardView)bindings[20];
    AppCompatImageView appCompatImageView = (AppCompatImageView)bindings[24];
    Object object = bindings[17];
    AppBarBinder appBarBinding = (object != null) ? AppBarBinder.bind((View)object) : null;
    AppCompatTextView appCompatTextView1 = (AppCompatTextView)bindings[27];
    AppCompatTextView appCompatTextView2 = (AppCompatTextView)bindings[21];
    AppCompatTextView appCompatTextView3 = (AppCompatTextView)bindings[4];
    AppCompatTextView appCompatTextView4 = (AppCompatTextView)bindings[28];
    AppCompatTextView appCompatTextView5 = (AppCompatTextView)bindings[25];
    AppCompatTextView appCompatTextView6 = (AppCompatTextView)bindings[26];
    AppCompatTextView appCompatTextView7 = (AppCompatTextView)bindings[18];
    AppCompatTextView appCompatTextView8 = (AppCompatTextView)bindings[12];
    AppCompatTextView appCompatTextView9 = (AppCompatTextView)bindings[9];
    ConstraintLayout constraintLayout2 = (ConstraintLayout)bindings[19];
    this.payButton.setTag(null);
    this.summaryCard.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.amountText.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    ProgressBar progressBar = (ProgressBar)bindings[15];
    this.loadingBar = progressBar;
    progressBar.setTag(null);
    this.feeText.setTag(null);
    this.totalText.setTag(null);
    this.taxText.setTag(null);
    this.dueText.setTag(null);
    this.dateText.setTag(null);
    this.methodText.setTag(null);
    this.referenceText.setTag(null);
    this.noteText.setTag(null);
    this.statusText.setTag(null);
    this.dividerView.setTag(null);
    setRootTag(view);
    // Created before invalidateAll runs, so the first pass can attach it to payButton.
    this.clickListener = new ClickCallback(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void onClick(int sourceId) {
    // Every click, whatever its id, posts a fresh Event wrapping Unit through setValue. With no
    // view model set, the click is dropped.
    PayBillsViewModel payBillsViewModel = this.viewModel;
    if (payBillsViewModel != null)
      payBillsViewModel.successEvent.setValue(new Event<>(Unit.INSTANCE)); 
  }
  
  @Override
  public final void executeBindings() {
    long l;
    // Flags are copied and cleared under the lock, so a bit set by a setter while the views update
    // stays pending for the next pass.
    synchronized (this) {
      l = this.pendingFlags;
      this.pendingFlags = 0L;
    } 
    // Each input is read once into a local, so every view in this pass sees the same values even
    // if a setter runs meanwhile.
    PaymentSummary paymentSummary = this.paymentSummary;
    Boolean showDetails = this.showDetails;
    PayBillsViewModel payBillsViewModel = this.viewModel;
    Boolean showFooter = this.showFooter;
    String mainFieldValue;
    String sourceAccountName;
    String sourceAccountNumber;
    String remarks;
    String totalAmount;
    String amount;
    String mainFieldKey;
    String billerName;
    String transferDate;
    String transactionFee;
    // The ten summary strings are read only when bit 0x2 or 0x20 is set. A set bit with a null
    // summary leaves all ten null, and those nulls are then passed to setText.
    if ((l & 0x22L) != 0L && paymentSummary != null) {
      mainFieldValue = paymentSummary.getMainFieldValue();
      sourceAccountName = paymentSummary.getSourceAccountName();
      sourceAccountNumber = paymentSummary.getSourceAccountNumber();
      remarks = paymentSummary.getRemarks();
      mainFieldKey = paymentSummary.getMainFieldKey();
      billerName = paymentSummary.getBillerName();
      transferDate = paymentSummary.getTransferDate();
      transactionFee = paymentSummary.getTransactionFee();
      amount = paymentSummary.getAmount();
      totalAmount = paymentSummary.getTotalAmount();
    } else {
      totalAmount = null;
      mainFieldKey = null;
      billerName = null;
      transferDate = null;
      transactionFee = null;
      mainFieldValue = null;
      amount = null;
      sourceAccountName = null;
      sourceAccountNumber = null;
      remarks = null;
    } 
    // Example: setShowDetails(false) sets 0x4, and 0x4 & 0x24 is nonzero, so detailsVisibility
    // becomes GONE. The masks 0x22, 0x29 and 0x30 each AND with 0x4 to zero, so only the five
    // detail views change.
    long detailsFlags = l & 0x24L;
    int footerVisibility = View.VISIBLE;
    int detailsVisibility;
    if (detailsFlags != 0L) {
      boolean details = ViewBinding.safeUnbox(showDetails);
      if (detailsFlags != 0L)
        l |= details ? 8192L : 4096L;
      detailsVisibility = details ? View.VISIBLE : View.GONE;
    } else {
      detailsVisibility = View.VISIBLE;
    } 
    // 0x29 covers a LiveData change (0x1), a new view model (0x8) and a full rebind (0x20). With
    // no view model, isLoading stays null and the value read is null.
    long loadingFlags = l & 0x29L;
    int loadingVisibility;
    int buttonVisibility;
    if (loadingFlags != 0L) {
      MutableLiveData<Boolean> isLoading = null;
      if (payBillsViewModel != null)
        isLoading = payBillsViewModel.isLoading; 
      // Registers the current isLoading as local field 0, the id that onFieldChange checks, so
      // later LiveData changes set bit 0x1. Passing null when there is no view model still goes
      // through this call.
      updateLiveDataRegistration(0, isLoading);
      boolean loading = ViewBinding.safeUnbox((isLoading != null) ? isLoading.getValue() : null);
      if (loadingFlags != 0L)
        l |= loading ? 2176L : 1088L;
      // While loading the progress bar shows and the button keeps its space but hides
      loadingVisibility = loading ? View.VISIBLE : View.GONE;
      buttonVisibility = loading ? View.INVISIBLE : View.VISIBLE;
    } else {
      loadingVisibility = View.VISIBLE;
      buttonVisibility = View.VISIBLE;
    } 
    // showFooter drives summaryCard's visibility, VISIBLE or GONE. Outside this mask the default
    // VISIBLE is never applied, because the same mask gates the setter.
    long footerFlags = l & 0x30L;
    if (footerFlags != 0L) {
      boolean footer = ViewBinding.safeUnbox(showFooter);
      if (footerFlags != 0L)
        l |= footer ? 512L : 256L;
      footerVisibility = footer ? View.VISIBLE : View.GONE;
    } 
    // Attached only on a full rebind. setViewModel does not reattach it, since onClick reads
    // viewModel at click time.
    if ((l & 0x20L) != 0L)
      this.payButton.setOnClickListener(this.clickListener); 
    if ((l & 0x29L) != 0L) {
      this.payButton.setVisibility(buttonVisibility);
      this.loadingBar.setVisibility(loadingVisibility);
    } 
    if ((l & 0x30L) != 0L)
      this.summaryCard.setVisibility(footerVisibility); 
    // The pairs are fixed here, not by the view names. For example, titleText shows the main field
    // key, totalText shows its value, noteText shows the total amount and statusText shows the
    // transaction fee.
    if ((l & 0x22L) != 0L) {
      BindingAdapters.setText(this.titleText, mainFieldKey);
      BindingAdapters.setText(this.feeText, amount);
      BindingAdapters.setText(this.totalText, mainFieldValue);
      BindingAdapters.setText(this.taxText, billerName);
      BindingAdapters.setText(this.dueText, transferDate);
      BindingAdapters.setText(this.dateText, remarks);
      BindingAdapters.setText(this.methodText, sourceAccountName);
      BindingAdapters.setText(this.referenceText, sourceAccountNumber);
      BindingAdapters.setText(this.noteText, totalAmount);
      BindingAdapters.setText(this.statusText, transactionFee);
    } 
    // noteText and statusText also get text in the 0x22 block. Text and visibility are updated
    // independently under their own masks.
    if ((l & 0x24L) != 0L) {
      this.subtitleText.setVisibility(detailsVisibility);
      this.amountText.setVisibility(detailsVisibility);
      this.noteText.setVisibility(detailsVisibility);
      this.statusText.setVisibility(detailsVisibility);
      this.dividerView.setVisibility(detailsVisibility);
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
      // Replaces any pending bits with 0x20. Because 0x20 is in every mask, nothing a setter
      // marked is skipped.
      this.pendingFlags = 32L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Only local field 0 (isLoading) with fieldId 0 counts. That sets 0x1 and returns true to
    // report a change; every other combination returns false.
    if (localFieldId == 0) {
      LiveData liveData = (LiveData)object;
      if (fieldId == 0) {
        synchronized (this) {
          this.pendingFlags |= 0x1L;
          return true;
        } 
      } 
    } 
    return false;
  }
  
  @Override
  public final boolean setVariable(Serializable serializable) {
    return false;
  }
  
  @Override
  public final void setShowFooter(Boolean showFooter) {
    this.showFooter = showFooter;
    synchronized (this) {
      // ORs in its own bit rather than assigning, so bits from other setters pending before the
      // next pass survive.
      this.pendingFlags |= 0x10L;
    } 
    notifyPropertyChanged(11);
    requestRebind();
  }
  
  @Override
  public final void setShowDetails(Boolean showDetails) {
    this.showDetails = showDetails;
    synchronized (this) {
      // Bit 0x4 appears only in mask 0x24, so a new showDetails value touches the five detail
      // views and nothing else.
      this.pendingFlags |= 0x4L;
    } 
    notifyPropertyChanged(12);
    requestRebind();
  }
  
  @Override
  public final void setPaymentSummary(PaymentSummary paymentSummary) {
    this.paymentSummary = paymentSummary;
    synchronized (this) {
      // Bit 0x2 appears only in mask 0x22, so a new summary rewrites the ten texts but not any
      // visibility.
      this.pendingFlags |= 0x2L;
    } 
    notifyPropertyChanged(13);
    requestRebind();
  }
  
  @Override
  public final void setViewModel(PayBillsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 is only in mask 0x29. A new view model re-registers its isLoading and updates the
      // button and progress bar, but leaves the texts and the listener alone.
      this.pendingFlags |= 0x8L;
    } 
    notifyPropertyChanged(18);
    requestRebind();
  }
}
