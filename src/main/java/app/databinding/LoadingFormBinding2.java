/*
 * Binds an onboarding form to an OnboardingViewModel. The model's isLoading value switches
 * rootLayout and a progress bar between visibility states, and two click callbacks forward taps to
 * the model. Pending work is a bit mask in dirtyFlags: bit 1 is set by o for local field 0, which
 * is the id e passes with isLoading; bit 2 marks a new view model; bit 4 marks a full rebind. o,
 * setViewModel and l set bits, and e takes and clears them and applies only what they ask for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import java.io.Serializable;

import callback.ClickCallback;
import f1.d_2;
import f1.g_2;
import account.onboarding.OnboardingViewModel;

public final class LoadingFormBinding2 extends TransferFormBinding implements ClickCallback.ClickListener {
    /**
     * Maps each key to a slot from 4 to 35. Slots 0 to 3 have no key here and are the ones the
     * constructor reads as the root, image view, progress bar and button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to l replaces this value with 4 before any
     * binding pass.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final ClickCallback callback1;
    public final ClickCallback callback2;

    static {
        LoadingFormBinding2.sViewsWithIds.put(2131429277, 4);
        LoadingFormBinding2.sViewsWithIds.put(2131430597, 5);
        LoadingFormBinding2.sViewsWithIds.put(2131430571, 6);
        LoadingFormBinding2.sViewsWithIds.put(2131430204, 7);
        LoadingFormBinding2.sViewsWithIds.put(2131428872, 8);
        LoadingFormBinding2.sViewsWithIds.put(2131430607, 9);
        LoadingFormBinding2.sViewsWithIds.put(2131429531, 10);
        LoadingFormBinding2.sViewsWithIds.put(2131429052, 11);
        LoadingFormBinding2.sViewsWithIds.put(2131430631, 12);
        LoadingFormBinding2.sViewsWithIds.put(2131430632, 13);
        LoadingFormBinding2.sViewsWithIds.put(2131428879, 14);
        LoadingFormBinding2.sViewsWithIds.put(2131428480, 15);
        LoadingFormBinding2.sViewsWithIds.put(2131430412, 16);
        LoadingFormBinding2.sViewsWithIds.put(2131428636, 17);
        LoadingFormBinding2.sViewsWithIds.put(2131428477, 18);
        LoadingFormBinding2.sViewsWithIds.put(2131430179, 19);
        LoadingFormBinding2.sViewsWithIds.put(2131430180, 20);
        LoadingFormBinding2.sViewsWithIds.put(2131428880, 21);
        LoadingFormBinding2.sViewsWithIds.put(2131430420, 22);
        LoadingFormBinding2.sViewsWithIds.put(2131427906, 23);
        LoadingFormBinding2.sViewsWithIds.put(2131428551, 24);
        LoadingFormBinding2.sViewsWithIds.put(2131430414, 25);
        LoadingFormBinding2.sViewsWithIds.put(2131428554, 26);
        LoadingFormBinding2.sViewsWithIds.put(2131430417, 27);
        LoadingFormBinding2.sViewsWithIds.put(2131428552, 28);
        LoadingFormBinding2.sViewsWithIds.put(2131430415, 29);
        LoadingFormBinding2.sViewsWithIds.put(2131428556, 30);
        LoadingFormBinding2.sViewsWithIds.put(2131430419, 31);
        LoadingFormBinding2.sViewsWithIds.put(2131428553, 32);
        LoadingFormBinding2.sViewsWithIds.put(2131430416, 33);
        LoadingFormBinding2.sViewsWithIds.put(2131428555, 34);
        LoadingFormBinding2.sViewsWithIds.put(2131430418, 35);
    }

    public LoadingFormBinding2(d_2 bindingComponent, View view) {
        // 36 is the number of slots, indices 0 to 35, which matches the highest slot, 35, in
        // sViewsWithIds.
        this(bindingComponent, view, g_2.n(bindingComponent, view, 36, null, LoadingFormBinding2.sViewsWithIds));
    }

    private LoadingFormBinding2(d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((AppCompatButton)bindings[3]), ((ImageView)bindings[24]), ((ImageView)bindings[28]), ((ImageView)bindings[32]), ((ImageView)bindings[26]), ((ImageView)bindings[34]), ((ImageView)bindings[30]), ((AppCompatImageView)bindings[1]), ((TextInputEditText)bindings[19]), ((AppCompatTextView)bindings[20]), ((TextInputEditText)bindings[16]), ((AppCompatTextView)bindings[25]), ((AppCompatTextView)bindings[29]), ((AppCompatTextView)bindings[33]), ((AppCompatTextView)bindings[27]), ((AppCompatTextView)bindings[35]), ((AppCompatTextView)bindings[31]), ((AppCompatTextView)bindings[22]), ((AppCompatEditText)bindings[12]), ((AppCompatTextView)bindings[13]));
        this.rootLayout.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.progressBar = (ProgressBar)bindings[2];
        this.progressBar.setTag(null);
        this.card.setTag(null);
        this.t(view);
        // callback1 is built with 1 and set on card; callback2 is built with 2 and set on
        // rootLayout. These match the two branches of onClick.
        this.callback1 = new ClickCallback(this, 1);
        this.callback2 = new ClickCallback(this, 2);
        // Both callbacks are assigned before l runs, so the listeners attached for bit 4 are never
        // null.
        this.l();
    }

    @Override
    public final void onClick(int callbackId) {
        // Id 1 calls onCardClick and id 2 calls onButtonClick; any other id, or a null viewModel,
        // does nothing. The model is read into a local once, so the null check and the call use
        // the same reference.
        if(callbackId != 1) {
            if(callbackId == 2) {
                OnboardingViewModel buttonViewModel = this.viewModel;
                if(buttonViewModel != null) {
                    buttonViewModel.onButtonClick();
                }
            }
        }
        else {
            OnboardingViewModel cardViewModel = this.viewModel;
            if(cardViewModel != null) {
                cardViewModel.onCardClick();
            }
        }
    }

    @Override
    public final void e() {
        MutableLiveData<Boolean> isLoading;
        int buttonVisibility;
        int progressVisibility;
        long dirty;
        // The mask is copied and cleared under the lock. Bits that o or setViewModel set after
        // this point therefore wait for the next pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnboardingViewModel currentViewModel = this.viewModel;
        // 7 covers bits 1, 2 and 4; if any of them is set, visibility is recomputed from the
        // current view model.
        long viewModelDirty = dirty & 7L;
        if(viewModelDirty == 0L) {
            buttonVisibility = 0;
            progressVisibility = 0;
        }
        else {
            if(currentViewModel != null) {
                isLoading = currentViewModel.isLoading;
            }
            else {
                isLoading = null;
            }
            // Passes isLoading, or null when there is no view model, with local field id 0, which
            // is the same id that o checks.
            this.v(0, isLoading);
            boolean loading = g_2.r(isLoading != null ? isLoading.getValue() : null);
            if(viewModelDirty != 0L) {
                dirty |= (loading ? 80L : 40L);
            }
            // While loading the button is hidden and the progress bar shown.
            buttonVisibility = loading ? 4 : 0;
            progressVisibility = loading ? 0 : 8;
        }
        // Listeners are attached only on a full rebind (bit 4, set by l); a pass with only bit 1
        // or bit 2 skips this step.
        if((dirty & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.callback2);
            this.card.setOnClickListener(this.callback1);
        }
        // The zero defaults from the first branch never reach the views, because this test fails
        // exactly when that branch ran.
        if((dirty & 7L) != 0L) {
            this.rootLayout.setVisibility(buttonVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            // This replaces the mask rather than adding to it, leaving only bit 4 pending, which e
            // treats as needing both listeners and visibility.
            this.dirtyFlags = 4L;
        }
        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Only local field 0 with field id 0 counts as a change: it sets bit 1 and returns true.
        // Every other pair returns false without touching the mask.
        if(localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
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
    public final void setViewModel(OnboardingViewModel newViewModel) {
        // The field is written before bit 2 is set, so a pass that sees the bit reads the new view
        // model.
        this.viewModel = newViewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.d(0x12);
        this.q();
    }
}
