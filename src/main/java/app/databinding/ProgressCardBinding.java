/*
 * Binds a progress card to an InvestmentViewModel. A progress bar follows the view model's
 * isLoading LiveData, and a retry image forwards clicks to notifyRetry. Dirty bits record what
 * changed: a LiveData change reported through onFieldChange, a new view model from setViewModel,
 * or a full rebind from invalidateAll. executeBindings snapshots and clears the bits under the
 * lock and recomputes the bar's visibility when any of those three is set. It attaches the click
 * listener only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import binding.BindingComponent;
import binding.ViewBinding;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import app.images.InvestmentViewModel;

import app.account.listeners.ClickPositionListener;

import java.io.Serializable;

public final class ProgressCardBinding extends ProgressCardBase implements ClickPositionListener.PositionClickCallback {
    /**
     * Maps layout ids to slots 3 through 27, one slot each; slots 0, 1 and 2 are not listed.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    // Bit 0x1: loading state changed; bit 0x4: view model changed; bit 0x8: full rebind pending.
    public long mDirtyFlags = -1L;
    /**
     * Slot 2 is kept here instead of being passed to the superclass, so executeBindings can change
     * its visibility.
     */
    public final ProgressBar mboundView1;
    /**
     * Its id 1 is ignored by onPositionClicked, so every click means retry.
     */
    public final ClickPositionListener mCallback1;

    static {
        viewIdIndex.put(2131428078, 3);
        viewIdIndex.put(2131429432, 4);
        viewIdIndex.put(2131430189, 5);
        viewIdIndex.put(2131427631, 6);
        viewIdIndex.put(2131430275, 7);
        viewIdIndex.put(2131429236, 8);
        viewIdIndex.put(2131430494, 9);
        viewIdIndex.put(2131428044, 10);
        viewIdIndex.put(2131428788, 11);
        viewIdIndex.put(2131430342, 12);
        viewIdIndex.put(2131428921, 13);
        viewIdIndex.put(2131430474, 14);
        viewIdIndex.put(2131428838, 15);
        viewIdIndex.put(2131430376, 16);
        viewIdIndex.put(2131429042, 17);
        viewIdIndex.put(2131430624, 18);
        viewIdIndex.put(2131428657, 19);
        viewIdIndex.put(2131430216, 20);
        viewIdIndex.put(2131428814, 21);
        viewIdIndex.put(2131430363, 22);
        viewIdIndex.put(2131428649, 23);
        viewIdIndex.put(2131430203, 24);
        viewIdIndex.put(2131428017, 25);
        viewIdIndex.put(2131428675, 26);
        viewIdIndex.put(2131430229, 27);
    }

    public ProgressCardBinding(final BindingComponent bindingComponent, final View view) {
        // Twenty-eight slots cover indices 0 to 27, the highest index in viewIdIndex.
        this(bindingComponent, view, ViewBinding.mapBindings(bindingComponent, view, 28, null, viewIdIndex));
    }

    private ProgressCardBinding(final BindingComponent bindingComponent, final View view, Object[] mapBindings) {
        super(bindingComponent, view, ((LinearLayout)mapBindings[8]), ((AppCompatImageView)mapBindings[1]), ((AppCompatTextView)mapBindings[5]), ((AppCompatTextView)mapBindings[24]), ((AppCompatTextView)mapBindings[20]), ((AppCompatTextView)mapBindings[27]), ((AppCompatTextView)mapBindings[7]), ((AppCompatTextView)mapBindings[12]), ((AppCompatTextView)mapBindings[22]), ((AppCompatTextView)mapBindings[16]), ((AppCompatTextView)mapBindings[14]), (AppCompatTextView)mapBindings[18]);
        AppCompatImageView iconImage = (AppCompatImageView)mapBindings[6];
        MaterialCardView cardView = (MaterialCardView)mapBindings[25];
        FrameLayout contentFrame = (FrameLayout)mapBindings[10];
        FrameLayout headerFrame = (FrameLayout)mapBindings[3];
        AppCompatTextView headerLabel = (AppCompatTextView)mapBindings[23];
        AppCompatTextView subLabel = (AppCompatTextView)mapBindings[19];
        AppCompatTextView footerLabel = (AppCompatTextView)mapBindings[26];
        AppCompatTextView nameLabel = (AppCompatTextView)mapBindings[11];
        AppCompatTextView typeLabel = (AppCompatTextView)mapBindings[21];
        AppCompatTextView amountLabel = (AppCompatTextView)mapBindings[15];
        AppCompatTextView dateLabel = (AppCompatTextView)mapBindings[13];
        AppCompatTextView feeLabel = (AppCompatTextView)mapBindings[17];
        LinearLayout contentLayout = (LinearLayout)mapBindings[8];
        NestedScrollView scrollView = (NestedScrollView)mapBindings[4];
        AppCompatImageView retryImage = (AppCompatImageView)mapBindings[1];
        AppCompatTextView titleText = (AppCompatTextView)mapBindings[5];
        AppCompatTextView headerValue = (AppCompatTextView)mapBindings[24];
        AppCompatTextView subValue = (AppCompatTextView)mapBindings[20];
        AppCompatTextView footerValue = (AppCompatTextView)mapBindings[27];
        AppCompatTextView summaryText = (AppCompatTextView)mapBindings[7];
        AppCompatTextView nameValue = (AppCompatTextView)mapBindings[12];
        AppCompatTextView typeValue = (AppCompatTextView)mapBindings[22];
        AppCompatTextView feeValue = (AppCompatTextView)mapBindings[16];
        AppCompatTextView amountValue = (AppCompatTextView)mapBindings[14];
        AppCompatTextView statusText = (AppCompatTextView)mapBindings[9];
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.mboundView1 = (ProgressBar)mapBindings[2];
        this.mboundView1.setTag(null);
        this.retryImage.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll, so the first full rebind has a listener to attach.
        this.mCallback1 = new ClickPositionListener((ClickPositionListener.PositionClickCallback)this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock keeps a change reported during binding for the next
        // pass.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final InvestmentViewModel mViewModel = this.mViewModel;
        // 0xD is 1 + 4 + 8, so a LiveData change, a new view model or a full rebind each require
        // the visibility to be recomputed.
        final long n = mDirtyFlags & 0xDL;
        // It becomes View.GONE below when not loading, so the hidden bar
        // takes no layout space.
        int visibility = View.VISIBLE;
        if (n != 0L) {
            MutableLiveData<Boolean> liveData;
            if (mViewModel != null) {
                liveData = mViewModel.isLoading;
            }
            else {
                liveData = null;
            }
            // Hands the current isLoading to updateLiveDataRegistration under slot 0, or null when
            // no view model is set. That 0 is the slot number onFieldChange checks as n.
            this.updateLiveDataRegistration(0, liveData);
            // getValue is called only when the LiveData exists. safeUnbox turns the possibly null
            // Boolean into the primitive that picks the visibility.
            final boolean safeUnbox = ViewBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            if (n != 0L) {
                mDirtyFlags |= safeUnbox ? 32L : 16L;
            }
            // The progress bar is shown only while loading.
            if (!safeUnbox) {
                visibility = View.GONE;
            }
        }
        // Uses the same mask as n, so the visibility is written only when it was just computed.
        // When no relevant bit is set, the default VISIBLE is never written.
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            this.mboundView1.setVisibility(visibility);
        }
        // Example: the constructor leaves the flags at 8, so 8 & 0xD = 8 updates the bar and 8 &
        // 0x8 attaches the listener. A later setViewModel sets 4: 4 & 0xD = 4 updates the bar, and
        // 4 & 0x8 = 0 leaves the listener alone.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.retryImage.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        if (n == 0) {
            final LiveData<?> liveData = (LiveData<?>) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onPositionClicked(final int n) {
        final InvestmentViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.notifyRetry();
        }
    }

    @Override
    public final boolean setVariable(final Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(final InvestmentViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }
}
