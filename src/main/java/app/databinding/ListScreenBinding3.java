/*
 * Binds a list screen: two image clicks post a view model event, and the view model's loading
 * LiveData shows or hides a progress bar. Dirty bits record the change: 0x1 for the loading value,
 * 0x2 for a new view model and 0x4 for a full invalidate. executeBindings takes and clears them
 * under lock, then installs the listeners on 0x4 and sets the progress visibility on any of the
 * three bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.banking2.BankingViewModel;
import binding.BindingComponent;
import app.account.listeners.ClickPositionListener;

import carbon.widget.FrameLayout;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

public final class ListScreenBinding3 extends RecyclerScreenBinding implements ClickPositionListener.PositionClickCallback {
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x8 and 0x10 are only OR'd into the
     * local copy in executeBindings.
     */
    public long mDirtyFlags;
    public final AppCompatImageView imageView16;
    /**
     * Id 1, installed on imageView16.
     */
    public final ClickPositionListener mCallbackOne;
    /**
     * Id 2, installed on the inherited imageView.
     */
    public final ClickPositionListener mCallbackTwo;
    public final ProgressBar progressBar;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ListScreenBinding3(BindingComponent component, View rootView) {
        // The 9 sizes the bindings array, giving slots 0 to 8.
        this(component, rootView, f1.g_2.n(component, rootView, 9, null, ListScreenBinding3.sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ListScreenBinding3(BindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (RecyclerView) bindings[7], (AppCompatImageView) bindings[2], (FrameLayout) bindings[8], (AppCompatTextView) bindings[6], (NestedScrollView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Slot 1 is kept here and not passed to the superclass.
        final AppCompatImageView imageView16 = (AppCompatImageView) bindings[1];
        imageView16.setTag(null);
        this.imageView16 = imageView16;
        final ProgressBar progressBar = (ProgressBar) bindings[3];
        progressBar.setTag(null);
        this.progressBar = progressBar;
        this.setRootTag(rootView);
        this.mCallbackOne = new ClickPositionListener(this, 1);
        this.mCallbackTwo = new ClickPositionListener(this, 2);
        // Runs last so the 0x4 pass can install both callbacks.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final BankingViewModel bankingViewModel) {
        this.viewModel = bankingViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass register the new model's loading LiveData in slot 0.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void onPositionClicked(final int callbackId) {
        // Ids 1 and 2 both post a fresh Event to unitResult, so the two images have the same
        // effect. Other ids and a null view model do nothing.
        if (callbackId != 1) {
            if (callbackId == 2) {
                final BankingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.unitResult.setValue(new Event<>(Unit.INSTANCE));
                }
            }
        } else {
            final BankingViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.unitResult.setValue(new Event<>(Unit.INSTANCE));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        final BankingViewModel viewModel = this.viewModel;
        // The progress bar stays VISIBLE unless loading is false; a null view model therefore also
        // gives GONE.
        int progressVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            MutableLiveData<Boolean> loading;
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            // Slot 0 is the one onFieldChange watches, so a new loading value sets bit 0x1.
            this.updateLiveDataRegistration(0, loading);
            Boolean loadingValue;
            if (loading != null) {
                loadingValue = loading.getValue();
            } else {
                loadingValue = null;
            }
            // A missing view model or an unset value counts as not loading. When not loading, the
            // progress bar gets View.GONE; when loading, it keeps View.VISIBLE.
            final boolean isLoading = safeUnbox(loadingValue);
            if (isLoading) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            if (!isLoading) {
                progressVisibility = View.GONE;
            }
        }
        // Only invalidateAll sets 0x4, so a view model change leaves the listeners in place.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.imageView.setOnClickListener(this.mCallbackTwo);
            this.imageView16.setOnClickListener(this.mCallbackOne);
        }
        // For example, flags of 0x1 with loading false hide the bar; with loading true the bar
        // shows again.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x4 is enough, because that bit passes both the 0x4 and the 0x7
            // checks.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Only field 0 of slot 0 sets 0x1 and returns true; any other change returns false.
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
        // No variable can be set through this path.
        return false;
    }

    static {
        // Fills slots 4 to 8. Slots 4 and 6 to 8 are passed to the superclass.
        sViewsWithIds.put(2131429432, 4);
        sViewsWithIds.put(2131428371, 5);
        sViewsWithIds.put(2131428721, 6);
        sViewsWithIds.put(2131427515, 7);
        sViewsWithIds.put(2131428078, 8);
    }
}
