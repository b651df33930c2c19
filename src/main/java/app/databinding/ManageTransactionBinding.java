/*
 * Fills a transaction-details screen from a ManageTransactionDetails.ManageData and shows or hides
 * its action area from the isLoading LiveData of a PaymentsViewModel. setTransaction, setPayee,
 * l() and the isLoading change handler each set one bit in dirtyFlags: 2, 4, 8 and 1. e() takes
 * and clears that word, then runs only the blocks whose mask matches: mask 10 for the texts, 13
 * for visibility and 8 for the click listener. A tap on detailsIcon reaches onClick through
 * clickCallback and posts to the view model's navigateEvent and actionClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.payments.PaymentsViewModel;
import app.spans.SpannableBuilder;

import carbon.widget.FrameLayout;

import com.garvanix.android.models.Event;
import com.garvanix.android.ui.manage.ManageTransactionDetails;

import java.io.Serializable;

import kotlin.Unit;

public final class ManageTransactionBinding extends TransactionDetailsBinding implements ClickCallback.ClickListener {
    public final ClickCallback clickCallback;
    public long dirtyFlags;
    public final ProgressBar progressBar;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    // Maps view ids to their slot in the bindings array.
    static {
        viewIdIndex.put(2131428470, 16);
        viewIdIndex.put(2131429452, 17);
        viewIdIndex.put(2131428025, 18);
        viewIdIndex.put(2131428396, 19);
        viewIdIndex.put(2131428079, 20);
        viewIdIndex.put(2131428820, 21);
        viewIdIndex.put(2131427992, 22);
        viewIdIndex.put(2131428592, 23);
        viewIdIndex.put(2131428014, 24);
        viewIdIndex.put(2131429223, 25);
        viewIdIndex.put(2131428801, 26);
        viewIdIndex.put(2131429156, 27);
        viewIdIndex.put(2131428644, 28);
        viewIdIndex.put(2131429134, 29);
        viewIdIndex.put(2131428609, 30);
        viewIdIndex.put(2131430155, 31);
        viewIdIndex.put(2131429163, 32);
        viewIdIndex.put(2131428654, 33);
        viewIdIndex.put(2131429263, 34);
        viewIdIndex.put(2131428987, 35);
        viewIdIndex.put(2131429265, 36);
        viewIdIndex.put(2131428989, 37);
        viewIdIndex.put(2131429168, 38);
        viewIdIndex.put(2131428667, 39);
        viewIdIndex.put(2131429167, 40);
        viewIdIndex.put(2131428666, 41);
    }

    /**
     * Requests a 42-slot array. viewIdIndex covers slots 16 to 41, and the private constructor
     * also reads every slot from 0 to 15, including the root at 0 and progressBar at 12.
     */
    public ManageTransactionBinding(f1.d_2 bindingComponent, View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 42, null, viewIdIndex));
    }

    private ManageTransactionBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
        // Slots 16 and 17 go through AppBarBinder.bind and CardBinding3.bind only when non-null,
        // so the superclass can receive null for either. Every other slot is cast directly and
        // throws ClassCastException on a type mismatch.
        super(bindingComponent, root, (FrameLayout) bindings[13], (FrameLayout) bindings[18], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[19], bindings[16] != null ? AppBarBinder.bind((View) bindings[16]) : null, (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[1], (LinearLayoutCompat) bindings[29], (LinearLayoutCompat) bindings[40], (LinearLayoutCompat) bindings[38], (LinearLayoutCompat) bindings[34], (LinearLayoutCompat) bindings[36], bindings[17] != null ? CardBinding3.bind((View) bindings[17]) : null, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9]);
        this.dirtyFlags = -1;
        this.detailsDivider.setTag(null);
        this.detailsIcon.setTag(null);
        this.detailsBalance.setTag(null);
        this.detailsBalanceValue.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 12 goes into this class's own progressBar field, which is the bar that e() toggles
        // against the loading flag.
        ProgressBar progressBar = (ProgressBar) bindings[12];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        ((LinearLayoutCompat) bindings[4]).setTag(null);
        this.detailsDate.setTag(null);
        this.headerScopes.setTag(null);
        this.headerState.setTag(null);
        this.linkStatus.setTag(null);
        this.linkSubtitle.setTag(null);
        this.pinTitle.setTag(null);
        this.scopeDescription.setTag(null);
        this.summaryLabel.setTag(null);
        this.summaryValue.setTag(null);
        t(root);
        // Built before l() because l() sets bit 8, and the bit-8 pass in e() attaches
        // clickCallback to detailsIcon. Id 1 is what onClick later receives as sourceId.
        this.clickCallback = new ClickCallback(this, 1);
        l();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock. A setter or an isLoading change that
        // arrives during this pass sets its bit on the cleared word, and the next pass handles it
        // instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ManageTransactionDetails.ManageData transaction = this.transaction;
        PaymentsViewModel viewModel = this.payee;
        String displayAccountName;
        SpannableBuilder sourceAccountNumber;
        String destinationBankName;
        String transactionType;
        String remark;
        String transactionId;
        String transactionDate;
        String sourceAccountName;
        String destinationAccountNumber;
        String amount;
        // Mask 10 is bit 2 from setTransaction plus bit 8 from l(). A null transaction leaves
        // every local null, and the texts below are then set to null rather than skipped.
        if ((dirtyFlags & 10) != 0 && transaction != null) {
            displayAccountName = transaction.getDisplayAccountName();
            sourceAccountNumber = transaction.getTransactionMode();
            destinationBankName = transaction.getDisplayBankName();
            transactionType = transaction.getDisplaySourceAccountNumber();
            remark = transaction.getEndDate();
            transactionId = transaction.getReferenceNumber();
            transactionDate = transaction.getDateCreated();
            sourceAccountName = transaction.getDisplayAlias();
            destinationAccountNumber = transaction.getDisplayAccountNumber();
            amount = transaction.getAmount();
        } else {
            amount = null;
            transactionDate = null;
            sourceAccountName = null;
            destinationAccountNumber = null;
            displayAccountName = null;
            sourceAccountNumber = null;
            destinationBankName = null;
            transactionType = null;
            remark = null;
            transactionId = null;
        }
        // Mask 13 is bit 1 (isLoading changed), bit 4 (setPayee) and bit 8 (l()). Example: after
        // setPayee alone the word is 4, so 4 & 13 = 4 runs this block, while 4 & 10 = 0 leaves the
        // texts alone.
        long j2 = 13 & dirtyFlags;
        int actionVisibility = View.VISIBLE;
        int progressVisibility;
        if (j2 != 0) {
            MutableLiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading : null;
            // Registers the current isLoading under local field id 0, the same id that o() routes
            // to onChangeViewModelGetIsLoading. With no view model, null is passed.
            v(0, isLoading);
            boolean loading = f1.g_2.r(isLoading != null ? isLoading.getValue() : null);
            if (j2 != 0) {
                dirtyFlags |= loading ? 160 : 80;
            }
            // While loading, the action frame and text become INVISIBLE and keep their space while
            // the bar shows. Otherwise the action stays VISIBLE and the bar is GONE.
            progressVisibility = loading ? View.VISIBLE : View.GONE;
            if (loading) {
                actionVisibility = View.INVISIBLE;
            }
        } else {
            // This default never reaches the views, because the visibility block below checks the
            // same mask 13 and the bits OR'ed in above do not overlap 13.
            progressVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 13) != 0) {
            this.detailsDivider.setVisibility(actionVisibility);
            this.detailsBalance.setVisibility(actionVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        // Only a pass carrying bit 8, which l() sets, attaches the listener; setTransaction and
        // setPayee leave it as it is.
        if ((8 & dirtyFlags) != 0) {
            this.detailsIcon.setOnClickListener(this.clickCallback);
        }
        // Each view gets the getter stored in its local: detailsDate gets getAmount(),
        // headerScopes getDisplaySourceAccountNumber(), headerState getDisplayAccountNumber(),
        // linkStatus getDisplayAlias(), linkSubtitle getDisplayBankName(), pinTitle the
        // SpannableBuilder from getTransactionMode(), scopeDescription getDateCreated(),
        // summaryLabel getReferenceNumber() and summaryValue getEndDate().
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.detailsBalanceValue, displayAccountName);
            TextViewBindingAdapter.setText(this.detailsDate, amount);
            TextViewBindingAdapter.setText(this.headerScopes, transactionType);
            TextViewBindingAdapter.setText(this.headerState, destinationAccountNumber);
            TextViewBindingAdapter.setText(this.linkStatus, sourceAccountName);
            TextViewBindingAdapter.setText(this.linkSubtitle, destinationBankName);
            TextViewBindingAdapter.setText(this.pinTitle, sourceAccountNumber);
            TextViewBindingAdapter.setText(this.scopeDescription, transactionDate);
            TextViewBindingAdapter.setText(this.summaryLabel, transactionId);
            TextViewBindingAdapter.setText(this.summaryValue, remark);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1, 2 and 4 are dropped. Nothing is lost,
            // because bit 8 alone passes masks 10, 13 and 8, and the next e() runs every block.
            this.dirtyFlags = 8;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int index, Object objectValue) {
        // Only local field 0, the isLoading LiveData registered in e(), is observed; any other id
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelGetIsLoading((LiveData) objectValue, index);
    }

    private boolean onChangeViewModelGetIsLoading(LiveData<Boolean> viewModelLiveData, int fieldId) {
        // Bit 1 makes the next e() recompute only visibility, since 1 & 13 is non-zero while 1 &
        // 10 and 1 & 8 are zero.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setTransaction(ManageTransactionDetails.ManageData transaction) {
        this.transaction = transaction;
        synchronized (this) {
            // Bit 2 schedules only the text block: 2 & 10 = 2, while 2 & 13 and 2 & 8 are zero.
            this.dirtyFlags |= 2;
        }
        d(13);
        q();
    }

    @Override
    public final void setPayee(PaymentsViewModel viewModel) {
        this.payee = viewModel;
        synchronized (this) {
            // Bit 4 schedules the visibility block, which also registers the new view model's
            // isLoading. The texts and the listener stay untouched, since 4 & 10 and 4 & 8 are
            // zero.
            this.dirtyFlags |= 4;
        }
        d(18);
        q();
    }

    @Override
    public final boolean u(Serializable state) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is ignored because clickCallback, built with id 1, is the only callback here.
        // With no payee set, the tap does nothing.
        PaymentsViewModel viewModel = this.payee;
        if (viewModel != null) {
            // MutableLiveData.setValue must run on the main thread. navigateEvent is set before
            // actionClicked, so its active observers are notified first.
            viewModel.navigateEvent.setValue(new Event<>(Unit.INSTANCE));
            viewModel.actionClicked.setValue(Boolean.TRUE);
        }
    }
}
