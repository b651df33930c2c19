/*
 * Binds a form layout to an OnboardingViewModel: two buttons forward clicks to the view model, and
 * a progress bar follows its isLoading LiveData. setViewModel, l() and the change path in o()
 * record work as bits in dirtyFlags. e() takes and clears those bits under the lock, then applies
 * only the view updates they call for. The button listeners are created once in the constructor
 * and installed only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;

import callback.ClickCallback;
import f1.d_2;
import f1.g_2;
import account.onboarding.OnboardingViewModel;

public final class GuidelineFormBinding extends ProgressActionBinding implements ClickCallback.ClickListener {

    /**
     * Maps layout resource ids to indexes in the array the private constructor reads, here slots 4
     * through 12.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ClickCallback nextListener;
    public final ClickCallback saveListener;
    // 1: loading state changed, 2: view model set, 4: full rebind
    public long dirtyFlags;

    static {
        viewIds.put(2131428431, 4);
        viewIds.put(2131428258, 5);
        viewIds.put(2131430571, 6);
        viewIds.put(2131430204, 7);
        viewIds.put(2131428872, 8);
        viewIds.put(2131430607, 9);
        viewIds.put(2131429531, 10);
        viewIds.put(2131428900, 11);
        viewIds.put(2131428901, 12);
    }

    public GuidelineFormBinding(d_2 bindingComponent, View view) {
        // The 13 passed here is one more than the highest index (12) that the private constructor
        // reads.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 13, null, viewIds));
    }

    private GuidelineFormBinding(d_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatButton) objArr[2], (AppCompatButton) objArr[3], (AppCompatTextView) objArr[12], (ProgressBar) objArr[1]);
        // l() at the end of the constructor replaces this -1, so a new binding starts with only
        // bit 4 set.
        this.dirtyFlags = -1;
        Guideline guideline = (Guideline) objArr[5];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[4];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[8];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[11];
        ProgressBar progressBar = (ProgressBar) objArr[10];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[7];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) objArr[6];
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) objArr[9];
        AppCompatButton appCompatButton = this.primaryButton;
        appCompatButton.setTag(null);
        AppCompatButton appCompatButton2 = this.secondaryButton;
        appCompatButton2.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ProgressBar progressBar2 = this.progressBar;
        progressBar2.setTag(null);
        t(view);
        // Callback id 1 calls notifyAddressSaved in onClick and id 2 calls notifyContactSaved.
        // Both callbacks are built before l() requests the first rebind.
        this.nextListener = new ClickCallback(this, 1);
        this.saveListener = new ClickCallback(this, 2);
        l();
    }

    @Override
    public final void onClick(int i) {
        OnboardingViewModel contactModel;
        // A null view model makes either click do nothing, and any id other than 1 or 2 also does
        // nothing.
        if (i != 1) {
            if (i == 2 && (contactModel = this.viewModel) != null) {
                contactModel.notifyContactSaved();
            }
        } else {
            OnboardingViewModel addressModel = this.viewModel;
            if (addressModel != null) {
                addressModel.notifyAddressSaved();
            }
        }
    }

    @Override
    public final void e() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the same lock the setters use means a bit set after this
            // point is kept for the next pass instead of lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingViewModel model = this.viewModel;
        int progressVisibility = View.VISIBLE;
        if ((flags & 7) != 0) {
            MutableLiveData<Boolean> isLoadingData = model != null ? model.isLoading : null;
            // Slot 0 is the only localFieldId that o() reacts to, and it is passed even when the
            // view model or its LiveData is null.
            v(0, isLoadingData);
            boolean isTrue = g_2.r(isLoadingData != null ? isLoadingData.getValue() : null);
            if (!(flags == 0)) {
                flags |= isTrue ? 16L : 8L;
            }
            // Loading shows the progress bar, otherwise it is GONE. No other view's
            // visibility changes.
            if (!isTrue) {
                progressVisibility = View.GONE;
            }
        }
        // Listeners are installed only under bit 4. After construction (flags 4) or setViewModel
        // on a new binding (flags 6) they are set; a later isLoading change (flags 1) only updates
        // the progress bar.
        if ((flags & 4) != 0) {
            this.primaryButton.setOnClickListener(this.nextListener);
            this.secondaryButton.setOnClickListener(this.saveListener);
        }
        if ((flags & 7) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        // Only slot 0, the isLoading slot used in e(), is handled; other slots return false
        // without marking anything dirty.
        return onChangeViewModelIsLoading((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORing in bit 1 keeps any pending bit 2 or 4, so a model swap and a loading change
            // that arrive before e() runs are applied together.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean u(Serializable obj) {
        return false;
    }

    @Override
    public final void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 alone falls inside the mask 7, so the next e() rereads isLoading from the new
            // model.
            this.dirtyFlags |= 2;
        }
        d(18);
        q();
    }
}
