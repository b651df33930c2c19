/*
 * Shows a progress bar, an empty-state text or a list of scheduled transfers, chosen from two
 * LiveData values of a PaymentsViewModel. onFieldChange maps a change of the schedules event to
 * bit 1 and a change of the loading flag to bit 2; setViewModel sets bit 4 and requestRebind sets
 * 8. executeBindings takes and clears these bits under the lock, registers both LiveData again,
 * reads their values and sets the three visibilities. After a full pass, exactly one of progress,
 * empty text or list is visible.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garvanix.android.models.Event;
import com.garvanix.android.models.ScheduledTransferData;
import databinding.BindingComponent;
import databinding.ViewBinding;
import app.payments.PaymentsViewModel;

import java.io.Serializable;
import java.util.List;

public final class ScheduledTransfersBinding2 extends RecyclerListBinding3 {
    /**
     * Starts with all bits set, but the constructor's requestRebind replaces that with 8.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar mboundView1;
    public final AppCompatTextView mboundView2;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentsViewModel paymentsViewModel = this.viewModel;
        int emptyVisibility = View.VISIBLE;
        boolean loading;
        boolean listEmpty;
        int progressVisibility;
        if ((dirtyFlags & 15L) != 0L) {
            List<ScheduledTransferData> list = null;
            MutableLiveData<Event<List<ScheduledTransferData>>> schedulesEvent;
            MutableLiveData<Boolean> isLoadingSchedules;
            if (paymentsViewModel != null) {
                schedulesEvent = paymentsViewModel.schedulesEvent;
                isLoadingSchedules = paymentsViewModel.isLoadingSchedules;
            } else {
                isLoadingSchedules = null;
                schedulesEvent = null;
            }
            // Indexes 0 and 1 here are the same indexes that onFieldChange turns into bits 1 and
            // 2.
            updateLiveDataRegistration(0, schedulesEvent);
            updateLiveDataRegistration(1, isLoadingSchedules);
            Event<List<ScheduledTransferData>> event;
            if (schedulesEvent != null) {
                event = schedulesEvent.getValue();
            } else {
                event = null;
            }
            Boolean bool = isLoadingSchedules != null ? isLoadingSchedules.getValue() : null;
            if (event != null) {
                // With no view model, no event or no list inside it, list stays null and counts as
                // empty below.
                list = event.peekContent();
            }
            loading = ViewBinding.safeUnbox(bool);
            if ((dirtyFlags & 14L) != 0L) {
                dirtyFlags |= loading ? 32L : 16L;
            }
            if ((dirtyFlags & 15L) != 0L) {
                dirtyFlags |= loading ? 128L : 64L;
            }
            listEmpty = (list != null ? list.size() : 0) == 0;
            if ((dirtyFlags & 15L) != 0L) {
                if (listEmpty) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            // the progress bar is only shown while loading
            progressVisibility = (dirtyFlags & 14L) != 0L && !loading ? View.GONE : View.VISIBLE;
        } else {
            loading = false;
            listEmpty = false;
            progressVisibility = View.VISIBLE;
        }
        long listFlags = dirtyFlags & 15L;
        int recyclerVisibility;
        if (listFlags != 0L) {
            boolean hideList;
            // The list hides while loading even if it has items. Example: loading true with 3
            // items gives hideList true and the list GONE.
            if (loading) {
                hideList = true;
            } else {
                hideList = listEmpty;
            }
            if (listFlags != 0L) {
                dirtyFlags |= hideList ? 512L : 256L;
            }
            if (hideList) {
                recyclerVisibility = View.GONE;
            } else {
                recyclerVisibility = View.VISIBLE;
            }
        } else {
            recyclerVisibility = View.VISIBLE;
        }
        boolean showEmpty;
        if ((2048L & dirtyFlags) != 0L) {
            // Bit 2048 was set above only for an empty list, so this starts true only for an empty
            // list that is not loading.
            showEmpty = !loading;
        } else {
            showEmpty = false;
        }
        long emptyFlags = dirtyFlags & 15L;
        if (emptyFlags != 0L) {
            if (!listEmpty) {
                showEmpty = false;
            }
            if (emptyFlags != 0L) {
                dirtyFlags |= showEmpty ? 8192L : 4096L;
            }
            // Example: not loading with an empty list gives the empty text VISIBLE, while hideList
            // has already made the list GONE.
            emptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
        }
        // Bit 1 alone, a new schedules event, leaves the progress bar untouched because the
        // loading value did not change.
        if ((dirtyFlags & 14L) != 0L) {
            this.mboundView1.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 15L) != 0L) {
            this.mboundView2.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(recyclerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the registration index, and only i2 equal to 0 is handled: index 0 sets bit 1,
        // index 1 sets bit 2, and anything else returns false.
        if (i != 0) {
            if (i == 1 && i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(PaymentsViewModel paymentsViewModel) {
        this.viewModel = paymentsViewModel;
        synchronized (this) {
            // Bit 4 falls inside both masks, so a new view model re-registers its LiveData and
            // updates all three views.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        invalidateAll();
    }

    public ScheduledTransfersBinding2(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    /**
     * The array holds 4 slots: 0 is the root LinearLayoutCompat, 1 the ProgressBar, 2 the
     * empty-state text and 3 the RecyclerView handed to the base class. Each tag is cleared after
     * its view is taken.
     */
    private ScheduledTransfersBinding2(BindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (RecyclerView) mapBindings[3]);
        ((LinearLayoutCompat) mapBindings[0]).setTag(null);
        this.mboundView1 = (ProgressBar) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) mapBindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        requestRebind();
    }
}
