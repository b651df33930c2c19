/*
 * Shows either a retry button or a progress bar depending on a BraleFenViewModel's loading value,
 * and turns a button click into a navigateRetry event. setModel, l and o set bits in mDirtyFlags.
 * e reads and clears those bits under the lock and rebinds only what changed. The layout's three
 * views are collected without an id map.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import app.account.listeners.ClickPositionListener;
import app.dialogs2.BraleFenViewModel;

/**
 * Binds a retry button and its progress bar to BraleFenViewModel. Dirty bits: 1 loading
 * changed, 2 model replaced, 4 first bind.
 */
public final class LoadingButtonBinding extends SimpleBinding3 implements ClickPositionListener.PositionClickCallback {
    /**
     * After construction, every access to this field is inside synchronized (this).
     */
    public long mDirtyFlags;
    public final AppCompatButton mboundView1;
    public final ProgressBar mboundView2;
    /**
     * The single handler is built with number 1, so onPositionClicked needs no switch.
     */
    public final ClickPositionListener mCallback1;

    /**
     * Initialize individual elements in the view
     */
    public LoadingButtonBinding(f1.d_2 bindingComponent, View view) {
        // Passes a slot count of 3 and no id map to n.
        this(bindingComponent, view, n(bindingComponent, view, 3, null, null));
    }

    private LoadingButtonBinding(f1.d_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1);
        // Overwritten with 4 by l at the end of the constructor.
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        this.mboundView1 = (AppCompatButton) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) objArr[2];
        this.mboundView2.setTag(null);
        this.t(view);
        this.mCallback1 = new ClickPositionListener(this, 1);
        this.l();
    }

    @Override
    public final void onPositionClicked(int i) {
        // A click with no model set is dropped.
        BraleFenViewModel braleFenViewModel = this.model;
        if (braleFenViewModel != null) {
            braleFenViewModel.navigateRetry.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final void e() {
        long flags;
        int buttonVisibility;
        int progressVisibility;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BraleFenViewModel braleFenViewModel = this.model;

        if ((flags & 7L) != 0L) {
            MutableLiveData<Boolean> loading = (braleFenViewModel != null) ? braleFenViewModel.loading : null;
            // Local field id 0 is the only id that o accepts, and it maps to bit 1.
            v(0, loading);
            boolean isLoading = r(loading != null ? loading.getValue() : null);
            if ((flags & 7L) != 0L) {
                if (isLoading) {
                    flags |= 80L;
                } else {
                    flags |= 40L;
                }
            }
            // While loading, the button is hidden with GONE, giving up its layout space, and the
            // progress bar is shown; when not loading, the reverse applies.
            if (isLoading) {
                progressVisibility = View.VISIBLE;
            } else {
                progressVisibility = View.GONE;
            }
            if (isLoading) {
                buttonVisibility = View.GONE;
            } else {
                buttonVisibility = View.VISIBLE;
            }
        } else {
            // These values never reach a view, because the visibility setters below are gated by
            // the same mask 7.
            progressVisibility = View.VISIBLE;
            buttonVisibility = View.VISIBLE;
        }
        if ((flags & 4L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
        if ((flags & 7L) != 0L) {
            this.mboundView1.setVisibility(buttonVisibility);
            this.mboundView2.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object obj) {
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) obj;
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
    public final void setModel(BraleFenViewModel braleFenViewModel) {
        this.model = braleFenViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.d(18);
        this.q();
    }
}
