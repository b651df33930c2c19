/*
 * Shows or hides a list header's progress bar from an EnrollmentViewModel's loading LiveData.
 * setViewModel and change reports through o set bits in dirtyFlags, and e takes and clears them
 * under the object lock before setting the bar to VISIBLE or GONE. There is no click handling, and
 * the constructor ends with l.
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
import androidx.recyclerview.widget.RecyclerView;

import app.belmenia.EnrollmentViewModel;

import java.io.Serializable;

public final class ListHeaderBinding3 extends AbstractListBinding3 {

    /**
     * Keys map to slots 2 to 6 of the 7-slot bindings array; slots 0 and 1, the root
     * ConstraintLayout and the progress bar, have no entry and are the two views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131427574, 6);
        viewsWithIds.put(2131429114, 2);
        viewsWithIds.put(2131429138, 5);
        viewsWithIds.put(2131429824, 4);
        viewsWithIds.put(2131430281, 3);
    }

    @Override
    public final void e() {
        long dirtyFlags;
        boolean localSpinnerVar;
        // This default is never applied: the branch that reassigns it and the one that uses it
        // test the same mask 7.
        int viewVISIBLEGONE = View.VISIBLE;
        Boolean progressValue;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EnrollmentViewModel headerViewModel = this.viewModel;
        // Example: a loading change leaves dirtyFlags at 1, and 1 & 7 is nonzero, so loading is
        // re-read and the bar updated; with a null view model the LiveData read is null.
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData<Boolean> progress = null;
            if (headerViewModel != null) {
                progress = headerViewModel.loading;
            }
            v(0, progress);
            if (progress != null) {
                progressValue = progress.getValue();
            } else {
                progressValue = null;
            }
            localSpinnerVar = f1.g_2.r(progressValue);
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
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Replaces the initial -1 with 4, which lies inside mask 7, so the first e pass reads
        // loading.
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
        // Only observed field 0, the loading LiveData handed to v in e, is handled; other ids
        // return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelProgress((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelProgress(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(EnrollmentViewModel viewModel) {
        // Stored before bit 2 is set under the lock, so an e pass that sees the bit also reads
        // this view model.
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

    public ListHeaderBinding3(f1.d_2 container, View pager) {
        this(container, pager, f1.g_2.n(container, pager, 7, null, viewsWithIds));
    }

    private ListHeaderBinding3(f1.d_2 container, View pager, Object[] bindings) {
        super(pager, (AppCompatButton) bindings[6], (AppCompatTextView) bindings[3], (RecyclerView) bindings[4], container);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag((Object) null);
        t(pager);
        l();
    }

    // 1: loading changed, 2: view model set, 4: rebind all
    public long dirtyFlags = -1;
    public final ProgressBar progressBar;
}
