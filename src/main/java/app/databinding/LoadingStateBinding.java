/*
 * Binds an InvestmentViewModel to a layout with a progress bar and a clickable icon. The progress
 * bar follows the model's isLoading LiveData and is GONE when the value read through f1.g_2.r is
 * false, and a click on the icon asks the model to retry. Changes are tracked in mDirtyFlags: o()
 * records an isLoading change as bit 1, setViewModel records bit 2, and l() resets the mask to bit
 * 4. e() takes and clears the mask under the lock and applies only the updates whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import java.io.Serializable;

import app.images.InvestmentViewModel;

public final class LoadingStateBinding extends SearchResultsBinding implements ClickCallback.ClickListener {

    /**
     * Values 3 to 15 are the indices the private constructor reads from the views array; indices 0
     * to 2 are not listed.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Built once with id 1 and attached to the icon only on a pass where bit 4 is set.
     */
    public final ClickCallback clickListener;
    public final ProgressBar progressBar;
    /**
     * Starts with every bit set, but the constructor's closing call to l() overwrites it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131429277, 3);
        sViewIds.put(2131430597, 4);
        sViewIds.put(2131429432, 5);
        sViewIds.put(2131427575, 6);
        sViewIds.put(2131429207, 7);
        sViewIds.put(2131429015, 8);
        sViewIds.put(2131428787, 9);
        sViewIds.put(2131428035, 10);
        sViewIds.put(2131429199, 11);
        sViewIds.put(2131430514, 12);
        sViewIds.put(2131430370, 13);
        sViewIds.put(2131430018, 14);
        sViewIds.put(2131428836, 15);
    }

    public LoadingStateBinding(f1.d_2 bindingComponent, View view) {
        // 16 is one more than the highest index, 15, that the private constructor reads from the
        // returned array.
        this(bindingComponent, view, f1.g_2.n(bindingComponent, view, 16, (IncludedLayouts) null, sViewIds));
    }

    // The views are mapped once so they can be handed to the superclass constructor.
    private LoadingStateBinding(f1.d_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ImageView) objArr[6], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[8], (NestedScrollView) objArr[5], (AppCompatImageView) objArr[1], (RecyclerView) objArr[14], (AppCompatTextView) objArr[13], (AppCompatEditText) objArr[12], (AppCompatTextView) objArr[4]);
        final FrameLayout frameLayout = (FrameLayout) objArr[10];
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[11];
        final LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) objArr[7];
        final FrameLayout frameLayout2 = (FrameLayout) objArr[3];
        final LinearLayoutCompat rootLayout = (LinearLayoutCompat) objArr[0];
        // Tags are cleared on exactly the three views missing from sViewIds: the root at 0, the
        // icon at 1 and the progress bar at 2.
        rootLayout.setTag((Object) null);
        this.progressBar = (ProgressBar) objArr[2];
        this.progressBar.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.t(view);
        // Built before l() so that clickListener is already assigned whenever e() acts on bit 4.
        this.clickListener = new ClickCallback(this, 1);
        this.l();
    }

    @Override
    public final void onClick(int sourceId) {
        final InvestmentViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.notifyRetry();
        }
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // The mask is copied and zeroed under the same lock that o() and setViewModel use, so a
        // change arriving mid-pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final InvestmentViewModel mViewModel = this.mViewModel;
        // Mask 7 covers bits 1, 2 and 4, so an isLoading change, a new view model or a reset each
        // recompute visibility. Example: dirty 1 updates only the progress bar, while dirty 4 also
        // attaches the click listener.
        final long viewModelFlags = dirtyFlags & 7L;
        int visibility = View.VISIBLE;
        if (viewModelFlags != 0L) {
            MutableLiveData<Boolean> isLoading;
            if (mViewModel != null) {
                isLoading = mViewModel.isLoading;
            } else {
                isLoading = null;
            }
            this.v(0, isLoading);
            final boolean loading = f1.g_2.r(isLoading != null ? isLoading.getValue() : null);
            dirtyFlags |= loading ? 16L : 8L;
            // Example: loading true leaves visibility at VISIBLE; false gives GONE.
            if (!loading) {
                visibility = View.GONE;
            }
        }
        // Same mask 7 as above, so visibility is written only on passes where it was recomputed.
        if ((dirtyFlags & 7L) != 0L) {
            this.progressBar.setVisibility(visibility);
        }
        // Bit 4 comes only from l(), so the listener is attached on the reset pass and not on
        // every isLoading change.
        if ((dirtyFlags & 4L) != 0L) {
            this.icon.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            // Reports pending work while any bit remains in the field; the derived bits 8 and 16
            // that e() adds go only to its local copy.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns instead of ORing: 4 lies inside mask 7, so dropping pending bits 1 and 2
            // loses no update.
            this.mDirtyFlags = 4L;
        }
        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Only slot 0 with fieldId 0 sets bit 1 and returns true; any other combination returns
        // false and leaves the mask alone.
        if (localFieldId != 0) {
            return false;
        }
        final LiveData data = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(InvestmentViewModel searchViewModel) {
        // The model is stored before bit 2 is set, so the next pass reads isLoading from the new
        // model and onClick targets it.
        this.mViewModel = searchViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.d(18);
        this.q();
    }
}
