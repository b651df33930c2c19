/*
 * Binds an onboarding form layout to an OnboardingViewModel through two observed LiveData values
 * and four click listeners. isBranchesLoading controls a second progress bar, while isLoading
 * hides both buttons and shows the main progress bar. Each change source sets its own bit in
 * dirtyFlags: 1 and 2 for the LiveData values, 4 for setViewModel and 8 for invalidateAll.
 * executeBindings groups those bits into masks so a change touches only the views that depend on
 * it. Clicks on two buttons, an image and the email field all arrive at onPositionClicked, which
 * maps the position to a view-model call.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import app.account.listeners.ClickPositionListener;
import account.onboarding.OnboardingViewModel;
import binding.BindingComponent;
import binding.ViewBinding;

public final class SubmitFormBinding extends AbstractFormBinding implements ClickPositionListener.PositionClickCallback {

    // Layout view ids mapped to their index in the bound views array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bits of bindings that still have to be executed.
    public long dirtyFlags;
    public final ProgressBar progressBar3;
    public final ClickPositionListener thirdCallback;
    public final ClickPositionListener firstCallback;
    public final ClickPositionListener secondCallback;
    public final ClickPositionListener fourthCallback;

    static {
        // Ids fill slots 7 to 22 of the 23-slot array from mapBindings; slots 0 to 6 are not in
        // this table.
        VIEWS_WITH_IDS.put(2131429277, 7);
        VIEWS_WITH_IDS.put(2131430597, 8);
        VIEWS_WITH_IDS.put(2131430571, 9);
        VIEWS_WITH_IDS.put(2131430204, 10);
        VIEWS_WITH_IDS.put(2131428872, 11);
        VIEWS_WITH_IDS.put(2131430607, 12);
        VIEWS_WITH_IDS.put(2131429531, 13);
        VIEWS_WITH_IDS.put(2131428978, 14);
        VIEWS_WITH_IDS.put(2131428631, 15);
        VIEWS_WITH_IDS.put(2131428327, 16);
        VIEWS_WITH_IDS.put(2131430523, 17);
        VIEWS_WITH_IDS.put(2131428615, 18);
        VIEWS_WITH_IDS.put(2131428326, 19);
        VIEWS_WITH_IDS.put(2131428019, 20);
        VIEWS_WITH_IDS.put(2131428675, 21);
        VIEWS_WITH_IDS.put(2131430231, 22);
    }

    public SubmitFormBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewBinding.mapBindings(bindingComponent, view, 23, null, VIEWS_WITH_IDS));
    }

    private SubmitFormBinding(BindingComponent bindingComponent, View view, Object[] os) {
        // Any slot holding a view type other than its cast throws ClassCastException here, so the
        // id table and these slot numbers must be edited together.
        super(bindingComponent, view, (AppCompatButton) os[4], (AppCompatButton) os[5],
                (MaterialCardView) os[20], (TextInputLayout) os[19], (TextInputLayout) os[16],
                (ProgressBar) os[6], (AppCompatImageView) os[1], (AppCompatTextView) os[22],
                (AppCompatAutoCompleteTextView) os[2], (AppCompatAutoCompleteTextView) os[17]);
        AppCompatTextView textView18 = (AppCompatTextView) os[18];
        AppCompatTextView textView15 = (AppCompatTextView) os[15];
        AppCompatTextView textView21 = (AppCompatTextView) os[21];
        AppCompatTextView textView11 = (AppCompatTextView) os[11];
        AppCompatTextView textView14 = (AppCompatTextView) os[14];
        MaterialCardView cardView7 = (MaterialCardView) os[7];
        ProgressBar progressBar13 = (ProgressBar) os[13];
        AppCompatTextView textView10 = (AppCompatTextView) os[10];
        AppCompatTextView textView9 = (AppCompatTextView) os[9];
        AppCompatTextView textView8 = (AppCompatTextView) os[8];
        AppCompatTextView textView12 = (AppCompatTextView) os[12];
        this.dirtyFlags = -1L;
        ((AppCompatButton) os[4]).setTag((Object) null);
        ((AppCompatButton) os[5]).setTag((Object) null);
        ((ConstraintLayout) os[0]).setTag((Object) null);
        // progressBar3 comes from slot 3 and is the only view field this class declares itself; it
        // reflects isBranchesLoading.
        this.progressBar3 = (ProgressBar) os[3];
        this.progressBar3.setTag((Object) null);
        ((ProgressBar) os[6]).setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        setRootTag(view);
        // In executeBindings, position 1 is bound to imageView, 2 to emailInput, 3 to
        // primaryButton and 4 to secondaryButton.
        this.thirdCallback = new ClickPositionListener(this, 3);
        this.firstCallback = new ClickPositionListener(this, 1);
        this.secondCallback = new ClickPositionListener(this, 2);
        this.fourthCallback = new ClickPositionListener(this, 4);
        // Comes last so the first bind sees progressBar3 and all four callbacks; it replaces the
        // -1 with bit 8, which satisfies every mask in executeBindings.
        invalidateAll();
    }

    @Override // app.account.listeners.ClickPositionListener.PositionClickCallback
    public final void onPositionClicked(int i) {
        // Position 1 calls onDismissClick, 2 posts a new Event on uiActionEvent, 3 calls
        // onAlternateClick and 4 calls onConfirmClick. A null view model or any other position
        // does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        OnboardingViewModel onboardingViewModel = ((AbstractFormBinding) this).viewModel;
                        if (onboardingViewModel != null) {
                            onboardingViewModel.onConfirmClick();
                            return;
                        }
                    }
                    return;
                }
                OnboardingViewModel onboardingViewModel2 = ((AbstractFormBinding) this).viewModel;
                if (onboardingViewModel2 != null) {
                    onboardingViewModel2.onAlternateClick();
                    return;
                }
                return;
            }
            OnboardingViewModel onboardingViewModel3 = ((AbstractFormBinding) this).viewModel;
            if (onboardingViewModel3 != null) {
                onboardingViewModel3.uiActionEvent.setValue(new Event<>(Unit.INSTANCE));
                return;
            }
            return;
        }
        OnboardingViewModel onboardingViewModel4 = ((AbstractFormBinding) this).viewModel;
        if (onboardingViewModel4 != null) {
            onboardingViewModel4.onDismissClick();
        }
    }

    @Override // binding.ViewBinding
    public final void executeBindings() {
        long j;
        int i;
        int i2 = View.VISIBLE;
        int i3;
        // Taking and zeroing the flags in one locked step keeps a change that lands during the
        // bind for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingViewModel onboardingViewModel = ((AbstractFormBinding) this).viewModel;
        // Mask 15 is every bit; when none is set, all work below is skipped and the defaults are
        // never applied.
        if ((15L & j) != 0L) {
            // Mask 13 is bits 1, 4 and 8, the sources that can change isBranchesLoading's value.
            // Example: a change in isLoading alone gives j = 2, so this branch is skipped and
            // progressBar3 is left as it was.
            long processingFlags = j & 13L;
            if (processingFlags != 0L) {
                MutableLiveData<Boolean> isProcessing = onboardingViewModel != null ? onboardingViewModel.isBranchesLoading : null;
                // Local field 0 maps to bit 1 in onFieldChange.
                updateLiveDataRegistration(0, isProcessing);
                boolean z = ViewBinding.safeUnbox(isProcessing != null ? isProcessing.getValue() : null);
                if (processingFlags != 0L) {
                    j |= z ? 32L : 16L;
                }
                // progressBar3 shows only while processing.
                i = z ? View.VISIBLE : View.GONE;
            } else {
                i = View.VISIBLE;
            }
            // Mask 14 is bits 2, 4 and 8. With j = 1 from an isBranchesLoading change, this branch
            // and the button block below are skipped.
            long loadingFlags = j & 14L;
            if (loadingFlags != 0L) {
                MutableLiveData<Boolean> isLoading = onboardingViewModel != null ? onboardingViewModel.isLoading : null;
                // Local field 1 maps to bit 2 in onFieldChange.
                updateLiveDataRegistration(1, isLoading);
                boolean z = ViewBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    j |= z ? 640L : 320L;
                }
                // While loading, both buttons become INVISIBLE and keep their space, and
                // progressBar is shown. Otherwise the reverse.
                i2 = z ? View.INVISIBLE : View.VISIBLE;
                i3 = z ? View.VISIBLE : View.GONE;
            } else {
                i3 = View.VISIBLE;
            }
        } else {
            i3 = View.VISIBLE;
            i = View.VISIBLE;
        }
        // Uses the same mask 14 as the computation, so i2 and i3 are only applied when they were
        // just derived.
        if ((j & 14L) != 0L) {
            AppCompatButton appCompatButton = this.primaryButton;
            appCompatButton.setVisibility(i2);
            AppCompatButton appCompatButton2 = this.secondaryButton;
            appCompatButton2.setVisibility(i2);
            this.progressBar.setVisibility(i3);
        }
        // Bit 8 comes only from invalidateAll, so the final callbacks are attached once per full
        // invalidate rather than on each LiveData change.
        if ((j & 8L) != 0L) {
            this.primaryButton.setOnClickListener(this.thirdCallback);
            this.secondaryButton.setOnClickListener(this.fourthCallback);
            this.imageView.setOnClickListener(this.firstCallback);
            this.emailInput.setOnClickListener(this.secondCallback);
        }
        // Mask 13 matches the branch that computed i, so progressBar3 is updated only when
        // isBranchesLoading was re-read.
        if ((j & 13L) != 0L) {
            this.progressBar3.setVisibility(i);
        }
    }

    @Override // binding.ViewBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // binding.ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies masks 13, 14 and 8, so assigning it redoes every view and
            // listener.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // binding.ViewBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Local field 0 (isBranchesLoading) sets bit 1 and local field 1 (isLoading) sets bit 2,
        // each only for change id 0. Every other case returns false without changing dirtyFlags.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            LiveData liveData = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        LiveData liveData2 = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(OnboardingViewModel onboardingViewModel) {
        ((AbstractFormBinding) this).viewModel = onboardingViewModel;
        synchronized (this) {
            // Bit 4 lies in both masks 13 and 14, so the next bind re-reads and registers both
            // LiveData values from the new view model.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // binding.ViewBinding
    public final boolean setVariable(Serializable serializable) {
        // Returns false for any argument; the view model is set only through setViewModel.
        return false;
    }
}
