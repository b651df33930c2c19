/*
 * Binds a screen with two buttons and a progress bar to an OnboardingViewModel. The model's
 * isLoading LiveData decides whether the bar is shown, and the two buttons call notifyEverifyDone
 * and notifyContactSaved on the model. The views come from a 21-slot bindings array: eight go to
 * BaseLoadingBinding and the progress bar is kept here. setViewModel, the isLoading observer and
 * l() set bits in dirtyFlags. e() takes and clears them under the lock, then applies visibility
 * and listeners.
 */
package app.databinding;

import com.garvanix.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import account.onboarding.OnboardingViewModel;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.listeners.ClickPositionListener;

import java.io.Serializable;

@SuppressWarnings("unchecked")
public final class ProgressOverlayBinding2 extends BaseLoadingBinding implements ClickPositionListener.PositionClickCallback {
    /**
     * Ids map to slots 4 to 20. The 21 passed in the public constructor is one past the highest
     * slot.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.supportText, 4);
        VIEW_INDEXES.put(R.id.statusIcon3, 5);
        VIEW_INDEXES.put(R.id.buttonPrimary, 6);
        VIEW_INDEXES.put(R.id.imageView3, 7);
        VIEW_INDEXES.put(R.id.appBar, 8);
        VIEW_INDEXES.put(R.id.thumbnail, 9);
        VIEW_INDEXES.put(R.id.linearLayout, 10);
        VIEW_INDEXES.put(R.id.labelThree, 11);
        VIEW_INDEXES.put(R.id.textView12, 12);
        VIEW_INDEXES.put(R.id.textView16, 13);
        VIEW_INDEXES.put(R.id.textView17, 14);
        VIEW_INDEXES.put(R.id.flag3, 15);
        VIEW_INDEXES.put(R.id.title, 16);
        VIEW_INDEXES.put(R.id.textView4, 17);
        VIEW_INDEXES.put(R.id.subtitle, 18);
        VIEW_INDEXES.put(R.id.clearText, 19);
        VIEW_INDEXES.put(R.id.textView15, 20);
    }
    // bit 1: loading state changed, bit 2: view model set, bit 4: full rebind
    public long dirtyFlags = -1L;
    // views
    public final ProgressBar progressBar2;
    // listeners
    public final ClickPositionListener clickListenerOne;
    public final ClickPositionListener clickListenerTwo;

    public ProgressOverlayBinding2(f1.d_2 $component, View $root) {
        this($component, $root, f1.g_2.n($component, $root, 21, null, VIEW_INDEXES));
    }

    private ProgressOverlayBinding2(f1.d_2 $component, View $root, Object[] bindings) {
        super($component, $root, (ConstraintLayout) bindings[8], (AppCompatButton) bindings[2], (AppCompatButton) bindings[1], (ConstraintLayout) bindings[0], (ProgressBar) bindings[16], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[15]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 3 is the one view this class keeps for itself, while BaseLoadingBinding receives
        // the others.
        progressBar2 = (ProgressBar) bindings[3];
        this.progressBar2.setTag(null);
        t($root);
        // listeners
        clickListenerOne = new ClickPositionListener(this, 1);
        // The ids 1 and 2 given to these listeners are the values onPositionClicked switches on.
        clickListenerTwo = new ClickPositionListener(this, 2);
        l();
    }

    @Override
    public final void onPositionClicked(int viewId) {
        // Each case reads viewModel at tap time, so the model current at that moment gets the
        // call. A null model makes the tap do nothing.
        switch (viewId) {
            case 2: {
                final OnboardingViewModel vm = viewModel;
                if (vm != null) {
                    vm.notifyEverifyDone();
                }
                break;
            }
            case 1: {
                final OnboardingViewModel vm = viewModel;
                if (vm != null) {
                    vm.notifyContactSaved();
                }
                break;
            }
        }
    }

    @Override
    public final void e() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingViewModel vm = viewModel;
        long viewModelDirtyFlags = localDirtyFlags & 7L;
        // Starts as VISIBLE and is only written to the view under the same 7 mask as the block
        // below, so by then the block has already replaced it.
        int progressVisibility = View.VISIBLE;

        if (viewModelDirtyFlags != 0L) {
            MutableLiveData<Boolean> viewModelIsLoading = vm != null ? vm.isLoading : null;
            v(0, viewModelIsLoading);
            boolean viewModelIsLoadingGetValue = f1.g_2.r(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            localDirtyFlags |= viewModelIsLoadingGetValue ? 16L : 8L;
            if (!viewModelIsLoadingGetValue) {
                // The bar shows only while loading is
                // true.
                progressVisibility = View.GONE;
            }
        }

        // Listeners are attached only on a pass carrying bit 4, which l() sets in the constructor.
        // They do not depend on the model, so later passes skip them. firstButton gets the id-2
        // listener, which calls notifyEverifyDone, and secondButton gets the id-1 listener, which
        // calls notifyContactSaved.
        if ((localDirtyFlags & 4L) != 0L) {
            this.firstButton.setOnClickListener(this.clickListenerTwo);
            this.secondButton.setOnClickListener(this.clickListenerOne);
        }
        // Uses the same mask as viewModelDirtyFlags, so progressVisibility is applied only after
        // it has been recomputed. A change to isLoading sets bit 1, and 1 & 7 = 1.
        if ((localDirtyFlags & 7L) != 0L) {
            this.progressBar2.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Replaces any pending bits with 4 alone. Since 4 & 7 is nonzero, the next e() still
            // recomputes visibility as well as reattaching the listeners.
            dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean o(int fieldIndex, int action, Object gotObservable) {
        switch (fieldIndex) {
            case 0 :
                // Only fieldIndex 0, the slot that e() gives to v for isLoading, is handled. Any
                // other index returns false.
                return onChangeViewModelIsLoading((LiveData<Boolean>) gotObservable, action);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(final LiveData<Boolean> object, final int actionId) {
        // Only action 0 marks bit 1. Any other action leaves the flags untouched and returns
        // false.
        if (actionId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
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
    public final void setViewModel(OnboardingViewModel variable) {
        // The field is set before bit 2, so the e() that sees the bit reads this model.
        this.viewModel = variable;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        d(18);
        q();
    }

}
