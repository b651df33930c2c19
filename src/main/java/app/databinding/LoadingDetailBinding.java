/*
 * Binds a detail layout to an ObveTraViewModel so that its action button and progress bar swap
 * according to the view model's loading LiveData. setViewModel, l and o set bits in dirtyFlags
 * under the object's lock. e takes and clears the bits and, when any of the lowest three is set,
 * reads loading and shows exactly one of the two views. No click handling is wired here; the
 * button is only shown or hidden.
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

import java.io.Serializable;

import app.transfer.viewmodel.ObveTraViewModel;
import f1.d_2;
import f1.g_2;

public final class LoadingDetailBinding extends ActionButtonsBinding10 {

    // Bit 0: loading state changed, bit 1: view model changed, bit 2: full rebind requested.
    public long dirtyFlags;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131428439, 3);
        viewsWithIds.put(2131428258, 4);
        viewsWithIds.put(2131427953, 5);
        viewsWithIds.put(2131427574, 6);
        viewsWithIds.put(2131430143, 7);
        viewsWithIds.put(2131428722, 8);
        viewsWithIds.put(2131427958, 9);
        viewsWithIds.put(2131430388, 10);
        viewsWithIds.put(2131430266, 11);
        viewsWithIds.put(2131430621, 12);
        viewsWithIds.put(2131430521, 13);
        viewsWithIds.put(2131430593, 14);
        viewsWithIds.put(2131430592, 15);
        viewsWithIds.put(2131430321, 16);
    }

    public final ProgressBar progressBar;

    public LoadingDetailBinding(d_2 bindings, View root) {
        // Seventeen slots are asked for; viewsWithIds maps its keys to slots 3 to 16, while slots
        // 0 to 2 are cast below as the root layout, the button and the progress bar.
        this(bindings, root, g_2.n(bindings, root, 17, null, viewsWithIds));
    }

    private LoadingDetailBinding(d_2 bindings, View root, Object[] objects) {
        super(bindings, root, (AppCompatButton) objects[1], (ConstraintLayout) objects[5], (AppCompatTextView) objects[11], (AppCompatTextView) objects[16], (AppCompatTextView) objects[13], (AppCompatTextView) objects[15]);

        // All bits start set; the closing l call replaces them with bit 2 alone, which is enough
        // for the first e pass to apply visibility.
        this.dirtyFlags = -1L;

        this.actionButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.progressBar = (ProgressBar) objects[2];
        this.progressBar.setTag(null);
        t(root);
        this.l();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.q();
    }

    @Override
    public final boolean o(final int localFieldId, final int fieldId, Object ref) {
        // Accepts only local field 0 with field id 0, marking bit 0 so the next e pass rereads
        // loading; every other pair returns false without touching dirtyFlags.
        if ((localFieldId == 0)) {
            LiveData observable = (LiveData) ref;
            if (fieldId == 0) {
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            dirtyFlags |= 1L;
                        }
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean u(final Serializable data) {
        return false;
    }

    @Override
    public final void setViewModel(final ObveTraViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 falls in the 7 mask, so the next e pass reads the new view model's loading.
            dirtyFlags |= 2L;
        }
        this.d(18);
        this.q();
    }

    @Override
    public final void e() {
        long localFlags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a bit set after the snapshot
            // waits for the next pass instead of being wiped.
            localFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        final ObveTraViewModel viewModel = this.viewModel;

        int buttonVisibility = (int) 0L;
        int progressVisibility = View.VISIBLE;
        if ((localFlags & 7L) != 0L) {
            MutableLiveData<Boolean> loading;
            // With no view model, loading is null, so null goes to v and to r alike.
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            this.v(0, loading);
            boolean isLoading = r(loading != null ? loading.getValue() : null);
            if ((localFlags & 7L) != 0L) {
                localFlags |= (isLoading ? 80L : 40L);
            }
            // Exactly one of the two views is shown.
            progressVisibility = (isLoading ? View.VISIBLE : View.GONE);
            buttonVisibility = (isLoading ? View.GONE : View.VISIBLE);
        }
        if ((localFlags & 7L) != 0L) {
            this.actionButton.setVisibility(buttonVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }
}
