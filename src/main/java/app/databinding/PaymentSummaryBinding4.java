/*
 * Binds a bill-payment summary screen. setLoading, setPaymentSummary and setViewModel each store
 * their value, set a dirty bit and request a rebind. Three LiveData values of the view model
 * (dismissed, reloading, confirmEnabled) are registered under local fields 0 to 2, so their
 * changes set bits 0x1, 0x2 and 0x4 through onFieldChange. executeBindings snapshots and clears
 * the bits, then refreshes only the changed groups: twelve summary texts, five loading-dependent
 * visibilities, icon backgrounds and the confirm card. Taps on the three cards reach onClick with
 * ids 1 to 3 and post events; two of the handlers also set the LiveData that restyles an icon.
 */
package app.databinding;

import adapters.BindingAdapters;
import androidx.databinding.adapters.ViewBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import binding.BindingComponent;
import binding.DataBindingBase;

import callback.ClickCallback;

import carbon.widget.FrameLayout;

import com.garvanix.android.models.Event;
import com.garvanix.android.models.PaymentSummary;

import java.io.Serializable;

import kotlin.Unit;

import pay_bills.viewmodel.PayBillsViewModel;

import resources.DrawableLoader;

public final class PaymentSummaryBinding4 extends PaymentSummaryBinding3 implements ClickCallback.ClickListener {

    /**
     * The static block fills it with seventeen view ids, mapped to slots 23 to 39 of the 40-slot
     * binding array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Dirty flag bits: 0x1 dismissed, 0x2 reloading, 0x4 confirm enabled,
    // 0x8 payment summary, 0x10 loading, 0x20 view model, 0x40 initial bind
    public long dirtyFlags = -1L;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    /**
     * Callback ids: firstCallback is 1 on firstCard, secondCallback is 2 on thirdCard, and
     * thirdCallback is 3 on secondCard. onClick switches on these ids.
     */
    public final ClickCallback thirdCallback;
    public final ClickCallback firstCallback;
    public final ClickCallback secondCallback;

    static {
        sViewsWithIds.put(2131427460, 23);
        sViewsWithIds.put(2131429432, 24);
        sViewsWithIds.put(2131428453, 25);
        sViewsWithIds.put(2131428889, 26);
        sViewsWithIds.put(2131428067, 27);
        sViewsWithIds.put(2131428985, 28);
        sViewsWithIds.put(2131428068, 29);
        sViewsWithIds.put(2131428359, 30);
        sViewsWithIds.put(2131427997, 31);
        sViewsWithIds.put(2131428607, 32);
        sViewsWithIds.put(2131427998, 33);
        sViewsWithIds.put(2131428375, 34);
        sViewsWithIds.put(2131428885, 35);
        sViewsWithIds.put(2131428947, 36);
        sViewsWithIds.put(2131428590, 37);
        sViewsWithIds.put(2131428726, 38);
        sViewsWithIds.put(2131428983, 39);
    }

    public PaymentSummaryBinding4(BindingComponent bindingComponent, View view) {
        // Requests a 40-slot array for this layout. The private constructor casts each slot to the
        // view type the superclass expects.
        this(bindingComponent, view, DataBindingBase.mapBindings(bindingComponent, view, 40, null, sViewsWithIds));
    }

    private PaymentSummaryBinding4(BindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 23 is wrapped with FrameBinding.bind when present and passed as null otherwise.
        super(bindingComponent, view, objArr[23] != null ? FrameBinding.bind((View) objArr[23]) : null,
                (FrameLayout) objArr[16], (FrameLayout) objArr[20], (FrameLayout) objArr[18],
                (AppCompatImageView) objArr[34], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[26],
                (AppCompatTextView) objArr[22], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[11],
                (NestedScrollView) objArr[24], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[7],
                (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[9],
                (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[15],
                (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[1],
                (View) objArr[13]);

        firstCard.setTag(null);
        secondCard.setTag(null);
        thirdCard.setTag(null);
        titleView.setTag(null);
        amountView.setTag(null);
        statusView.setTag(null);
        referenceNumberView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        firstIcon = (AppCompatImageView) objArr[17];
        firstIcon.setTag(null);
        secondIcon = (AppCompatImageView) objArr[19];
        secondIcon.setTag(null);
        thirdIcon = (AppCompatImageView) objArr[21];
        thirdIcon.setTag(null);
        dateView.setTag(null);
        fee.setTag(null);
        tax.setTag(null);
        discount.setTag(null);
        subtotal.setTag(null);
        shippingHandling.setTag(null);
        total.setTag(null);
        grandTotal.setTag(null);
        detailsButton.setTag(null);
        backToHome.setTag(null);
        disclaimer.setTag(null);
        dividerView.setTag(null);
        setRootTag(view);

        // The ids passed here come back as sourceId in onClick. Which card gets which callback is
        // decided in executeBindings on the initial bind.
        thirdCallback = new ClickCallback(this, 3);
        firstCallback = new ClickCallback(this, 1);
        secondCallback = new ClickCallback(this, 2);
        // Leaves only the initial-bind bit set, so the first pass writes every view group.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 rather than ORing it: every mask tested in executeBindings includes
            // 0x40, so this one bit forces a full refresh.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        // Returns false for any argument; values come through the typed setters.
        return false;
    }

    @Override
    public final void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Bit 0x10 feeds the 0x50 group, which switches five views between VISIBLE and GONE.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setPaymentSummary(PaymentSummary paymentSummary) {
        this.paymentSummary = paymentSummary;
        synchronized (this) {
            // Bit 0x8 feeds the 0x48 group, which rewrites all twelve summary texts.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setViewModel(PayBillsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is part of the 0x61, 0x62 and 0x64 masks. A new view model therefore has
            // all three of its LiveData values re-read and re-registered in the next pass.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local fields 0, 1 and 2 are the slots executeBindings uses for dismissed, reloading and
        // confirmEnabled. Any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelDismissed((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelReloading((LiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelConfirmEnabled((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelDismissed(LiveData viewModelDismissed, int fieldId) {
        // Only fieldId 0 marks a change. The reloading and confirmEnabled handlers repeat this
        // test with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReloading(LiveData viewModelReloading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmEnabled(LiveData viewModelConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: a setter or LiveData change that arrives after
            // this point leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentSummary paymentSummary = this.paymentSummary;
        Boolean loading = this.loading;
        PayBillsViewModel viewModel = this.viewModel;
        String paymentSummaryMainFieldValue = null;
        String paymentSummaryE2eRefNo = null;
        String paymentSummarySourceAccountName = null;
        String paymentSummarySourceAccountNumber = null;
        String paymentSummaryRemarks = null;
        String paymentSummaryMainFieldKey = null;
        String paymentSummaryBillerName = null;
        String paymentSummaryTransferDate = null;
        String paymentSummaryTransactionFee = null;
        String paymentSummaryAmount = null;
        String paymentSummaryTotalAmount = null;
        String paymentSummaryTransferringDate = null;

        // Mask 0x48 is the summary bit plus the initial-bind bit. With a null summary all twelve
        // strings stay null, and the text views below receive null.
        if ((dirtyFlags & 0x48L) != 0L && paymentSummary != null) {
            paymentSummaryMainFieldValue = paymentSummary.getMainFieldValue();
            paymentSummaryE2eRefNo = paymentSummary.getE2eRefNo();
            paymentSummarySourceAccountName = paymentSummary.getSourceAccountName();
            paymentSummarySourceAccountNumber = paymentSummary.getSourceAccountNumber();
            paymentSummaryRemarks = paymentSummary.getRemarks();
            paymentSummaryMainFieldKey = paymentSummary.getMainFieldKey();
            paymentSummaryBillerName = paymentSummary.getBillerName();
            paymentSummaryTransferDate = paymentSummary.getTransferDate();
            paymentSummaryTransactionFee = paymentSummary.getTransactionFee();
            paymentSummaryAmount = paymentSummary.getAmount();
            paymentSummaryTotalAmount = paymentSummary.getTotalAmount();
            paymentSummaryTransferringDate = paymentSummary.getTransferringDate();
        }

        int loadingViewGoneViewVISIBLE;
        // Mask 0x50 is the loading bit plus the initial-bind bit.
        long dirtyFlagsAndLoading = (dirtyFlags & 0x50L);
        if (dirtyFlagsAndLoading != 0L) {
            boolean loadingNotNullSafeUnbox = DataBindingBase.safeUnbox(loading);

            if (dirtyFlagsAndLoading != 0L) {
                if (loadingNotNullSafeUnbox) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }

            // Example: setLoading(Boolean.TRUE) makes the five views VISIBLE; false makes them
            // GONE.
            loadingViewGoneViewVISIBLE = loadingNotNullSafeUnbox ? View.VISIBLE : View.GONE;
        } else {
            // Placeholder only: the visibility calls run under the same 0x50 mask that skipped
            // this branch.
            loadingViewGoneViewVISIBLE = View.VISIBLE;
        }

        int amountColor;
        boolean viewModelConfirmEnabled_;
        int thirdIconTint;
        Drawable thirdIconBackground;
        Drawable firstIconBackground;
        Drawable secondIconBackground;
        // Mask 0x67 is every bit that involves the view model: its three LiveData bits, the view
        // model bit and the initial-bind bit.
        if ((dirtyFlags & 0x67L) != 0L) {
            long dirtyFlagsAndDismissed = (dirtyFlags & 0x61L);
            if (dirtyFlagsAndDismissed != 0L) {
                MutableLiveData<Boolean> viewModelDismissed;
                if (viewModel != null) {
                    // read viewModel.dismissed
                    viewModelDismissed = viewModel.dismissed;
                } else {
                    viewModelDismissed = null;
                }
                // Slot 0 pairs with onFieldChange case 0, so later changes to dismissed set bit
                // 0x1. Null is registered when there is no view model.
                updateLiveDataRegistration(0, viewModelDismissed);

                boolean viewModelDismissed_ = DataBindingBase.safeUnbox(viewModelDismissed != null ? viewModelDismissed.getValue() : null);

                if (dirtyFlagsAndDismissed != 0L) {
                    if (viewModelDismissed_) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // Example: after a tap on thirdCard sets dismissed to true, secondIcon gets the
                // same drawable resource that firstIcon uses below; false clears the background.
                if (viewModelDismissed_) {
                    secondIconBackground = DrawableLoader.getDrawable(secondIcon.getContext(), 2131230981);
                } else {
                    secondIconBackground = null;
                }
            } else {
                secondIconBackground = null;
            }

            long dirtyFlagsAndReloading = (dirtyFlags & 0x62L);
            if (dirtyFlagsAndReloading != 0L) {
                MutableLiveData<Boolean> viewModelReloading;
                if (viewModel != null) {
                    // read viewModel.reloading
                    viewModelReloading = viewModel.reloading;
                } else {
                    viewModelReloading = null;
                }
                // Slot 1 pairs with onFieldChange case 1 and bit 0x2.
                updateLiveDataRegistration(1, viewModelReloading);

                boolean viewModelReloading_ = DataBindingBase.safeUnbox(viewModelReloading != null ? viewModelReloading.getValue() : null);

                if (dirtyFlagsAndReloading != 0L) {
                    if (viewModelReloading_) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // A tap on firstCard sets reloading to true, which brings in this background on
                // the next pass.
                if (viewModelReloading_) {
                    firstIconBackground = DrawableLoader.getDrawable(firstIcon.getContext(), 2131230981);
                } else {
                    firstIconBackground = null;
                }
            } else {
                firstIconBackground = null;
            }

            long dirtyFlagsAndConfirmEnabled = (dirtyFlags & 0x64L);
            if (dirtyFlagsAndConfirmEnabled != 0L) {
                MutableLiveData<Boolean> viewModelConfirmEnabled;
                if (viewModel != null) {
                    // read viewModel.confirmEnabled
                    viewModelConfirmEnabled = viewModel.confirmEnabled;
                } else {
                    viewModelConfirmEnabled = null;
                }
                // Slot 2 pairs with onFieldChange case 2 and bit 0x4.
                updateLiveDataRegistration(2, viewModelConfirmEnabled);

                viewModelConfirmEnabled_ = DataBindingBase.safeUnbox(viewModelConfirmEnabled != null ? viewModelConfirmEnabled.getValue() : null);

                if (dirtyFlagsAndConfirmEnabled != 0L) {
                    if (viewModelConfirmEnabled_) {
                        dirtyFlags |= 0x4500L;
                    } else {
                        dirtyFlags |= 0x2280L;
                    }
                }

                // The two states style the confirm icon the opposite way: enabled clears the
                // background and uses one tint, while disabled sets a background drawable and uses
                // tint 2131100069.
                thirdIconBackground = viewModelConfirmEnabled_ ? null : DrawableLoader.getDrawable(thirdIcon.getContext(), 2131230980);
                thirdIconTint = viewModelConfirmEnabled_
                        ? DataBindingBase.getColorFromResource(2131100078, thirdIcon)
                        : DataBindingBase.getColorFromResource(2131100069, thirdIcon);
                // When disabled, the amount text takes the same colour resource as the disabled
                // icon tint.
                if (viewModelConfirmEnabled_) {
                    amountColor = DataBindingBase.getColorFromResource(2131099700, amountView);
                } else {
                    amountColor = DataBindingBase.getColorFromResource(2131100069, amountView);
                }
            } else {
                // These defaults reach no view, because the 0x64 block below is skipped in the
                // same case.
                viewModelConfirmEnabled_ = false;
                amountColor = 0;
                thirdIconBackground = null;
                thirdIconTint = 0;
            }
        } else {
            viewModelConfirmEnabled_ = false;
            amountColor = 0;
            thirdIconBackground = null;
            thirdIconTint = 0;
            firstIconBackground = null;
            secondIconBackground = null;
        }

        if ((dirtyFlags & 0x40L) != 0L) {
            // Listeners for firstCard and thirdCard are set once, on the initial bind. They read
            // this.viewModel at tap time.
            this.firstCard.setOnClickListener(this.firstCallback);
            this.thirdCard.setOnClickListener(this.secondCallback);
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            this.secondCard.setEnabled(viewModelConfirmEnabled_);
            // Sets the tap listener with id 3 on secondCard and makes the card clickable only
            // while confirmEnabled is true. The card is also disabled in the opposite state.
            ViewBindingAdapter.setOnClick(this.secondCard, this.thirdCallback, viewModelConfirmEnabled_);
            this.amountView.setTextColor(amountColor);
            this.thirdIcon.setBackground(thirdIconBackground);
            // image tinting needs API 21
            if (DataBindingBase.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.thirdIcon.setImageTintList(ColorStateList.valueOf(thirdIconTint));
            }
        }

        if ((dirtyFlags & 0x48L) != 0L) {
            // Views receive summary fields by position, not by their names. For example, dateView
            // shows getAmount, fee shows getMainFieldValue, tax shows getBillerName and disclaimer
            // shows getE2eRefNo.
            BindingAdapters.setText(this.titleView, paymentSummaryMainFieldKey);
            BindingAdapters.setText(this.dateView, paymentSummaryAmount);
            BindingAdapters.setText(this.fee, paymentSummaryMainFieldValue);
            BindingAdapters.setText(this.tax, paymentSummaryBillerName);
            BindingAdapters.setText(this.discount, paymentSummaryTransferDate);
            BindingAdapters.setText(this.subtotal, paymentSummaryRemarks);
            BindingAdapters.setText(this.shippingHandling, paymentSummarySourceAccountName);
            BindingAdapters.setText(this.total, paymentSummarySourceAccountNumber);
            BindingAdapters.setText(this.grandTotal, paymentSummaryTotalAmount);
            BindingAdapters.setText(this.detailsButton, paymentSummaryTransferringDate);
            BindingAdapters.setText(this.backToHome, paymentSummaryTransactionFee);
            BindingAdapters.setText(this.disclaimer, paymentSummaryE2eRefNo);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            // All five views take the same visibility, so they appear and disappear together with
            // the loading flag.
            this.statusView.setVisibility(loadingViewGoneViewVISIBLE);
            this.referenceNumberView.setVisibility(loadingViewGoneViewVISIBLE);
            this.grandTotal.setVisibility(loadingViewGoneViewVISIBLE);
            this.backToHome.setVisibility(loadingViewGoneViewVISIBLE);
            this.dividerView.setVisibility(loadingViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // firstIcon and secondIcon sit in separate groups, so a change to reloading leaves
            // secondIcon untouched, and a change to dismissed leaves firstIcon untouched.
            this.firstIcon.setBackground(firstIconBackground);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.secondIcon.setBackground(secondIconBackground);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            // Reached only from secondCard, which executeBindings keeps clickable only while
            // confirmEnabled is true.
            case 3: {
                PayBillsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 1: {
                PayBillsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Posts the refresh event, then sets reloading to true. That LiveData is
                    // registered under slot 1, which marks bit 0x2 and gives firstIcon its
                    // background on the next pass.
                    viewModel.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
                    viewModel.reloading.setValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                PayBillsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Posts the retry event, then sets dismissed to true, which restyles
                    // secondIcon on the next pass. With no view model set, each tap does nothing.
                    viewModel.retryEvent.setValue(new Event<>(Unit.INSTANCE));
                    viewModel.dismissed.setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }
}
