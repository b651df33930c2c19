/*
 * Keeps an action button, two progress bars and an image's click handler in step with an
 * EnrollmentViewModel, using a set of pending-change bits. o sets bit 1 for local field 0, the
 * slot that e() passes the loading LiveData to. setViewModel sets bit 2, and l sets the flags to
 * exactly 4; the constructor calls l last. e() takes and clears the bits under the lock and
 * updates visibilities when any of the three is set. It attaches the two click callbacks only when
 * bit 4 is set, and onClick forwards those clicks to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.belmenia.EnrollmentViewModel;

import callback.ClickCallback;

import carbon.widget.FrameLayout;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

public final class ContactsListBinding extends ListScreenBinding implements ClickCallback.ClickListener {

    /**
     * Values 5 to 9 match the bindings slots the constructor reads for searchLayout, tncView,
     * subtitleView, titleView and the RecyclerView; slots 0 to 4 have no entry.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131429277, 5);
        VIEW_ID_MAP.put(2131430597, 6);
        VIEW_ID_MAP.put(2131430281, 7);
        VIEW_ID_MAP.put(2131430182, 8);
        VIEW_ID_MAP.put(2131427457, 9);
    }

    /**
     * Starts as -1L, with every bit set, until the constructor's call to l() replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar loading2;
    public final ClickCallback firstClickListener;
    public final ClickCallback secondClickListener;

    public ContactsListBinding(d_2 f1Component, View rootView) {
        // Asking for 10 slots covers indices 0 through 9, exactly the range the private
        // constructor casts.
        this(f1Component, rootView, g_2.n(f1Component, rootView, 10, null, VIEW_ID_MAP));
    }

    private ContactsListBinding(d_2 f1Component, View rootView, Object[] bindings) {
        super(f1Component, rootView, ((RecyclerView) bindings[9]), ((AppCompatButton) bindings[3]), ((ProgressBar) bindings[2]), ((AppCompatImageView) bindings[1]), ((AppCompatTextView) bindings[8]), ((AppCompatTextView) bindings[7]));
        RecyclerView recyclerView = (RecyclerView) bindings[9];
        AppCompatButton actionButton = (AppCompatButton) bindings[3];
        FrameLayout searchLayout = (FrameLayout) bindings[5];
        ProgressBar progressBar = (ProgressBar) bindings[2];
        AppCompatImageView searchImageView = (AppCompatImageView) bindings[1];
        AppCompatTextView titleView = (AppCompatTextView) bindings[8];
        AppCompatTextView subtitleView = (AppCompatTextView) bindings[7];
        AppCompatTextView tncView = (AppCompatTextView) bindings[6];

        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // loading2 is the one view this class holds itself; e() shows it when loading is true and
        // hides it otherwise.
        this.loading2 = (ProgressBar) bindings[4];
        this.loading2.setTag(null);
        this.progressBar.setTag(null);
        this.imageView.setTag(null);

        t(rootView);

        // The ints 2 and 1 match the cases onClick handles; e() puts the first callback on
        // actionButton and the second on imageView.
        this.firstClickListener = new ClickCallback(this, 2);
        this.secondClickListener = new ClickCallback(this, 1);

        // Called after both callbacks exist, so the flags end at 4 and the next e() pass attaches
        // them.
        l();
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1 and 2 are dropped; bit 4 makes e() redo
            // the work they would have triggered.
            this.mDirtyFlags = 4;
        }
        q();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object state) {
        if (localFieldId == 0) {
            LiveData<?> loading = (LiveData<?>) state;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(EnrollmentViewModel viewModel) {
        // The model is written before the synchronized flag update, so an e() pass that takes the
        // lock later and sees bit 2 also sees this model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        d(18);
        q();
    }

    @Override
    public final void e() {
        long dirty;
        synchronized (this) {
            // Reading and clearing in one synchronized block means a bit set concurrently either
            // lands in this pass or stays for the next one; none is lost.
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        EnrollmentViewModel vm = this.viewModel;
        int progressVisibility = View.VISIBLE;
        int actionVisibility = View.VISIBLE;

        // Example: after setViewModel alone the flags are 2, and 2 & 7 is nonzero, so visibilities
        // are recomputed; bit 4 is clear, so the listeners are not reattached.
        if ((dirty & 7L) != 0) {
            MutableLiveData<Boolean> loading = vm != null ? vm.loading : null;
            // Local field id 0 is the id o() reacts to; loading is null when there is no view
            // model.
            v(0, loading);
            boolean isLoading = r(loading != null ? loading.getValue() : null);
            if ((dirty & 7L) != 0) {
                dirty |= isLoading ? 80L : 40L;
            }
            // For example, isLoading true gives View.VISIBLE for loading2 and View.GONE for
            // actionButton.
            progressVisibility = isLoading ? View.VISIBLE : View.GONE;
            actionVisibility = isLoading ? View.GONE : View.VISIBLE;
        }

        if ((dirty & 7L) != 0) {
            this.actionButton.setVisibility(actionVisibility);
            this.loading2.setVisibility(progressVisibility);
            this.progressBar.setVisibility(actionVisibility);
        }

        if ((dirty & 4L) != 0) {
            this.actionButton.setOnClickListener(this.firstClickListener);
            this.imageView.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final void onClick(int position) {
        if (position != 1) {
            if (position == 2) {
                EnrollmentViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.notifyTncDone();
                }
            }
            return;
        }

        EnrollmentViewModel vm = this.viewModel;
        if (vm != null) {
            vm.notifyTncDone();
        }
    }
}
