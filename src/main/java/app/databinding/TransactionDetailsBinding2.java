/*
 * Binds a screen with two buttons, a progress bar, containers and text views to an MfaViewModel,
 * using only its isLoading LiveData and two click events. bindViewModel, l() and the isLoading
 * change handler set bits 2, 4 and 1 of dirtyFlags. e() takes and clears that word, refreshes
 * visibility under mask 7 and attaches the two click callbacks under mask 4. Taps on
 * btnPrimaryAction and btnHeaderClose reach onClick with ids 1 and 2, and each posts a fresh Event
 * to firstButtonEvent or secondButtonEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.mfa.MfaViewModel;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

public final class TransactionDetailsBinding2 extends PaymentDetailsBinding2 implements ClickCallback.ClickListener {
    public final ClickCallback clickCallback;
    public final ClickCallback dismissCallback;
    public long dirtyFlags;
    public final ProgressBar progressBar;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    // Maps view ids to their slot in the bindings array.
    static {
        viewIdIndex.put(2131428426, 4);
        viewIdIndex.put(2131430337, 5);
        viewIdIndex.put(2131429319, 6);
        viewIdIndex.put(2131430335, 7);
        viewIdIndex.put(2131428044, 8);
        viewIdIndex.put(2131429118, 9);
        viewIdIndex.put(2131428579, 10);
        viewIdIndex.put(2131430123, 11);
        viewIdIndex.put(2131429127, 12);
        viewIdIndex.put(2131428605, 13);
        viewIdIndex.put(2131430144, 14);
        viewIdIndex.put(2131429245, 15);
        viewIdIndex.put(2131428929, 16);
        viewIdIndex.put(2131430488, 17);
        viewIdIndex.put(2131429246, 18);
        viewIdIndex.put(2131428930, 19);
        viewIdIndex.put(2131430490, 20);
        viewIdIndex.put(2131429228, 21);
        viewIdIndex.put(2131428822, 22);
        viewIdIndex.put(2131430368, 23);
        viewIdIndex.put(2131429129, 24);
        viewIdIndex.put(2131428607, 25);
        viewIdIndex.put(2131430150, 26);
        viewIdIndex.put(2131429267, 27);
        viewIdIndex.put(2131429003, 28);
        viewIdIndex.put(2131430576, 29);
        viewIdIndex.put(2131429268, 30);
        viewIdIndex.put(2131429004, 31);
        viewIdIndex.put(2131430577, 32);
        viewIdIndex.put(2131429120, 33);
        viewIdIndex.put(2131428585, 34);
        viewIdIndex.put(2131430130, 35);
        viewIdIndex.put(2131429164, 36);
        viewIdIndex.put(2131428659, 37);
        viewIdIndex.put(2131430218, 38);
        viewIdIndex.put(2131429253, 39);
        viewIdIndex.put(2131428940, 40);
        viewIdIndex.put(2131430495, 41);
    }

    /**
     * Requests 42 slots. viewIdIndex covers slots 4 to 41, and the private constructor also reads
     * slots 0 to 3 for the root, the two buttons and the progress bar.
     */
    public TransactionDetailsBinding2(f1.d_2 bindingComponent, View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 42, null, viewIdIndex));
    }

    private TransactionDetailsBinding2(f1.d_2 bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass's parameter order. Each cast throws
        // ClassCastException if the layout holds another view type at that slot.
        super(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[1], (LinearLayoutCompat) bindings[33], (LinearLayoutCompat) bindings[12], (LinearLayoutCompat) bindings[24], (LinearLayoutCompat) bindings[21], (LinearLayoutCompat) bindings[15], (LinearLayoutCompat) bindings[18], (LinearLayoutCompat) bindings[27], (LinearLayoutCompat) bindings[30], (FragmentContainerView) bindings[6], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[32]);
        this.dirtyFlags = -1;
        this.btnHeaderClose.setTag(null);
        this.btnPrimaryAction.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 becomes this class's own progressBar, which is the bar that e() toggles against
        // the loading flag.
        ProgressBar progressBar = (ProgressBar) bindings[3];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        t(root);
        // Both callbacks exist before l() because l() sets bit 4, and a bit-4 pass in e() attaches
        // them. Ids 1 and 2 are the sourceId values that onClick branches on.
        this.clickCallback = new ClickCallback(this, 1);
        this.dismissCallback = new ClickCallback(this, 2);
        l();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // Reading and zeroing under the lock means a change arriving mid-pass sets its bit on the
        // cleared word, and the next pass picks it up.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MfaViewModel viewModel = this.mViewModel;
        // Mask 7 is bit 1 (isLoading changed), bit 2 (bindViewModel) and bit 4 (l()). Example:
        // after an isLoading change the word is 1, so this block runs, and 1 & 4 = 0 skips the
        // listeners.
        long loadingDirty = dirtyFlags & 7;
        int buttonVisibility = View.VISIBLE;
        int progressVisibility;
        if (loadingDirty != 0) {
            MutableLiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading : null;
            // Registers isLoading as local field 0, the id that o() hands to
            // onChangeViewModelGetIsLoading. With no view model, null is passed.
            v(0, isLoading);
            boolean loading = f1.g_2.r(isLoading != null ? isLoading.getValue() : null);
            if (loadingDirty != 0) {
                dirtyFlags |= loading ? 80 : 40;
            }
            // While loading, the buttons become INVISIBLE and keep their space while the bar
            // shows. Otherwise the buttons stay VISIBLE and the bar is GONE.
            progressVisibility = loading ? View.VISIBLE : View.GONE;
            if (loading) {
                buttonVisibility = View.INVISIBLE;
            }
        } else {
            // Never applied, because the visibility block below checks the same mask 7.
            progressVisibility = View.VISIBLE;
        }
        // Only the pass carrying bit 4 from l() attaches the listeners; bindViewModel does not
        // re-attach them.
        if ((dirtyFlags & 4) != 0) {
            this.btnHeaderClose.setOnClickListener(this.dismissCallback);
            this.btnPrimaryAction.setOnClickListener(this.clickCallback);
        }
        if ((7 & dirtyFlags) != 0) {
            this.btnHeaderClose.setVisibility(buttonVisibility);
            this.btnPrimaryAction.setVisibility(buttonVisibility);
            this.progressBar.setVisibility(progressVisibility);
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
            // Assignment drops pending bits 1 and 2 at no cost, because bit 4 passes both mask 7
            // and mask 4, so the next e() runs every block.
            this.dirtyFlags = 4;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int index, Object objectValue) {
        // Local field 0 is the isLoading LiveData; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelGetIsLoading((LiveData) objectValue, index);
    }

    private boolean onChangeViewModelGetIsLoading(LiveData<Boolean> viewModelLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 makes the next e() refresh only visibility, since 1 & 7 is non-zero and 1 & 4
            // is zero.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void bindViewModel(MfaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 reruns the visibility block, which re-registers the new view model's
            // isLoading. The listeners stay as they are, since 2 & 4 = 0. The callbacks read
            // mViewModel at click time, so they see the new model anyway.
            this.dirtyFlags |= 2;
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
        // Source 1 is clickCallback on btnPrimaryAction (the sheet's btnReject) and source 2 is
        // dismissCallback on btnHeaderClose (its btnAccept); the sheet answers CANCEL / CONFIRM.
        // Any other id, or a null view model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MfaViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.secondButtonEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            }
            return;
        }
        MfaViewModel viewModel2 = this.mViewModel;
        if (viewModel2 != null) {
            // A new Event per tap makes each click a distinct value. setValue must be called on
            // the main thread.
            viewModel2.firstButtonEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }
}
