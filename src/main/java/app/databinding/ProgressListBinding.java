/*
 * Binds a detail screen to an InvestmentViewModel: its isLoading LiveData shows or hides a
 * progress bar, and a tap on iconView calls notifyRetry. setViewModel and change reports through o
 * set bits in dirtyFlags; e takes and clears them under the object lock, updates the bar for any
 * of the three bits and attaches the click callback only on a full rebind. The constructor ends
 * with l, so the first e pass does both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import app.images.InvestmentViewModel;

import carbon.widget.ImageView;

import java.io.Serializable;

public final class ProgressListBinding extends AbstractDetailBinding implements ClickCallback.ClickListener {
    /**
     * Keys map to slots 3 to 12 of the 13-slot bindings array; slots 0 to 2, the root
     * LinearLayoutCompat, the image view and the progress bar, have no entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131427575, 6);
        viewsWithIds.put(2131428035, 9);
        viewsWithIds.put(2131428787, 8);
        viewsWithIds.put(2131429199, 10);
        viewsWithIds.put(2131429207, 7);
        viewsWithIds.put(2131429277, 3);
        viewsWithIds.put(2131429432, 5);
        viewsWithIds.put(2131430018, 12);
        viewsWithIds.put(2131430370, 11);
        viewsWithIds.put(2131430597, 4);
    }

    @Override
    public final void e() {
        long dirtyFlags;
        boolean localSpinnerVar;
        int viewVISIBLEGONE = View.VISIBLE;
        Boolean spinnerValue;
        // Snapshot and reset under the lock, so a bit set by o or setViewModel while views update
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InvestmentViewModel itemViewModel = this.viewModel;
        // Example: a loading change alone leaves dirtyFlags at 1; 1 & 7 is nonzero, so the bar
        // updates, while 1 & 4 is zero, so the listener is not reattached.
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData<Boolean> spinner = null;
            if (itemViewModel != null) {
                spinner = itemViewModel.isLoading;
            }
            v(0, spinner);
            if (spinner != null) {
                spinnerValue = spinner.getValue();
            } else {
                spinnerValue = null;
            }
            localSpinnerVar = f1.g_2.r(spinnerValue);
            if ((dirtyFlags & 7) != 0) {
                if (localSpinnerVar) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // If loading is true the progress bar gets VISIBLE, and if false it gets GONE.
            if (localSpinnerVar) {
                viewVISIBLEGONE = View.VISIBLE;
            } else {
                viewVISIBLEGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(viewVISIBLEGONE);
        }
        // Bit 4 comes only from l; a new view model sets bit 2 and needs no new listener because
        // onClick reads viewModel at click time.
        if ((dirtyFlags & 4) != 0) {
            this.iconView.setOnClickListener(this.callback1);
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        q();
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
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Only observed field 0, the isLoading LiveData handed to v in e, is handled; other ids
        // return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsLoading((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(InvestmentViewModel viewModel) {
        // Stored before bit 2 is set under the lock, so an e pass that sees the bit reads this
        // view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        d(18);
        q();
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is ignored since callback1 is the only callback; a null view model makes the
        // tap do nothing.
        InvestmentViewModel itemViewModel = this.viewModel;
        if (itemViewModel != null) {
            itemViewModel.notifyRetry();
        }
    }

    public ProgressListBinding(f1.d_2 container, View pager) {
        this(container, pager, f1.g_2.n(container, pager, 13, null, viewsWithIds));
    }

    private ProgressListBinding(f1.d_2 container, View pager, Object[] bindings) {
        super(container, pager, (ImageView) bindings[6], (AppCompatTextView) bindings[8], (NestedScrollView) bindings[5], (AppCompatImageView) bindings[1], (RecyclerView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[4]);
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag((Object) null);
        this.iconView.setTag((Object) null);
        t(pager);
        this.callback1 = new ClickCallback(this, 1);
        l();
    }

    // 1: loading changed, 2: view model set, 4: rebind all
    public long dirtyFlags = -1;
    public final ProgressBar progressBar;
    public final ClickCallback callback1;
}
