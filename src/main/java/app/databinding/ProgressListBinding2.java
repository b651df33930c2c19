/*
 * Shows a list of billers from a PaymentsViewModel and chooses, on each e() pass, which of a
 * progress bar, the RecyclerView and a message view is visible. The loading flag and the biller
 * Event LiveData are passed to v() with indices 0 and 1, and o() maps changes with those indices
 * to dirty bits 0x1 and 0x2; setViewModel adds 0x4 and l() sets 0x8. e() snapshots and clears the
 * bits under synchronized(this) and only touches views whose mask includes a set bit.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garvanix.android.models.Biller;
import com.garvanix.android.models.Event;

import java.io.Serializable;
import java.util.List;

import app.payments.PaymentsViewModel;

public final class ProgressListBinding2 extends RecyclerBaseBinding2 {

    public long mDirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final AppCompatTextView messageView;

    public ProgressListBinding2(f1.d_2 bindingComponent, View root) {
        // No id table is passed: the 4 slots are read by fixed index, with 0 the root
        // LinearLayoutCompat, 1 the progress bar, 2 the message view and 3 the RecyclerView.
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 4, null, null));
    }

    private ProgressListBinding2(f1.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3]);
        this.recyclerView.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.messageView = (AppCompatTextView) bindings[2];
        this.messageView.setTag(null);
        t(root);
        l();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PaymentsViewModel viewModel = this.viewModel;
        boolean isPageEmpty = false;
        boolean pagerLoadingValue = false;
        int progressBarVisibility = View.VISIBLE;
        int recyclerViewVisibility = View.VISIBLE;
        int messageVisibility = View.VISIBLE;
        // Worked cases: loading with 3 billers shows only the progress bar; not loading with 0
        // billers shows only the message; not loading with 3 billers shows only the list.
        if ((dirtyFlags & 0xfL) != 0) {
            final MutableLiveData<Boolean> billerIsLoading = viewModel != null ?
                    viewModel.isLoadingBillers() : null;
            final MutableLiveData<Event<List<Biller>>> billerList = viewModel != null ?
                    viewModel.getBillersEvent() : null;
            this.v(0, billerIsLoading);
            this.v(1, billerList);
            final Boolean pagerLoading = billerIsLoading != null ? billerIsLoading.getValue() : null;
            final Event<List<Biller>> pagerEvent = billerList != null ? billerList.getValue() : null;
            pagerLoadingValue = f1.g_2.r(pagerLoading);
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= pagerLoadingValue ? 0x20L : 0x10L;
            }
            // 0xd is 0x1, 0x4 and 0x8, so a change in the biller list alone (0x2) leaves the
            // progress bar untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= pagerLoadingValue ? 0x2000L : 0x1000L;
            }

            final List<Biller> pagerResultValue = pagerEvent != null ? pagerEvent.peekContent() : null;

            progressBarVisibility = (dirtyFlags & 0xdL) != 0 && !pagerLoadingValue ? View.GONE : View.VISIBLE;

            // A null event, null content or a list of size 0 all count as empty.
            isPageEmpty = (pagerResultValue != null ? pagerResultValue.size() : 0) == 0;
            if ((dirtyFlags & 0xfL) != 0) {
                if (isPageEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // The message shows only for an empty list while nothing is loading
        boolean pagerErrorVisible = false;
        // 0x80 is set above only when the page is empty, so this yields true only for empty and
        // not loading.
        if ((dirtyFlags & 0x80L) != 0) {
            pagerErrorVisible = !pagerLoadingValue;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The list hides while loading even if it already holds items.
            final boolean recyclerHidden = pagerLoadingValue || isPageEmpty;
            if (recyclerHidden) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            recyclerViewVisibility = recyclerHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Forces the message off for a non-empty list whatever the earlier branch decided.
            if (!isPageEmpty) {
                pagerErrorVisible = false;
            }
            dirtyFlags |= pagerErrorVisible ? 0x200L : 0x100L;
            messageVisibility = pagerErrorVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.messageView.setVisibility(messageVisibility);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            // 8 lies inside both masks, so the next pass sets all three visibilities.
            mDirtyFlags = 8;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Case numbers match the indices passed to v() in e(); an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelBillerList((LiveData) object, fieldId);
        }
        return false;
    }

    // Field id 0 stands for any change of the observed value
    private boolean onChangeViewModelIsLoading(LiveData object, int fieldId) {
        // Any other field id is reported as not handled and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBillerList(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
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
    public final void setViewModel(PaymentsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies inside both masks, so a new model re-reads both LiveData values and resets
            // every visibility.
            mDirtyFlags |= 0x4;
        }
        d(18);
        q();
    }
}
