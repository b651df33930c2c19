/*
 * Binds an onboarding layout with two buttons, a progress view and a list to an
 * OnboardingViewModel. The buttons' position listeners route to onDismissClick or onConfirmClick.
 * The view model's isLoading LiveData decides whether the buttons or the progress view show.
 * Pending work is tracked as bits in dirtyFlags; setViewModel, onFieldChange and invalidateAll set
 * them, and executeBindings consumes them.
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
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import app.account.listeners.ClickPositionListener;
import account.onboarding.OnboardingViewModel;
import binding.BindingComponent;
import binding.ViewBinding;

public final class CounterBinding2 extends AbstractListBinding2 implements ClickPositionListener.PositionClickCallback {

    // Layout view ids mapped to their index in the bound views array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bits of bindings that still have to be executed.
    public long dirtyFlags;
    public final ClickPositionListener firstCallback;
    public final ClickPositionListener secondCallback;

    static {
        // Ids fill slots 4 to 7 of the 8-slot array from mapBindings; the constructor reads slots
        // 1 to 3 and 7 for the base class.
        VIEWS_WITH_IDS.put(2131428434, 4);
        VIEWS_WITH_IDS.put(2131428258, 5);
        VIEWS_WITH_IDS.put(2131428291, 6);
        VIEWS_WITH_IDS.put(2131429772, 7);
    }

    public CounterBinding2(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewBinding.mapBindings(bindingComponent, view, 8, null, VIEWS_WITH_IDS));
    }

    private CounterBinding2(BindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, ((AppCompatButton) os[1]), ((AppCompatButton) os[2]),
                (ProgressBar) os[3], (RecyclerView) os[7]);
        AppCompatButton button = (AppCompatButton) os[1];
        AppCompatButton button1 = (AppCompatButton) os[2];
        Guideline guideline = (Guideline) os[5];
        AppCompatTextView textView6 = (AppCompatTextView) os[6];
        AppCompatImageView imageView4 = (AppCompatImageView) os[4];
        this.dirtyFlags = -1;
        ((AppCompatButton) os[1]).setTag(null);
        ((AppCompatButton) os[2]).setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        progress.setTag(null);
        setRootTag(view);
        // Position 1 is the dismiss action and position 2 the confirm action in onPositionClicked;
        // leftButton gets the first and rightButton the second.
        this.firstCallback = new ClickPositionListener(this, 1);
        this.secondCallback = new ClickPositionListener(this, 2);
        // Called after the callbacks exist so any rebind it triggers can attach them; it leaves
        // only bit 4 set.
        invalidateAll();
    }

    @Override // app.account.listeners.ClickPositionListener.PositionClickCallback
    public final void onPositionClicked(int i) {
        // A null view model makes either click a no-op, and positions other than 1 and 2 are
        // ignored.
        if (i == 1) {
            OnboardingViewModel onboardingViewModel = viewModel;
            if (onboardingViewModel != null) {
                onboardingViewModel.onDismissClick();
                return;
            }
            return;
        }
        if (i == 2) {
            OnboardingViewModel onboardingViewModel2 = viewModel;
            if (onboardingViewModel2 != null) {
                onboardingViewModel2.onConfirmClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        int i = View.VISIBLE;
        int i2;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        OnboardingViewModel onboardingViewModel = viewModel;
        // Bits: 1 means isLoading changed, 2 means the view model was set, and 4 means a full
        // invalidate. Mask 7 means any of them forces a visibility recompute.
        long loadingFlags = j & 7;
        if (loadingFlags != 0) {
            MutableLiveData<Boolean> mutableLiveData = onboardingViewModel != null ? onboardingViewModel.isLoading : null;
            // onFieldChange checks for local field 0, so registering again here keeps isLoading
            // updates flowing to bit 1 even after the view model changes.
            updateLiveDataRegistration(0, mutableLiveData);
            boolean r5 = ViewBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            if (loadingFlags != 0) {
                j |= r5 ? 80L : 40L;
            }
            // Loading: progress VISIBLE and buttons INVISIBLE. Otherwise progress GONE
            // and buttons VISIBLE.
            i2 = r5 ? View.VISIBLE : View.GONE;
            // Example: isLoading true gives i2 VISIBLE and i INVISIBLE, so the buttons keep their
            // layout space while hidden; false leaves i VISIBLE and hides progress with GONE.
            if (r5) {
                i = View.INVISIBLE;
            }
        } else {
            i2 = View.VISIBLE;
        }
        // Bit 4 comes only from invalidateAll, so listeners are attached on a full invalidate and
        // not on each loading change.
        if ((j & 4) != 0) {
            leftButton.setOnClickListener(firstCallback);
            rightButton.setOnClickListener(secondCallback);
        }
        if ((j & 7) != 0) {
            leftButton.setVisibility(i);
            rightButton.setVisibility(i);
            progress.setVisibility(i2);
        }
    }

    @Override // binding.ViewBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override // binding.ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 4; the constructor's -1 and any bits already set are
            // covered because mask 7 includes bit 4.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // binding.ViewBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Returns true and marks bit 1 only for local field 0 with change id 0; anything else
        // returns false without touching dirtyFlags.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(OnboardingViewModel onboardingViewModel) {
        // Bit 2 triggers the mask-7 branch, so the next bind reads isLoading from this view model;
        // a null one makes both clicks no-ops.
        viewModel = onboardingViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // binding.ViewBinding
    public final boolean setVariable(Serializable num) {
        // Always false: the view model is reachable only through setViewModel.
        return false;
    }
}
