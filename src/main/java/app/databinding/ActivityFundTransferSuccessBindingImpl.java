package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.PaymentSummary;

import java.io.Serializable;

import adapters.BindingAdapters;

import app.ui.callbacks2.PayeeViewModel;

import binding.BindingBase;
import binding.BindingComponent;

/**
 * Binds the transfer receipt (activity_fund_transfer_success): the summary's texts, the fee rows'
 * visibility (showFees) and the save-payee row's visibility (loading). Slots 1 to 43 are the
 * tagged views in the order of SummaryBindingBase's constructor. Dirty bits: 0x1 summary, 0x2
 * showFees, 0x4 loading, 0x8 viewModel, 0x10 rebind all.
 */
public final class ActivityFundTransferSuccessBindingImpl extends SummaryBindingBase {
  public long mDirtyFlags = -1L;

  public ActivityFundTransferSuccessBindingImpl(BindingComponent component, View view) {
    this(component, view, BindingBase.n(component, view, 44, null, null));
  }

  private ActivityFundTransferSuccessBindingImpl(BindingComponent component, View view, Object[] b) {
    super(component, view, b[1] != null ? FrameBinding.bind((View) b[1]) : null, (MaterialCardView) b[2], (FrameLayout) b[3], (MaterialCardView) b[4], (MaterialCardView) b[5], (FrameLayout) b[6], (FrameLayout) b[7], (AppCompatImageView) b[8], (AppCompatImageView) b[9], (AppCompatTextView) b[10], (AppCompatTextView) b[11], (AppCompatTextView) b[12], (AppCompatTextView) b[13], (AppCompatTextView) b[14], (AppCompatTextView) b[15], (AppCompatTextView) b[16], (AppCompatTextView) b[17], (AppCompatTextView) b[18], (AppCompatTextView) b[19], (NestedScrollView) b[20], (AppCompatTextView) b[21], (AppCompatTextView) b[22], (AppCompatTextView) b[23], (AppCompatTextView) b[24], (AppCompatTextView) b[25], (AppCompatTextView) b[26], (AppCompatTextView) b[27], (AppCompatTextView) b[28], (AppCompatTextView) b[29], (AppCompatTextView) b[30], (AppCompatTextView) b[31], (AppCompatTextView) b[32], (AppCompatTextView) b[33], (AppCompatTextView) b[34], (AppCompatTextView) b[35], (AppCompatTextView) b[36], (AppCompatTextView) b[37], (AppCompatTextView) b[38], (AppCompatTextView) b[39], (AppCompatTextView) b[40], (AppCompatTextView) b[41], (AppCompatTextView) b[42], (View) b[43]);
    for (int i = 1; i < b.length; i++) {
      if (b[i] != null) ((View) b[i]).setTag(null);
    }
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    PaymentSummary s = this.summary;
    if ((dirtyFlags & 0x11L) != 0L) {
      BindingAdapters.setText(this.titleText, s != null ? s.getRefNo() : null);
      BindingAdapters.setText(this.statusText, s != null ? s.getPurpose() : null);
      BindingAdapters.setText(this.sourceNameText, s != null ? s.getSourceAccountName() : null);
      BindingAdapters.setText(this.sourceNumberText, s != null ? s.getSourceAccountNumber() : null);
      BindingAdapters.setText(this.amountText, s != null ? s.getAmount() : null);
      BindingAdapters.setText(this.destinationNameText, s != null ? s.getDestinationAccountName() : null);
      BindingAdapters.setText(this.destinationNumberText, s != null ? s.getDestinationAccountNumber() : null);
      BindingAdapters.setText(this.dueDateText, s != null ? s.getStartDate() : null);
      BindingAdapters.setText(this.feeText, s != null ? s.getTransactionFee() : null);
      BindingAdapters.setText(this.totalText, s != null ? s.getTotalAmount() : null);
      BindingAdapters.setText(this.sideText, s != null ? s.getFrequency() : null);
      BindingAdapters.setText(this.helpText, s != null ? s.getOfiRefNo() : null);
      BindingAdapters.setText(this.bottomText, s != null ? s.getEndDate() : null);
      BindingAdapters.setText(this.transferDateText, s != null ? s.getTransferDate() : null);
      BindingAdapters.setText(this.transferringText, s != null ? s.getSendDate() : null);
      BindingAdapters.setText(this.textSeven, s != null ? s.getIbftUserReferenceNumber() : null);
      BindingAdapters.setText(this.textEight, s != null ? s.getDisclaimerTransactions() : null);
    }
    // The fee and total rows show only with showFees.
    if ((dirtyFlags & 0x12L) != 0L) {
      int visibility = BindingBase.safeUnbox(this.showFees) ? View.VISIBLE : View.GONE;
      this.labelTwo.setVisibility(visibility);
      this.feeText.setVisibility(visibility);
      this.labelFive.setVisibility(visibility);
      this.totalText.setVisibility(visibility);
    }
    if ((dirtyFlags & 0x14L) != 0L) {
      this.rowLayoutThree.setVisibility(BindingBase.safeUnbox(this.loading) ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(Serializable value) {
    return false;
  }

  @Override
  public final void setSummary(PaymentSummary paymentSummary) {
    this.summary = paymentSummary;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public final void setFeeVisible(Boolean showFees) {
    this.showFees = showFees;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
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
  public final void setViewModel(PayeeViewModel payeeViewModel) {
    this.viewModel = payeeViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
}
