/*
 * Binds an onboarding details form to an OnboardingViewModel. Four click callbacks route taps on
 * the primary button, an image, a search text and a suggestion input to view model actions, and
 * the progress bar shows only while isLoading is true. Construction maps the layout into a 46-slot
 * array, hands most views to the superclass, builds the callbacks and requests a full rebind. Each
 * executeBindings pass takes and clears the dirty bits, re-reads and re-observes isLoading,
 * attaches listeners on a full rebind and then sets the bar's visibility. onFieldChange sets bit 0
 * when the loading value changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.ConstraintLayout;

import com.garvanix.android.models.Event;
import com.santalu.maskara.widget.MaskEditText;

import java.io.Serializable;

import account.onboarding.OnboardingViewModel;
import binding.BindingComponent;
import binding.ViewBinding;
import callback.ClickCallback;
import kotlin.Unit;

public final class FormDetailsBinding extends DetailsBinding implements ClickCallback.ClickListener {

    // View ids mapped to their binding indexes.
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * The number given to each ClickCallback is the case that onClick switches on. Callback 1 is
     * attached to imageI5, 2 to suggestInput, 3 to txtSearch and 4 to primaryButton.
     */
    public final ClickCallback callback1;
    public final ClickCallback callback2;
    public final ClickCallback callback3;
    public final ClickCallback callback4;
    // Bit 0: loading value changed, bit 1: view model changed, bit 2: full rebind.
    public long dirtyFlags;

    static {
        // Slots 0 to 5 are not in this map. The constructor reads slot 0 as the root layout and
        // hands slots 1 to 5 to the superclass.
        viewIds.put(2131429277, 6);
        viewIds.put(2131430597, 7);
        viewIds.put(2131430571, 8);
        viewIds.put(2131430204, 9);
        viewIds.put(2131428872, 10);
        viewIds.put(2131430607, 11);
        viewIds.put(2131429531, 12);
        viewIds.put(2131427903, 13);
        viewIds.put(2131430078, 14);
        viewIds.put(2131430083, 15);
        viewIds.put(2131430082, 16);
        viewIds.put(2131427915, 17);
        viewIds.put(2131428611, 18);
        viewIds.put(2131430044, 19);
        viewIds.put(2131430043, 20);
        viewIds.put(2131428710, 21);
        viewIds.put(2131428632, 22);
        viewIds.put(2131428729, 23);
        viewIds.put(2131428728, 24);
        viewIds.put(2131428696, 25);
        viewIds.put(2131430215, 26);
        viewIds.put(2131430450, 27);
        viewIds.put(2131430192, 28);
        viewIds.put(2131430278, 29);
        viewIds.put(2131430173, 30);
        viewIds.put(2131430286, 31);
        viewIds.put(2131430285, 32);
        viewIds.put(2131430260, 33);
        viewIds.put(2131430077, 34);
        viewIds.put(2131429301, 35);
        viewIds.put(2131430214, 36);
        viewIds.put(2131430213, 37);
        viewIds.put(2131429191, 38);
        viewIds.put(2131428711, 39);
        viewIds.put(2131428333, 40);
        viewIds.put(2131429300, 41);
        viewIds.put(2131428642, 42);
        viewIds.put(2131428330, 43);
        viewIds.put(2131429680, 44);
        viewIds.put(2131427693, 45);
    }

    public FormDetailsBinding(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewBinding.mapBindings(bindingComponent, view, 46, null, FormDetailsBinding.viewIds));
    }

    private FormDetailsBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        // Each index must agree with the type it is cast to and with the superclass parameter
        // order. A mismatched type fails with ClassCastException during construction.
        super(bindingComponent, view, (AppCompatButton) array[5], (AppCompatButton) array[45], (ConstraintLayout) array[17], (ProgressBar) array[4], (AppCompatTextView) array[18], (AppCompatTextView) array[22], (AppCompatTextView) array[25], (AppCompatTextView) array[21], (AppCompatTextView) array[24], (AppCompatTextView) array[23], (LinearLayoutCompat) array[41], (LinearLayoutCompat) array[35], (LinearLayoutCompat) array[38], (ProgressBar) array[12], (ProgressBar) array[44], (AppCompatImageView) array[1], (AppCompatTextView) array[20], (AppCompatTextView) array[19], (AppCompatTextView) array[34], (AppCompatTextView) array[14], (AppCompatTextView) array[16], (AppCompatTextView) array[15], (AppCompatTextView) array[30], (AppCompatTextView) array[28], (AppCompatTextView) array[9], (AppCompatTextView) array[37], (MaskEditText) array[36], (AppCompatTextView) array[26], (AppCompatTextView) array[33], (AppCompatTextView) array[29], (AppCompatTextView) array[32], (AppCompatTextView) array[31], (AppCompatTextView) array[27], (AppCompatAutoCompleteTextView) array[3], (AppCompatAutoCompleteTextView) array[2], (AppCompatTextView) array[11]);
        // Every bit starts set. invalidateAll at the end narrows the flags to bit 2 (0x4).
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        this.primaryButton.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        ((androidx.constraintlayout.widget.ConstraintLayout) array[0]).setTag((Object) null);
        this.imageI5.setTag((Object) null);
        this.txtSearch.setTag((Object) null);
        this.suggestInput.setTag((Object) null);
        this.setRootTag(view);
        this.callback3 = new ClickCallback(this, 3);
        this.callback4 = new ClickCallback(this, 4);
        this.callback1 = new ClickCallback(this, 1);
        this.callback2 = new ClickCallback(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int n) {
        // A null view model turns every tap into a no-op, and an id outside 1 to 4 does nothing.
        switch (n) {
            case 1: {
                final OnboardingViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.notifyIdSaved();
                    break;
                }
                break;
            }
            case 2: {
                final OnboardingViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    // A new Event object wrapping Unit is created on each tap. setValue on
                    // MutableLiveData must run on the main thread.
                    viewModel2.clearEvent.setValue(new Event(Unit.INSTANCE));
                    break;
                }
                break;
            }
            case 3: {
                final OnboardingViewModel viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    viewModel3.notifyRetry();
                    break;
                }
                break;
            }
            case 4: {
                final OnboardingViewModel viewModel4 = this.mViewModel;
                if (viewModel4 != null) {
                    viewModel4.notifyEverifyDone();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags1;
        synchronized (this) {
            dirtyFlags1 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OnboardingViewModel viewModel = this.mViewModel;
        int visibility = 0;
        // The mask 0x7 covers bits 0 to 2, so a new loading value, a new view model or a full
        // rebind each refreshes the progress bar.
        if ((0x7L & dirtyFlags1) != 0x0L) {
            MutableLiveData<Boolean> loading;
            if (viewModel != null) {
                loading = viewModel.isLoading;
            } else {
                loading = null;
            }
            // Registers loading as observed slot 0, which is the slot onFieldChange checks. With
            // no view model, null is registered.
            this.updateLiveDataRegistration(0, loading);
            // A null view model, null LiveData or null value all count as false. That hides the
            // progress bar.
            final boolean safeUnbox = ViewBinding.safeUnbox((loading != null) ? loading.getValue() : null);
            // This repeats the outer test, so it always passes. It sets bit 4 (16) or bit 3 (8) in
            // the local copy only, never in the field.
            if ((0x7L & dirtyFlags1) != 0x0L) {
                if (safeUnbox) {
                    dirtyFlags1 |= 16L;
                } else {
                    dirtyFlags1 |= 8L;
                }
            }
            // Worked through: a true value keeps visibility at 0 (View.VISIBLE), while any false
            // result sets 8 (View.GONE).
            if (!safeUnbox) {
                visibility = 8;
            }
        }
        // Listeners are attached only on a full rebind. Since onClick reads mViewModel at tap
        // time, a new view model needs no reattachment.
        if ((0x4L & dirtyFlags1) != 0x0L) {
            this.primaryButton.setOnClickListener(callback4);
            this.imageI5.setOnClickListener(callback1);
            this.txtSearch.setOnClickListener(callback3);
            this.suggestInput.setOnClickListener(callback2);
        }
        // When none of bits 0 to 2 were set, the bar keeps whatever visibility it already had.
        if ((0x7L & dirtyFlags1) != 0x0L) {
            this.progressBar.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced. Bit 2 lies inside
            // the 0x7 mask, so the next pass still redoes every step.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Only field 0 of observed slot 0, the loading LiveData, marks bit 0. Any other change
        // returns false without marking anything.
        if (n == 0 && n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(final OnboardingViewModel viewModel) {
        // Stores the model first, then marks bit 1 under the lock, notifies property 18 and
        // requests a rebind. The next pass reads isLoading from the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

}
