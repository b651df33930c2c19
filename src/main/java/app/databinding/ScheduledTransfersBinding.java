/*
 * Drives a scheduled-transfers list screen. It watches two LiveData values of a PaymentsViewModel
 * and sets the visibility of a progress bar, an empty-state text and the recycler view from them.
 * setItem and the two change handlers OR in dirty bits, and executeBindings takes and clears those
 * bits, registers both LiveData sources again, and computes the three visibilities. Bit 1 marks
 * new transfer data, bit 2 a loading change, bit 4 a new item, and bit 8 a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingBase;
import binding.BindingComponent;
import app.payments.PaymentsViewModel;

import com.garvanix.android.models.Event;
import com.garvanix.android.models.ScheduledTransferData;

import java.io.Serializable;
import java.util.List;

public final class ScheduledTransfersBinding extends ListItemBinding5 {
    public long dirtyFlags = -1L;

    @androidx.annotation.NonNull public final ProgressBar progressBar;

    @androidx.annotation.NonNull public final AppCompatTextView textEmpty;

    public ScheduledTransfersBinding(@androidx.annotation.NonNull BindingComponent component, @androidx.annotation.NonNull View root) {
        // Four slots with no id map, so the views come only from positions 0 to 3: the root
        // layout, the progress bar, the empty text and the recycler view.
        this(component, root, BindingBase.mapBindings(component, root, 4, null, null));
    }

    private ScheduledTransfersBinding(@androidx.annotation.NonNull BindingComponent component, @androidx.annotation.NonNull View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        textEmpty = (AppCompatTextView) bindings[2];
        textEmpty.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // The progress bar shows while loading, the list hides while loading or empty,
    // and the empty text shows only when not loading and the list is empty.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Copied once, so the whole pass uses one model even if setItem runs meanwhile.
        PaymentsViewModel item = this.item;
        int textEmptyVisibility = View.VISIBLE;
        boolean loading;
        boolean empty;
        int progressBarVisibility;
        // 0xf covers all four input bits, so any change reads both LiveData values again.
        if ((dirtyFlags & 0xfL) != 0L) {
            List<ScheduledTransferData> transfers = null;
            MutableLiveData<Event<List<ScheduledTransferData>>> transfersData;
            MutableLiveData<Boolean> loadingData;
            if (item != null) {
                transfersData = item.getScheduledTransfersEvent();
                loadingData = item.isLoadingScheduledTransfers();
            } else {
                loadingData = null;
                transfersData = null;
            }
            // Registers slot 0 for transfer data and slot 1 for loading, the same ids
            // onFieldChange switches on, so a later change to either comes back through the
            // matching handler.
            updateLiveDataRegistration(0, transfersData);
            updateLiveDataRegistration(1, loadingData);
            Event<List<ScheduledTransferData>> event;
            if (transfersData != null) {
                event = transfersData.getValue();
            } else {
                event = null;
            }
            Boolean loadingValue = loadingData != null ? loadingData.getValue() : null;
            if (event != null) {
                transfers = event.peekContent();
            }
            loading = BindingBase.safeUnbox(loadingValue);
            if ((dirtyFlags & 0xeL) != 0L) {
                // Of the branch bits set from here on, only 0x80, for empty, is read later, at the
                // empty-text step.
                dirtyFlags |= loading ? 32L : 16L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= loading ? 512L : 256L;
            }
            // A missing event or list counts as size 0, so before any data arrives the screen
            // counts as empty.
            empty = (transfers != null ? transfers.size() : 0) == 0;
            if ((dirtyFlags & 0xfL) != 0L) {
                if (empty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: loading true gives progress visible,
            // list gone, empty text gone. Loading false with zero transfers gives progress gone,
            // list gone, empty text visible.
            progressBarVisibility = (dirtyFlags & 0xeL) != 0L && !loading ? View.GONE : View.VISIBLE;
        } else {
            // With no input bit set, none of the view updates below run, since each of them tests
            // 0xe or 0xf.
            loading = false;
            empty = false;
            progressBarVisibility = View.VISIBLE;
        }
        long pendingList = dirtyFlags & 0xfL;
        int recyclerViewVisibility;
        if (pendingList != 0L) {
            // Example: loading false with three transfers gives hideList false, so the list is
            // visible; loading true hides it however many items there are.
            boolean hideList = loading || empty;
            if (pendingList != 0L) {
                dirtyFlags |= hideList ? 2048L : 1024L;
            }
            if (hideList) {
                recyclerViewVisibility = View.GONE;
            } else {
                recyclerViewVisibility = View.VISIBLE;
            }
        } else {
            recyclerViewVisibility = View.VISIBLE;
        }
        boolean showEmpty;
        // showEmpty can start true only when the list is empty and not loading, and the block
        // below forces it false whenever the list is not empty.
        if ((0x80L & dirtyFlags) != 0L) {
            showEmpty = !loading;
        } else {
            showEmpty = false;
        }
        long pendingEmpty = dirtyFlags & 0xfL;
        if (pendingEmpty != 0L) {
            if (!empty) {
                showEmpty = false;
            }
            if (pendingEmpty != 0L) {
                dirtyFlags |= showEmpty ? 8192L : 4096L;
            }
            textEmptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
        }
        // The progress bar waits on bits 2, 4 or 8; a change to transfer data alone, bit 1, leaves
        // it untouched because its visibility depends only on loading.
        if ((dirtyFlags & 0xeL) != 0L) {
            progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            textEmpty.setVisibility(textEmptyVisibility);
            recyclerView.setVisibility(recyclerViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which lies inside both 0xe and 0xf, so the next pass recomputes all
            // three visibilities.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field ids are the registration slots from executeBindings: 0 for transfer data and
        // 1 for loading; any other id is ignored.
        switch (localFieldId) {
        case 0:
            return onChangeModelLoadingEventData((LiveData<?>) object, fieldId);
        case 1:
            return onChangeMIsLoadingLiveData((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadingEventData(LiveData<?> data, int fieldId) {
        // Only field id 0 marks the binding dirty, with bit 1; any other id returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIsLoadingLiveData(LiveData<?> data, int fieldId) {
        // Same rule as the handler above, but it sets bit 2, which also refreshes the progress
        // bar.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        // Rejects every variable; the model arrives only through setItem.
        return false;
    }

    @Override
    public final void setItem(@androidx.annotation.Nullable PaymentsViewModel item) {
        // Bit 4 makes the next pass register both LiveData sources against the new model and read
        // their values again.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

}
