/*
 * Binds a confirmation layout to a VerificationViewModel: two buttons report clicks through
 * position-tagged listeners, and an isLoading LiveData swaps the buttons for a progress bar.
 * setViewModel, a change in the observed LiveData and invalidateAll each set a bit in dirtyFlags.
 * executeBindings takes and clears those bits under the object lock and updates only the views
 * whose mask matches. Clicks reach onPositionClicked with the listener's position and become
 * one-shot events on the view model; while no view model is set, they do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import app.account.listeners.ClickPositionListener;
import app.handlers.VerificationViewModel;
import binding.BindingComponent;
import binding.ViewBinding;

/**
 * One callback method serves both button listeners, told apart by the position each
 * ClickPositionListener was built with.
 */
public final class ConfirmationBinding2 extends AbstractCardBinding implements ClickPositionListener.PositionClickCallback {

    // Layout view ids mapped to their index in the bound views array.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bits of bindings that still have to be executed.
    public long dirtyFlags;
    public final ProgressBar progressBar;
    public final ClickPositionListener secondCallback;
    public final ClickPositionListener firstCallback;

    static {
        // Layout ids fill slots 4 to 20 of the 21-slot array from mapBindings; slots 0 to 3 are
        // not in this table.
        VIEWS_WITH_IDS.put(2131428426, 4);
        VIEWS_WITH_IDS.put(2131430337, 5);
        VIEWS_WITH_IDS.put(2131429319, 6);
        VIEWS_WITH_IDS.put(2131430335, 7);
        VIEWS_WITH_IDS.put(2131428044, 8);
        VIEWS_WITH_IDS.put(2131429118, 9);
        VIEWS_WITH_IDS.put(2131428579, 10);
        VIEWS_WITH_IDS.put(2131430123, 11);
        VIEWS_WITH_IDS.put(2131429157, 12);
        VIEWS_WITH_IDS.put(2131428646, 13);
        VIEWS_WITH_IDS.put(2131430197, 14);
        VIEWS_WITH_IDS.put(2131429164, 15);
        VIEWS_WITH_IDS.put(2131428659, 16);
        VIEWS_WITH_IDS.put(2131430218, 17);
        VIEWS_WITH_IDS.put(2131429253, 18);
        VIEWS_WITH_IDS.put(2131428940, 19);
        VIEWS_WITH_IDS.put(2131430495, 20);
    }

    public ConfirmationBinding2(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewBinding.mapBindings(bindingComponent, view, 21, null, VIEWS_WITH_IDS));
    }

    private ConfirmationBinding2(BindingComponent bindingComponent, View view, Object[] os) {
        // Each cast throws ClassCastException if the layout puts another view type in that slot,
        // so slot numbers and the id table must change together.
        super(bindingComponent, view, ((AppCompatButton) os[2]), ((AppCompatButton) os[1]), (FragmentContainerView) os[6],
                (AppCompatTextView) os[11], (AppCompatTextView) os[14],
                (AppCompatTextView) os[17], (AppCompatTextView) os[7],
                (AppCompatTextView) os[5], (AppCompatTextView) os[20]);
        AppCompatButton button = (AppCompatButton) os[2];
        AppCompatButton button1 = (AppCompatButton) os[1];
        MaterialCardView cardView8 = (MaterialCardView) os[8];
        AppCompatImageView imageView4 = (AppCompatImageView) os[4];
        AppCompatTextView textView10 = (AppCompatTextView) os[10];
        AppCompatTextView textView13 = (AppCompatTextView) os[13];
        AppCompatTextView textView16 = (AppCompatTextView) os[16];
        AppCompatTextView textView19 = (AppCompatTextView) os[19];
        LinearLayoutCompat linearLayout9 = (LinearLayoutCompat) os[9];
        LinearLayoutCompat linearLayout12 = (LinearLayoutCompat) os[12];
        LinearLayoutCompat linearLayout15 = (LinearLayoutCompat) os[15];
        LinearLayoutCompat linearLayout18 = (LinearLayoutCompat) os[18];
        this.dirtyFlags = -1L;
        ((AppCompatButton) os[2]).setTag((Object) null);
        ((AppCompatButton) os[1]).setTag((Object) null);
        ((ConstraintLayout) os[0]).setTag((Object) null);
        ProgressBar progressBar2 = (ProgressBar) os[3];
        this.progressBar = progressBar2;
        progressBar2.setTag((Object) null);
        setRootTag(view);
        this.secondCallback = new ClickPositionListener(this, 2);
        this.firstCallback = new ClickPositionListener(this, 1);
        // Runs last so the first bind finds progressBar and both callbacks assigned. It replaces
        // the all-ones flags with bit 4, which selects every branch of executeBindings.
        invalidateAll();
    }

    @Override // app.account.listeners.ClickPositionListener.PositionClickCallback
    public final void onPositionClicked(int i) {
        // Position 1 posts navigationEvent and position 2 posts retryEvent, each as a new Event
        // wrapping Unit. Any other position, or a null view model, does nothing.
        if (i != 1) {
            if (i == 2) {
                VerificationViewModel verificationViewModel = this.viewModel;
                if (verificationViewModel != null) {
                    verificationViewModel.retryEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            }
            return;
        }
        VerificationViewModel verificationViewModel2 = this.viewModel;
        if (verificationViewModel2 != null) {
            verificationViewModel2.navigationEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override // binding.ViewBinding
    public final void executeBindings() {
        long j;
        int i = View.VISIBLE;
        int i3;
        // Reading and clearing in one locked step means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VerificationViewModel verificationViewModel = this.viewModel;
        // Mask 7 joins bit 1 (isLoading changed), bit 2 (view model set) and bit 4 (full
        // invalidate). Example: when only setViewModel ran since the last bind, j is 2, so
        // visibility is recomputed but the listener block, which needs bit 4, is skipped.
        long loadingFlags = j & 7;
        if (loadingFlags != 0) {
            MutableLiveData<Boolean> mutableLiveData = verificationViewModel != null ? verificationViewModel.isLoading : null;
            // Registers isLoading as local field 0, so its later changes reach onFieldChange with
            // id 0 and set bit 1.
            updateLiveDataRegistration(0, mutableLiveData);
            boolean z = ViewBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            if (loadingFlags != 0) {
                j |= z ? 80 : 40;
            }
            // Loading: buttons INVISIBLE and progressBar VISIBLE. Otherwise buttons
            // VISIBLE and progressBar GONE.
            i = z ? View.INVISIBLE : View.VISIBLE;
            i3 = z ? View.VISIBLE : View.GONE;
        } else {
            // Reached only when j & 7 is 0, in which case the visibility block below is skipped
            // too, so this value never reaches a view.
            i3 = View.VISIBLE;
        }
        // The callbacks are final, so they need attaching only on a full invalidate and not on
        // each loading change.
        if ((j & 4) != 0) {
            this.okButton.setOnClickListener(this.secondCallback);
            this.cancelButton.setOnClickListener(this.firstCallback);
        }
        if ((j & 7) != 0) {
            this.okButton.setVisibility(i);
            this.cancelButton.setVisibility(i);
            this.progressBar.setVisibility(i3);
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
            // Assigns instead of OR-ing because bit 4 alone already makes executeBindings redo
            // every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // binding.ViewBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field 0 (isLoading) with change id 0 sets bit 1; any other pair returns false
        // and leaves dirtyFlags unchanged.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(VerificationViewModel verificationViewModel) {
        // The field is written before bit 2 is set, and bit 2 falls in mask 7, so the next bind
        // re-reads isLoading from the new view model and registers it again.
        this.viewModel = verificationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // binding.ViewBinding
    public final boolean setVariable(Serializable num) {
        // Returns false for every argument, so the view model can only be set through
        // setViewModel.
        return false;
    }
}
