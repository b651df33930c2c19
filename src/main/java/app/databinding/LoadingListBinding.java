/*
 * Shows a progress bar only while a NotificationViewModel reports that it is loading. setViewModel
 * and a change to the model's isLoading LiveData set bits in dirtyFlags. e() takes and clears
 * those bits under the lock and sets the indicator's visibility. The list, texts and other views
 * are handed to ListBinding3 or only cast, and nothing here binds data to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import java.io.Serializable;

import f1.d_2;
import f1.g_2;
import app.notification.actions.NotificationViewModel;

public final class LoadingListBinding extends ListBinding3 {
    /**
     * Bit 1 means isLoading changed, bit 2 a new model and bit 4 a full rebind.
     */
    public long dirtyFlags;
    public final ProgressBar loadingIndicator;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Values are the indexes 2 to 9, and indexes 0 and 1 are cast without being listed. The 10
        // passed with this map is one more than the highest index, 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427812, 2);
        sViewsWithIds.put(2131428312, 3);
        sViewsWithIds.put(2131429101, 4);
        sViewsWithIds.put(2131427575, 5);
        sViewsWithIds.put(2131429432, 6);
        sViewsWithIds.put(2131429009, 7);
        sViewsWithIds.put(2131428087, 8);
        sViewsWithIds.put(2131428836, 9);
    }

    public LoadingListBinding(d_2 bindingComponent, View view) {
        // these views are only cast, which checks the layout's view types
        this(bindingComponent, view, g_2.n(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private LoadingListBinding(d_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ImageView) objArr[5], (FrameLayout) objArr[2], (RecyclerView) objArr[8], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[7], (NestedScrollView) objArr[6]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[4];
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // The indicator is kept as a field because e() changes it, while the views at indexes 3
        // and 4 are only cast.
        this.loadingIndicator = (ProgressBar) objArr[1];
        this.loadingIndicator.setTag(null);
        t(view);
        l();
    }

    @Override
    public final void e() {
        long j;
        int i = View.VISIBLE;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationViewModel vm = this.model;
        // Any of the three bits rereads isLoading. A null model or a null LiveData is passed on as
        // null.
        if ((j & 7) != 0) {
            MutableLiveData<Boolean> loading = (vm != null ? vm.isLoading : null);
            v(0, loading);
            boolean isLoading = g_2.r((loading != null ? loading.getValue() : null));
            if ((j & 7) != 0) { j |= isLoading ? 16L : 8L; }
            // i stays VISIBLE while loading and becomes GONE otherwise.
            if (!isLoading) { i = View.GONE; }
        }
        // This step uses the same mask, so a pass with no bits set leaves the indicator as it is.
        if ((j & 7) != 0) {
            loadingIndicator.setVisibility(i);
        }
    }

    @Override
    public final boolean o(int componentField, int viewField, Object field_Object) {
        // Slot 0, field 0 is the pair that e() uses for isLoading. That pair sets bit 1 and
        // returns true, and anything else returns false.
        if (componentField == 0) {
            LiveData liveData = (LiveData) field_Object;
            if (viewField == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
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
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(NotificationViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Bit 2 lies in mask 7, so the next e() reads isLoading from the new model.
        d(18);
        q();
    }

    @Override
    public final boolean u(Serializable serializable) { return false; }
}
