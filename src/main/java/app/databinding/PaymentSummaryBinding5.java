/*
 * Binds a payment summary screen with three inputs. The fields of a PaymentSummary fill twelve
 * text views, and two Boolean flags show or hide groups of views. The isLoading LiveData of a
 * TransactionViewModel decides whether the pay button or the progress bar is visible. Each setter
 * stores its value, ORs in its own dirty bit and calls d and q. e() then clears the bits and
 * touches only the view groups whose masks match. Bit 32 is the full rebind the constructor
 * requests through l(), so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.PaymentSummary;

import app.constants.TransactionViewModel;

import java.io.Serializable;

public final class PaymentSummaryBinding5 extends PaymentBinding {

    /**
     * Maps layout view ids to slots 19 to 47 of the 48-slot bindings array; slots 0 to 18 are read
     * by index without it.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Guarded by synchronized (this); setters and onChangeViewModelIsLoading add bits, and e()
     * takes and clears them.
     */
    public long dirtyFlags;
    /**
     * The only view declared in this class; the other views used here are inherited.
     */
    public final ProgressBar progressBar;

    static {
        SparseIntArray viewIdMap2 = new SparseIntArray();
        viewIdMap = viewIdMap2;
        viewIdMap2.put(2131428470, 19);
        viewIdMap.put(2131429032, 20);
        viewIdMap.put(2131428985, 21);
        viewIdMap.put(2131429860, 22);
        viewIdMap.put(2131428066, 23);
        viewIdMap.put(2131428664, 24);
        viewIdMap.put(2131428104, 25);
        viewIdMap.put(2131428011, 26);
        viewIdMap.put(2131428392, 27);
        viewIdMap.put(2131428053, 28);
        viewIdMap.put(2131428951, 29);
        viewIdMap.put(2131428706, 30);
        viewIdMap.put(2131428996, 31);
        viewIdMap.put(2131428690, 32);
        viewIdMap.put(2131429030, 33);
        viewIdMap.put(2131428650, 34);
        viewIdMap.put(2131430206, 35);
        viewIdMap.put(2131428778, 36);
        viewIdMap.put(2131430333, 37);
        viewIdMap.put(2131428797, 38);
        viewIdMap.put(2131430351, 39);
        viewIdMap.put(2131428926, 40);
        viewIdMap.put(2131428590, 41);
        viewIdMap.put(2131428675, 42);
        viewIdMap.put(2131430229, 43);
        viewIdMap.put(2131430453, 44);
        viewIdMap.put(2131428018, 45);
        viewIdMap.put(2131428835, 46);
        viewIdMap.put(2131430230, 47);
    }

    public PaymentSummaryBinding5(f1.d_2 bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            f1.g_2.n(bindingComponent, root, 48, null, viewIdMap)
        );
    }

    private PaymentSummaryBinding5(
        f1.d_2 bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Slot order must match the parameter order of the PaymentBinding constructor, or a cast
        // fails or the wrong view is wired. Slot 19 is an included layout, bound through
        // AppBarBinder.bind only when present and passed as null otherwise.
        super(
            bindingComponent,
            root,
            (AppCompatButton) bindings[18],
            (MaterialCardView) bindings[16],
            (MaterialCardView) bindings[45],
            (MaterialCardView) bindings[28],
            (AppCompatImageView) bindings[27],
            (bindings[19] != null ? AppBarBinder.bind((View) bindings[19]) : null),
            (AppCompatTextView) bindings[34],
            (AppCompatTextView) bindings[36],
            (AppCompatTextView) bindings[38],
            (AppCompatTextView) bindings[14],
            (AppCompatTextView) bindings[11],
            (AppCompatTextView) bindings[33],
            (AppCompatTextView) bindings[20],
            (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[35],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[43],
            (AppCompatTextView) bindings[47],
            (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[37],
            (AppCompatTextView) bindings[39],
            (AppCompatTextView) bindings[44],
            (AppCompatTextView) bindings[9],
            (AppCompatTextView) bindings[1],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[15],
            (AppCompatTextView) bindings[12],
            (AppCompatTextView) bindings[8],
            (View) bindings[13]
        );
        // Replaced by 32 when l() runs at the end of the constructor.
        dirtyFlags = -1;
        payButton.setTag(null);
        cardOne.setTag(null);
        amountText.setTag(null);
        feeLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        progressBar = (ProgressBar) bindings[17];
        progressBar.setTag(null);
        totalText.setTag(null);
        dateText.setTag(null);
        timeLabel.setTag(null);
        referenceText.setTag(null);
        recipientLabel.setTag(null);
        noteLabel.setTag(null);
        noteText.setTag(null);
        statusLabel.setTag(null);
        statusText.setTag(null);
        methodLabel.setTag(null);
        methodText.setTag(null);
        hintText.setTag(null);
        divider.setTag(null);
        t(root);
        l();
    }

    // Dirty bits: 1 loading state, 2 summary, 4 flag one, 8 view model, 16 flag two, 32 full rebind
    @Override
    public final void e() {
        // Snapshots and clears the pending bits under the lock, so bits set during the pass wait
        // for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String summarySourceAccountName = null;
        String summarySourceAccountNumber = null;
        String summaryFrequency = null;
        String summaryPurpose = null;
        String summaryDestinationAccountName = null;
        String summaryStartDate = null;
        String summaryTransferDate = null;
        String summaryTransactionFee = null;
        String summaryDestinationAccountNumber = null;
        String summaryAmount = null;
        String summaryTotalAmount = null;
        String summaryEndDate = null;
        // Each bound value is read once into a local, so the pass works on one set of values even
        // if a setter runs meanwhile.
        final PaymentSummary summary = this.summary;
        final Boolean localFlagOne = this.flagOne;
        final TransactionViewModel viewModel = this.viewModel;
        final Boolean localFlagTwo = this.flagTwo;
        int flagOneViewVisibility = View.VISIBLE;
        int payButtonViewVisibility = View.VISIBLE;
        int progressbarProgressBarViewVisibility = View.VISIBLE;
        // Mask 34 is summary or full rebind. When summary is null, all twelve strings stay null
        // and each text view is later given null.
        if ((dirtyFlags & 34) != 0) {
            if (summary != null) {
                summarySourceAccountName = summary.getSourceAccountName();
                summarySourceAccountNumber = summary.getSourceAccountNumber();
                summaryFrequency = summary.getFrequency();
                summaryPurpose = summary.getPurpose();
                summaryDestinationAccountName = summary.getDestinationAccountName();
                summaryStartDate = summary.getStartDate();
                summaryTransferDate = summary.getTransferDate();
                summaryTransactionFee = summary.getTransactionFee();
                summaryDestinationAccountNumber = summary.getDestinationAccountNumber();
                summaryAmount = summary.getAmount();
                summaryTotalAmount = summary.getTotalAmount();
                summaryEndDate = summary.getEndDate();
            }
        }
        // Mask 36 is flag one or full rebind; r receives the Boolean exactly as set, which may be
        // null.
        if ((dirtyFlags & 36) != 0) {
            final boolean nullSafeLocalFlagOne = f1.g_2.r(localFlagOne);
            if ((dirtyFlags & 36) != 0) {
                if (nullSafeLocalFlagOne) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if (nullSafeLocalFlagOne) {
                flagOneViewVisibility = View.VISIBLE;
            } else {
                flagOneViewVisibility = View.GONE;
            }
        }
        // Mask 41 is loading, view model or full rebind. For example, a change of isLoading sets
        // bit 1: 1 & 41 is nonzero, so both visibilities are recomputed, while 1 & 34, 1 & 36 and
        // 1 & 48 are zero, so texts and flag groups stay as they are.
        if ((dirtyFlags & 41) != 0) {
            MutableLiveData<Boolean> viewModelIsLoading = null;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading;
            }
            // Local field 0 matches the case in o(); null is passed when there is no view model.
            v(0, viewModelIsLoading);

            final boolean viewModelGetIsLoading = f1.g_2.r(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            if ((dirtyFlags & 41) != 0) {
                if (viewModelGetIsLoading) {
                    dirtyFlags |= 640;
                } else {
                    dirtyFlags |= 320;
                }
            }

            // Loading hides the pay button (View.GONE) and shows the progress bar
            // (View.VISIBLE). Otherwise it is the reverse, so exactly one of them is visible.
            if (viewModelGetIsLoading) {
                payButtonViewVisibility = View.GONE;
            } else {
                payButtonViewVisibility = View.VISIBLE;
            }
            if (viewModelGetIsLoading) {
                progressbarProgressBarViewVisibility = View.VISIBLE;
            } else {
                progressbarProgressBarViewVisibility = View.GONE;
            }
        }
        int flagTwoViewVisibility = View.VISIBLE;
        // Mask 48 is flag two or full rebind, and it drives only cardOne.
        if ((dirtyFlags & 48) != 0) {
            final boolean nullSafeLocalFlagTwo = f1.g_2.r(localFlagTwo);
            if ((dirtyFlags & 48) != 0) {
                if (nullSafeLocalFlagTwo) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if (nullSafeLocalFlagTwo) {
                flagTwoViewVisibility = View.VISIBLE;
            } else {
                flagTwoViewVisibility = View.GONE;
            }
        }
        // Each group is written under the same mask that computed its value, so a VISIBLE default
        // above is never applied without first being recomputed.
        if ((dirtyFlags & 41) != 0) {
            this.payButton.setVisibility(payButtonViewVisibility);
            this.progressBar.setVisibility(progressbarProgressBarViewVisibility);
        }
        if ((dirtyFlags & 48) != 0) {
            this.cardOne.setVisibility(flagTwoViewVisibility);
        }
        // Flag one shows or hides these five views together. methodLabel and methodText also get
        // summary text below, and their visibility and text are set independently.
        if ((dirtyFlags & 36) != 0) {
            this.amountText.setVisibility(flagOneViewVisibility);
            this.feeLabel.setVisibility(flagOneViewVisibility);
            this.methodLabel.setVisibility(flagOneViewVisibility);
            this.methodText.setVisibility(flagOneViewVisibility);
            this.divider.setVisibility(flagOneViewVisibility);
        }
        // Views get summary fields by this pairing, not by matching names: totalText shows
        // getAmount, methodLabel shows getTotalAmount and methodText shows getTransactionFee.
        if ((dirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(this.totalText, summaryAmount);
            TextViewBindingAdapter.setText(this.dateText, summaryDestinationAccountName);
            TextViewBindingAdapter.setText(this.timeLabel, summaryDestinationAccountNumber);
            TextViewBindingAdapter.setText(this.referenceText, summaryEndDate);
            TextViewBindingAdapter.setText(this.recipientLabel, summaryFrequency);
            TextViewBindingAdapter.setText(this.noteLabel, summaryPurpose);
            TextViewBindingAdapter.setText(this.noteText, summarySourceAccountName);
            TextViewBindingAdapter.setText(this.statusLabel, summarySourceAccountNumber);
            TextViewBindingAdapter.setText(this.statusText, summaryStartDate);
            TextViewBindingAdapter.setText(this.methodLabel, summaryTotalAmount);
            TextViewBindingAdapter.setText(this.methodText, summaryTransactionFee);
            TextViewBindingAdapter.setText(this.hintText, summaryTransferDate);
        }
    }

    /**
     * True while any bit is pending, read under the same lock as the writers.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets the pending bits to exactly 32 and drops the others. 32 lies in all four masks e()
     * checks (34, 36, 41, 48), so every view group is refreshed.
     */
    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        q();
    }

    // Local field 0 is the view model's loading state
    @Override
    public final boolean o(
        int localFieldId,
        int fieldId,
        Object object
    ) {
        // Any local field id other than 0 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading(
                    (LiveData<Boolean>) object,
                    fieldId
                );
        }
        return false;
    }
    /**
     * Field id 0 sets bit 1 and returns true; other field ids return false and leave dirtyFlags as
     * it is.
     */
    private boolean onChangeViewModelIsLoading(
        LiveData<Boolean> ViewModelIsLoading,
        int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Every variable offered this way is rejected with false.
     */
    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    /**
     * Stored before bit 2 is set, so the e() that consumes the bit reads this summary; with null,
     * all twelve text views are given null.
     */
    @Override
    public final void setSummary(PaymentSummary Summary) {
        this.summary = Summary;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        d(13);
        q();
    }

    /**
     * Bit 4 alone reaches only mask 36, so just the five flag-one views change; a null flag is
     * passed on to r as it is.
     */
    @Override
    public final void setFlagOne(Boolean FlagOne) {
        this.flagOne = FlagOne;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        d(11);
        q();
    }

    /**
     * Bit 8 makes the next e() read isLoading from this model, or pass null to v and r when the
     * model is null.
     */
    @Override
    public final void setViewModel(TransactionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        d(18);
        q();
    }

    /**
     * Bit 16 reaches only mask 48, so only cardOne's visibility changes.
     */
    @Override
    public final void setFlagTwo(Boolean FlagTwo) {
        this.flagTwo = FlagTwo;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        d(12);
        q();
    }

}
