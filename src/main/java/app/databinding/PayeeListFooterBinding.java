/*
 * Binds a payee list footer to a PaymentsViewModel, showing a progress bar, an empty-list text or
 * a RecyclerView based on the view model's loading flag and payee list event. Changes set bits in
 * mDirtyFlags under the object lock: 0x1 payee list, 0x2 loading, 0x4 view model, 0x8 full
 * invalidation. executeBindings takes and clears these bits, derives the three visibilities and
 * applies each only when its mask is hit; the constructor ends with invalidateAll so the first
 * pass sets all three.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingComponent;
import binding.ViewBinding;
import app.payments.PaymentsViewModel;

import com.garvanix.android.models.Event;
import com.garvanix.android.models.PayeeData;

import java.io.Serializable;
import java.util.List;

public final class PayeeListFooterBinding extends ListBinding6 {
    public long mDirtyFlags;
    public final AppCompatTextView payeeEmptyText;
    public final ProgressBar progressBar;

    public PayeeListFooterBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PayeeListFooterBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the base class's recyclerView; slot 0 is the root layout, and slots 1 and
        // 2 are the progress bar and the empty text.
        super(bindingComponent, root, (RecyclerView) bindings[3]);
        // Replaced by the invalidateAll call below, which leaves only bit 0x8 set.
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.payeeEmptyText = (AppCompatTextView) bindings[2];
        this.payeeEmptyText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PaymentsViewModel viewModel = this.viewModel;
        int emptyTextVisibility = View.VISIBLE;
        boolean loadingValue;
        int payeesEmpty;
        int progressBarVisibility;
        // 0xf covers every source bit, so both LiveData are read and re-registered on any pass
        // with pending changes.
        if ((dirtyFlags & 0xfL) != 0L) {
            List<PayeeData> value = null;
            MutableLiveData<Event<List<PayeeData>>> payeesLiveData;
            MutableLiveData<Boolean> loadingLiveData;
            if (viewModel != null) {
                payeesLiveData = viewModel.payeesEvent;
                loadingLiveData = viewModel.isLoadingPayees;
            } else {
                loadingLiveData = null;
                payeesLiveData = null;
            }
            // Local ids 0 and 1 tie later changes of these LiveData back to bits 0x1 and 0x2
            // through onFieldChange.
            updateLiveDataRegistration(0, payeesLiveData);
            updateLiveDataRegistration(1, loadingLiveData);
            Event<List<PayeeData>> payeesValue;
            if (payeesLiveData != null) {
                payeesValue = payeesLiveData.getValue();
            } else {
                payeesValue = null;
            }
            Boolean loadingBoxed = loadingLiveData != null ? loadingLiveData.getValue() : null;
            if (payeesValue != null) {
                value = payeesValue.peekContent();
            }
            loadingValue = ViewBinding.safeUnbox(loadingBoxed);
            if ((dirtyFlags & 0xeL) != 0L) {
                dirtyFlags |= loadingValue ? 512L : 256L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= loadingValue ? 2048L : 1024L;
            }
            // A null event, a null list and an empty list all count as empty.
            if ((value != null ? value.size() : 0) == 0) {
                payeesEmpty = 1;
            } else {
                payeesEmpty = 0;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                if (payeesEmpty != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The progress bar shows exactly while loading; its setter uses 0xe, which excludes
            // bit 0x1, so a pass dirty only through the payee list leaves the bar untouched.
            progressBarVisibility = (dirtyFlags & 0xeL) != 0L && !loadingValue ? View.GONE : View.VISIBLE;
        } else {
            loadingValue = false;
            payeesEmpty = 0;
            progressBarVisibility = View.VISIBLE;
        }
        long listDirty = dirtyFlags & 0xfL;
        int recyclerViewVisibility;
        if (listDirty != 0L) {
            int hideList;
            // The list hides while loading or when empty; for example, loading false with three
            // payees shows it, and loading true hides it whatever the count.
            if (loadingValue) {
                hideList = 1;
            } else {
                hideList = payeesEmpty;
            }
            if (listDirty != 0L) {
                dirtyFlags |= hideList != 0 ? 32L : 16L;
            }
            if (hideList != 0) {
                recyclerViewVisibility = View.GONE;
            } else {
                recyclerViewVisibility = View.VISIBLE;
            }
        } else {
            recyclerViewVisibility = View.VISIBLE;
        }
        boolean showEmptyText;
        // 0x2000 was set above only for an empty list, so the text shows for an empty list with
        // loading false and stays hidden while loading.
        if ((0x2000L & dirtyFlags) != 0L) {
            showEmptyText = !loadingValue;
        } else {
            showEmptyText = false;
        }
        long emptyDirty = dirtyFlags & 0xfL;
        if (emptyDirty != 0L) {
            if (payeesEmpty == 0) {
                showEmptyText = false;
            }
            if (emptyDirty != 0L) {
                dirtyFlags |= showEmptyText ? 128L : 64L;
            }
            emptyTextVisibility = showEmptyText ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            this.payeeEmptyText.setVisibility(emptyTextVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, replacing any pending bits; every setter mask includes 0x8, so the next
            // pass updates all three views.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return m_payeesEvent((LiveData<Event<List<PayeeData>>>) object, fieldId);
            case 1:
                return m_isLoadingPayees((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean m_payeesEvent(LiveData<Event<List<PayeeData>>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean m_isLoadingPayees(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        return false;
    }

    @Override
    public final void setViewModel(PaymentsViewModel viewModel) {
        // Bit 0x4 lies in both masks, so the next pass re-reads both LiveData from the new view
        // model and re-registers them.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
