/*
 * Binds an onboarding payment form to an OnboardingViewModel. Four ClickCallback objects route
 * taps on the primary button, secondary button, logo image and email input to view-model calls,
 * and one progress bar follows the model's isLoading LiveData. setViewModel sets bit 1 and o sets
 * bit 0, while the l call in the constructor sets bit 2, on which e attaches all four listeners.
 * Each pass through e snapshots and clears the flags before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.garvanix.android.R;
import com.garvanix.android.models.Event;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

import kotlin.Unit;

import account.onboarding.OnboardingViewModel;

public final class PaymentFormBinding3 extends FormBaseBinding implements ClickCallback.ClickListener {
    /**
     * Seventeen ids in slots 6 through 22; the constructor takes the lower slots from the bindings
     * array by position.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ClickCallback fetchCallback;
    public final ProgressBar progressBar5;
    public final ClickCallback backCallback;
    public final ClickCallback cancelCallback;
    public final ClickCallback confirmCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.primaryView, 6);
        viewIds.put(R.id.secondaryView, 7);
        viewIds.put(R.id.secondaryButton, 8);
        viewIds.put(R.id.primaryButton, 9);
        viewIds.put(R.id.buttonBar, 10);
        viewIds.put(R.id.barBottom, 11);
        viewIds.put(R.id.progressBar3, 12);
        viewIds.put(R.id.leftBottom, 13);
        viewIds.put(R.id.fieldLabel4, 14);
        viewIds.put(R.id.fieldInput4, 15);
        viewIds.put(R.id.secondaryButton2, 16);
        viewIds.put(R.id.fieldInput5, 17);
        viewIds.put(R.id.fieldInput6, 18);
        viewIds.put(R.id.fieldInput3, 19);
        viewIds.put(R.id.progressBar4, 20);
        viewIds.put(R.id.label1, 21);
        viewIds.put(R.id.progressBar, 22);
    }

    public PaymentFormBinding3(d_2 bindingComponent, View rootView) {
        // Requests 23 slots, indexes 0 to 22; slot 0 is the root ConstraintLayout and slot 3 is
        // the progress bar kept in progressBar5.
        this(bindingComponent, rootView, g_2.n(bindingComponent, rootView, 23, null, viewIds));
    }

    private PaymentFormBinding3(d_2 bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (MaterialCardView) bindings[19], (TextInputLayout) bindings[18], (TextInputLayout) bindings[15], (ProgressBar) bindings[12], (ProgressBar) bindings[22], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[21], (AppCompatAutoCompleteTextView) bindings[2], (AppCompatAutoCompleteTextView) bindings[16], (AppCompatTextView) bindings[11]);
        // All bits set at first, then l narrows the field to 4, so the first e both evaluates
        // loading and wires the listeners.
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar5 = (ProgressBar) bindings[3];
        this.progressBar5.setTag(null);
        this.logoImage.setTag(null);
        this.emailInput.setTag(null);
        this.t(rootView);
        // Ids are back 1, confirm 2, fetch 3 and cancel 4. onClick dispatches on these numbers, so
        // fetchCallback, wired to primaryButton in e, leads to notifyAddressSaved.
        this.fetchCallback = new ClickCallback(this, 3);
        this.backCallback = new ClickCallback(this, 1);
        this.cancelCallback = new ClickCallback(this, 4);
        this.confirmCallback = new ClickCallback(this, 2);
        this.l();
    }

    @Override
    public final void onClick(int position) {
        OnboardingViewModel model;
        // The nested checks act as a switch: 1 calls notifyIdSaved, 2 posts a one-shot Event to
        // cancelEvent, 3 calls notifyAddressSaved and 4 calls notifyContactSaved. Any other
        // position, or a null view model, does nothing.
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    // Position 4 reads the field into a local inside the condition; the other
                    // branches read this.viewModel twice.
                    if (position == 4 && (model = this.viewModel) != null) {
                        model.notifyContactSaved();
                    }
                } else if (this.viewModel != null) {
                    this.viewModel.notifyAddressSaved();
                }
            } else if (this.viewModel != null) {
                this.viewModel.cancelEvent.setValue(new Event<>(Unit.INSTANCE));
            }
        } else if (this.viewModel != null) {
            this.viewModel.notifyIdSaved();
        }
    }

    @Override
    public final boolean u(Serializable value) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingViewModel viewModel = this.viewModel;
        // It stays View.VISIBLE when the loading block is skipped, but then the visibility
        // write below is skipped too.
        int progressBar5Visibility = View.VISIBLE;
        // Bit 0: loading state changed, bit 1: view model changed, bit 2: full rebind.
        if ((dirtyFlags & 7L) != 0L) {
            MutableLiveData<Boolean> isLoading = null;
            if (viewModel != null) {
                isLoading = viewModel.isLoading;
            }
            this.v(0, isLoading);
            boolean loading = g_2.r(isLoading != null ? isLoading.getValue() : null);
            if ((dirtyFlags & 7L) != 0L) {
                // Records the branch in the local snapshot only: 16 when loading, 8 otherwise.
                dirtyFlags |= (loading ? 16L : 8L);
            }
            if (!loading) {
                // The bar is hidden unless loading is true.
                progressBar5Visibility = View.GONE;
            }
        }
        // Bit 2 is set only by l here, so the listeners are not re-attached when the view model
        // changes. They don't need to be, because onClick reads this.viewModel at tap time.
        if ((dirtyFlags & 4L) != 0L) {
            this.primaryButton.setOnClickListener(this.fetchCallback);
            this.secondaryButton.setOnClickListener(this.cancelCallback);
            // So a tap on the logo image reaches notifyIdSaved (id 1), and a tap on the email
            // input posts the cancel event (id 2).
            this.logoImage.setOnClickListener(this.backCallback);
            this.emailInput.setOnClickListener(this.confirmCallback);
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.progressBar5.setVisibility(progressBar5Visibility);
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the isLoading LiveData handed to v in e; a change reported for it sets bit 0
        // so the next pass recomputes the bar's visibility.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        // The field is written before the lock. 18 is the same number that ConsentBinding and
        // TransactionDetailBinding pass to d from their setViewModel.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.d(18);
        this.q();
    }
}
