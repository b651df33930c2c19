/*
 * Binds an onboarding screen's progress bar and tappable image to an OnboardingViewModel.
 * setViewModel sets bit 2, o() sets bit 1 for slot 0, which is where e() registers isLoading, and
 * l() sets bit 4 for a full pass. e() shows the progress bar while loading and hides it otherwise,
 * and on a full pass attaches the image's click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;

import carbon.widget.FrameLayout;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

import account.onboarding.OnboardingViewModel;

public final class ProgressStatusBinding extends ListBinding4 implements ClickCallback.ClickListener {
    /**
     * Ids map to slots 3 to 6 of the 7-slot bindings array; slots 0 to 2 have no entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ClickCallback clickListener;
    public long dirtyFlags;
    public final ProgressBar progressBar;

    static {
        viewIdMap.put(2131428077, 3);
        viewIdMap.put(2131429983, 4);
        viewIdMap.put(2131428628, 5);
        viewIdMap.put(2131429674, 6);
    }

    public ProgressStatusBinding(d_2 bindingComponent, View view) {
        this(bindingComponent, view, g_2.n(bindingComponent, view, 7, null, viewIdMap));
    }

    private ProgressStatusBinding(d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1;
        // Mapped views without a field of their own are only type-checked.
        FrameLayout frameLayout3 = (FrameLayout) bindings[3];
        AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag((Object) null);
        this.imageView.setTag((Object) null);
        t(view);
        this.clickListener = new ClickCallback(this, 1);
        l();
    }

    @Override
    public final void onClick(int i) {
        // The callback id is ignored, so any tap calls notifyIdSaved, and a null model makes the
        // tap a no-op.
        OnboardingViewModel stateModel = this.viewModel;
        if (stateModel != null) {
            stateModel.notifyIdSaved();
        }
    }

    @Override
    public final void e() {
        long flags;
        int visibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingViewModel stateModel = this.viewModel;
        // 7 covers bits 1, 2 and 4. Example: after setViewModel alone, flags is 2, so 2 & 7 = 2
        // and isLoading is re-read from the new model, while 2 & 4 = 0 leaves the listener as it
        // was.
        long loadingFlags = flags & 7;
        if (loadingFlags != 0) {
            MutableLiveData<Boolean> mutableLiveData = stateModel != null ? stateModel.isLoading : null;
            v(0, mutableLiveData);
            boolean loading = g_2.r(mutableLiveData != null ? mutableLiveData.getValue() : null);
            if (loadingFlags != 0) {
                // 16 and 8 only record the branch; both lie outside masks 7 and 4, so they cause
                // no extra update.
                flags |= loading ? 16 : 8;
            }
            visibility = loading ? View.VISIBLE : View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        if ((flags & 7) != 0) {
            // GONE, unlike INVISIBLE, means the progress bar takes no layout space while not
            // loading.
            this.progressBar.setVisibility(visibility);
        }
        if ((flags & 4) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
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
    public final boolean o(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        // Only slot 0 with an i2 of 0 sets bit 1. obj is cast to LiveData before that check, so
        // for slot 0 a non-null obj of another type throws.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(OnboardingViewModel stateModel) {
        this.viewModel = stateModel;
        synchronized (this) {
            // Bit 2 lies in mask 7 but not in mask 4. The next pass therefore re-reads isLoading
            // from the new model, a null model included, without re-attaching the listener.
            this.dirtyFlags |= 2;
        }
        d(18);
        q();
    }
}
