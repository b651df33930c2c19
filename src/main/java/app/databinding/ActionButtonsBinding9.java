/*
 * Keeps a dialog's positive and negative buttons and a progress bar in step with a view model's
 * loading LiveData, and turns button clicks into view model events. Changes are recorded as bits
 * in mDirtyFlags: 0x1 means the loading value changed, 0x2 means a new view model was set, and 0x4
 * means a full invalidate. executeBindings takes a snapshot of those bits under the lock, clears
 * them, then applies the listeners and visibilities they call for. Each click listener carries a
 * numeric id that onPositionClicked turns into a view model event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.activation.ui.BraleFenViewModel;
import binding.BindingComponent;
import app.account.listeners.ClickPositionListener;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

public final class ActionButtonsBinding9 extends DialogButtonsBinding implements ClickPositionListener.PositionClickCallback {
    /**
     * Pending-change bits, always read and written under synchronized(this). Bits 0x8 to 0x40 are
     * only ever OR'd into the local copy inside executeBindings, never into this field.
     */
    public long mDirtyFlags;
    /**
     * Carries id 2 and is installed on negativeButton, so a negative click reaches
     * onPositionClicked(2).
     */
    public final ClickPositionListener mCallbackOne;
    /**
     * Carries id 1 and is installed on positiveButton, so a positive click reaches
     * onPositionClicked(1).
     */
    public final ClickPositionListener mCallbackTwo;
    public final ProgressBar progressBar;
    /**
     * Maps layout view ids to slots in the bindings array; the static block at the end fills slots
     * 4 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActionButtonsBinding9(BindingComponent component, View rootView) {
        // The 8 sizes the bindings array, giving slots 0 to 7 that the private constructor casts.
        this(component, rootView, n(component, rootView, 8, null, ActionButtonsBinding9.sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ActionButtonsBinding9(BindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (AppCompatTextView) bindings[7]);
        // Marks every bit dirty until invalidateAll at the end of the constructor narrows the
        // flags to 0x4.
        this.mDirtyFlags = -1L;
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        final ProgressBar progressBar = (ProgressBar) bindings[3];
        progressBar.setTag(null);
        this.progressBar = progressBar;
        // The tags on the mapped views are cleared first, then the root view gets its tag.
        this.setRootTag(rootView);
        this.mCallbackOne = new ClickPositionListener(this, 2);
        this.mCallbackTwo = new ClickPositionListener(this, 1);
        // Must run after both callbacks exist, because the 0x4 pass installs them as click
        // listeners.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final BraleFenViewModel braleFenViewModel) {
        this.viewModel = braleFenViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read the loading LiveData of the new model and
            // re-register it.
            this.mDirtyFlags |= 0x2L;
        }
        // Observers are notified with property id 18 before the rebind is scheduled.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void onPositionClicked(final int callbackId) {
        // Id 1 (positive) posts a fresh Event to closeEvent and id 2 (negative) posts one to
        // successEvent. Any other id does nothing, and so does either id while no view model is
        // set.
        if (callbackId != 1) {
            if (callbackId == 2) {
                final BraleFenViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.successEvent.setValue(new Event<>(Unit.INSTANCE));
                }
            }
        } else {
            final BraleFenViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.closeEvent.setValue(new Event<>(Unit.INSTANCE));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so a change that arrives during
            // binding sets fresh bits and leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        final BraleFenViewModel viewModel = this.viewModel;
        // Stays VISIBLE unless the loading branch below switches it to GONE.
        int buttonVisibility = View.VISIBLE;
        int progressVisibility;
        // Mask 0x7 covers a loading change, a new view model and a full invalidate; any one of
        // them recomputes the visibilities.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            MutableLiveData<Boolean> loading;
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            // The LiveData is registered in slot 0, the slot onFieldChange answers for. A later
            // value change therefore sets bit 0x1.
            this.updateLiveDataRegistration(0, loading);
            Boolean loadingValue;
            if (loading != null) {
                loadingValue = loading.getValue();
            } else {
                loadingValue = null;
            }
            // A null view model or an unset value means not loading. Loading gives buttons GONE
            // and progress VISIBLE; not loading gives buttons VISIBLE and progress
            // GONE.
            final boolean isLoading = safeUnbox(loadingValue);
            if (isLoading) {
                dirtyFlags |= 0x50L;
            } else {
                dirtyFlags |= 0x28L;
            }
            if (isLoading) {
                progressVisibility = View.VISIBLE;
            } else {
                progressVisibility = View.GONE;
            }
            if (isLoading) {
                buttonVisibility = View.GONE;
            }
        } else {
            // This value is never applied, because the check before the visibility calls uses the
            // same 0x7 mask and also fails.
            progressVisibility = View.VISIBLE;
        }
        // Only invalidateAll sets 0x4, so setting a new view model (0x2) updates visibility but
        // leaves the listeners alone.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.positiveButton.setOnClickListener(this.mCallbackTwo);
            this.negativeButton.setOnClickListener(this.mCallbackOne);
        }
        // For example, after setViewModel the flags are 0x2. This block runs and the listener
        // block above is skipped.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.positiveButton.setVisibility(buttonVisibility);
            this.negativeButton.setVisibility(buttonVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is set, including bits from a change that is still
            // waiting for its pass.
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten instead of OR'd. This is enough because 0x4 alone passes
            // both the 0x4 and the 0x7 checks.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Only field 0 of slot 0, the loading LiveData, counts. It sets 0x1 and returns true;
        // anything else returns false without marking anything dirty.
        if (localFieldId == 0) {
            final LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final Serializable serializable) {
        // Accepts no variable through this path and always reports false.
        return false;
    }

    static {
        // Fills slots 4 to 7. Slot 7 is the text view handed to the superclass.
        sViewsWithIds.put(2131428404, 4);
        sViewsWithIds.put(2131427899, 5);
        sViewsWithIds.put(2131428724, 6);
        sViewsWithIds.put(2131430306, 7);
    }
}
