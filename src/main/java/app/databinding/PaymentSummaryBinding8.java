/*
 * Binds a payment summary card. Account name, account number and amount text come from a
 * PaymentSummary, while the button and a progress spinner swap visibility from the view model's
 * isLoading LiveData. The setters, the LiveData change callback and l() each put a bit into
 * mDirtyFlags; e() takes and clears the bits under the lock, then updates only the views whose
 * bits are set. Two click callbacks route the button to notifyCancel and the image to notifyRetry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvanix.android.models.PaymentSummary;

import java.io.Serializable;

import callback.ClickCallback;
import app.images.InvestmentViewModel;

/**
 * Binds a PaymentSummary and an InvestmentViewModel. The dirty bits are: 0x1 when isLoading changed,
 * 0x2 when the summary was replaced, 0x4 when the view model was replaced, and 0x10 when l()
 * forces a full pass.
 */
public final class PaymentSummaryBinding8 extends PaymentSummaryBinding7 implements ClickCallback.ClickListener {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429277, 7);
        sViewsWithIds.put(2131429983, 8);
        sViewsWithIds.put(2131429032, 9);
        sViewsWithIds.put(2131428985, 10);
        sViewsWithIds.put(2131429860, 11);
        sViewsWithIds.put(2131428066, 12);
        sViewsWithIds.put(2131428708, 13);
        sViewsWithIds.put(2131430275, 14);
        sViewsWithIds.put(2131428707, 15);
        sViewsWithIds.put(2131430274, 16);
        sViewsWithIds.put(2131428959, 17);
        sViewsWithIds.put(2131430508, 18);
        sViewsWithIds.put(2131428922, 19);
        sViewsWithIds.put(2131428794, 20);
        sViewsWithIds.put(2131430347, 21);
        sViewsWithIds.put(2131428017, 22);
        sViewsWithIds.put(2131428675, 23);
        sViewsWithIds.put(2131430229, 24);
    }
    public final ClickCallback mPrimaryCallback;
    public final ClickCallback mSecondaryCallback;
    /**
     * Every bit starts set; the constructor's l() then narrows this to 0x10, which both masks in
     * e() include, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar mboundView5;

    public PaymentSummaryBinding8(f1.d_2 bindingComponent, View root) {
        // The size 25 is one more than 24, the highest index in sViewsWithIds; indices 0 to 6 have
        // no entry there and are cast directly in the constructor below.
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private PaymentSummaryBinding8(f1.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[6], (FrameLayout) bindings[0],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.button.setTag(null);
        this.layout.setTag(null);
        // The spinner at index 5 is not passed to the base constructor, so this class keeps its
        // own reference for e() to toggle.
        this.mboundView5 = ((ProgressBar) bindings[5]);
        this.mboundView5.setTag(null);
        this.image.setTag(null);
        this.status.setTag(null);
        this.txtAccountName.setTag(null);
        this.txtAccountNumber.setTag(null);
        t(root);
        // listeners
        mPrimaryCallback = new ClickCallback(this, 1);
        mSecondaryCallback = new ClickCallback(this, 2);
        // Called after both callbacks exist, because the 0x10 pass it requests hands them to the
        // button and the image.
        l();
    }

    @Override
    public final void onClick(int n) {
        // Ids follow the constructor: 2 is mSecondaryCallback on the button and leads to
        // notifyCancel, 1 is mPrimaryCallback on the image and leads to notifyRetry; with a null
        // view model either click does nothing.
        switch(n) {
            case 2: {
                InvestmentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyCancel();
                }
                break;
            }
            case 1: {
                InvestmentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.notifyRetry();
                }
                break;
            }
        }
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reading the fields into locals once lets the whole pass use the same summary and view
        // model even if a setter runs meanwhile.
        PaymentSummary paymentSummary = this.paymentSummary;
        java.lang.String paymentSummaryGetSourceAccountNumber = null;
        java.lang.String paymentSummaryGetAmount = null;
        InvestmentViewModel viewModel = this.viewModel;
        int viewModelIsLoadingViewINVISIBLEViewVISIBLE = View.VISIBLE;
        int viewModelIsLoadingViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String paymentSummaryGetSourceAccountName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0x12 is the summary bit 0x2 plus the full-pass bit 0x10; a null summary leaves all three
        // strings null, and they are still applied to the texts below.
        if ((dirtyFlags & 0x12L) != 0) {

                if (paymentSummary != null) {
                    // read paymentSummary.getSourceAccountName()
                    paymentSummaryGetSourceAccountName = paymentSummary.getSourceAccountName();
                    // read paymentSummary.getSourceAccountNumber()
                    paymentSummaryGetSourceAccountNumber = paymentSummary.getSourceAccountNumber();
                    // read paymentSummary.getAmount()
                    paymentSummaryGetAmount = paymentSummary.getAmount();
                }
        }
        // 0x15 is the loading bit 0x1, the view model bit 0x4 and the full-pass bit 0x10, so a new
        // view model or a new isLoading value both reread the LiveData.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Passes the LiveData, or null, as local field 0, the id that o() routes to
                // onChangeViewModelIsLoading.
                v(0, viewModelIsLoading);

                // read viewModel.isLoading.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = f1.g_2.r(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            if((dirtyFlags & 0x15L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

                // INVISIBLE while loading, VISIBLE otherwise
                viewModelIsLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (4) : (0));
                // VISIBLE while loading, GONE otherwise
                viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (0) : (8));
        }
        // Only the full pass from l() attaches the listeners; later setter or LiveData bits never
        // reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.button.setOnClickListener(mSecondaryCallback);
            this.image.setOnClickListener(mPrimaryCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // When loading is true, the button gets INVISIBLE and the spinner VISIBLE. When it is
            // false, they get VISIBLE and GONE. INVISIBLE keeps the button's space while the spinner shows.
            this.button.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.txtAccountName, paymentSummaryGetSourceAccountName);
            TextViewBindingAdapter.setText(this.txtAccountNumber, paymentSummaryGetSourceAccountNumber);
            TextViewBindingAdapter.setText(this.status, paymentSummaryGetAmount);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any pending 0x1, 0x2 or 0x4, since 0x10 alone
            // makes e() redo every group.
            mDirtyFlags = 0x10L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the isLoading LiveData, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        // Sets bit 0x1 and returns true only for fieldId 0; any other fieldId leaves the bits
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setPaymentSummary(PaymentSummary paymentSummary) {
        this.paymentSummary = paymentSummary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        d(13);
        q();
    }

    @Override
    public final void setViewModel(InvestmentViewModel viewModel) {
        // Bit 0x4 falls in the 0x15 mask, so the next pass rereads isLoading from the new model
        // and hands its LiveData to v(0, ...).
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        d(18);
        q();
    }
}
