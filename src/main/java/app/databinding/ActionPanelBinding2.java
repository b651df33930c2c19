/*
 * Binds a terms panel to TncViewModel: its loading LiveData swaps a progress bar for the web view,
 * and the close, cancel and OK buttons become view-model calls. Setters and the LiveData handler
 * OR bits into mDirtyFlags, and e() takes and clears them under the lock before updating only the
 * matching views. l() in the constructor raises bit 4, so the first pass attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.listeners.ClickPositionListener;
import app.terms.TncViewModel;

import com.garvanix.android.R;
import com.garvanix.android.models.Event;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

import kotlin.Unit;

public final class ActionPanelBinding2 extends ActionPanelBindingBase implements ClickPositionListener.PositionClickCallback {
    // Views without a binding expression, mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit set of pending changes; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;
    public final ProgressBar mboundView3;
    /**
     * Ids decide the action: mCallback1 (1) goes on unitClose, mCallback2 (2) on actionCancel, and
     * mCallback3 (3) on actionOk.
     */
    public final ClickPositionListener mCallback2;
    public final ClickPositionListener mCallback1;
    public final ClickPositionListener mCallback3;

    static {
        // These three ids take slots 6 to 8 of the 9-slot bindings array; the constructor reads
        // slots 0 to 5.
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.button_bar, 8);
    }

    public ActionPanelBinding2(d_2 bindingComponent, View view) {
        this(bindingComponent, view, g_2.n(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private ActionPanelBinding2(d_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatButton) objArr[5], (AppCompatButton) objArr[4], (AppCompatImageView) objArr[1], (WebView) objArr[2]);
        this.actionOk.setTag((Object) null);
        this.actionCancel.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.mboundView3 = (ProgressBar) objArr[3];
        this.mboundView3.setTag((Object) null);
        this.unitClose.setTag((Object) null);
        this.webView.setTag((Object) null);
        t(view);
        this.mCallback2 = new ClickPositionListener(this, 2);
        this.mCallback1 = new ClickPositionListener(this, 1);
        this.mCallback3 = new ClickPositionListener(this, 3);
        l();
    }

    @Override
    public final void onPositionClicked(int i) {
        if (i == 1) {
            TncViewModel tncViewModel = this.viewModel;
            if (tncViewModel != null) {
                tncViewModel.unitEvent.setValue(new Event<>(Unit.INSTANCE));
            }
        } else if (i == 2) {
            TncViewModel tncViewModel2 = this.viewModel;
            if (tncViewModel2 != null) {
                tncViewModel2.showEvent.setValue(new Event<>(Unit.INSTANCE));
            }
        } else if (i == 3) {
            TncViewModel tncViewModel3 = this.viewModel;
            if (tncViewModel3 != null) {
                tncViewModel3.requestRetry();
            }
        }
    }

    @Override
    public final void e() {
        long j;
        int i;
        int i2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TncViewModel tncViewModel = this.viewModel;
        // Mask 7 covers all three bits, so any change recomputes visibility. Index 0 matches the
        // loading field id handled in o().
        if ((j & 7) != 0) {
            MutableLiveData<Boolean> liveData = tncViewModel != null ? tncViewModel.loading : null;
            v(0, liveData);
            boolean r = g_2.r(liveData != null ? liveData.getValue() : null);
            if ((j & 7) != 0) {
                j = r ? j | 80 : j | 40;
            }
            int i3 = View.GONE;
            // For example, r true makes the progress bar VISIBLE and the web view GONE; r false
            // does the reverse.
            int i4 = r ? View.GONE : View.VISIBLE;
            if (r) {
                i3 = View.VISIBLE;
            }
            i2 = i4;
            i = i3;
        } else {
            // These defaults are never written to views, because the visibility block also tests
            // mask 7.
            i = View.VISIBLE;
            i2 = View.VISIBLE;
        }
        // Bit 4 comes only from l(), so the listeners are attached on the full rebind only.
        if ((j & 4) != 0) {
            this.actionOk.setOnClickListener(this.mCallback3);
            this.actionCancel.setOnClickListener(this.mCallback2);
            this.unitClose.setOnClickListener(this.mCallback1);
        }
        if ((j & 7) != 0) {
            this.mboundView3.setVisibility(i);
            this.webView.setVisibility(i2);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        // Replaces the flags with bit 4, which both masks in e() include.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        // Only field id 0, the loading LiveData, is watched, and its handler raises bit 1 only for
        // change code 0.
        if (i != 0) {
            return false;
        }
        return onChangeViewModelLoading((LiveData) obj, i2);
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(TncViewModel tncViewModel) {
        this.viewModel = tncViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        d(18);
        q();
    }
}
