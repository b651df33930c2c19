/*
 * Binds a layout holding one button and one progress bar to a BraleFenViewModel. setItem, l and o
 * each set a bit in dirtyFlags under the object's lock. e later takes and clears those bits and
 * does only the work they call for. The item's loading LiveData picks which of the two views is
 * visible, and bit 2 attaches clickListener, whose taps reach onPositionClicked and post an Event
 * on the item's clickEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import app.account.listeners.ClickPositionListener;
import app.dialogs2.BraleFenViewModel;
import f1.d_2;
import f1.g_2;
import kotlin.Unit;

public final class ActionButtonBinding3 extends ItemBindingBase implements ClickPositionListener.PositionClickCallback {

    // Bit 0: loading state changed, bit 1: item changed, bit 2: full rebind requested.
    public long dirtyFlags;

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131429002, 3);
    }

    public final ProgressBar progressBar;
    public final AppCompatButton button;

    public final ClickPositionListener clickListener;

    public ActionButtonBinding3(d_2 bindings, View root) {
        this(bindings, root, g_2.n(bindings, root, 4, null, viewsWithIds));
    }

    private ActionButtonBinding3(d_2 bindings, View root, Object[] objects) {
        super(bindings, root, (AppCompatTextView) objects[3]);

        // Every bit starts set; the l call that closes the constructor narrows this to bit 2, so
        // the first e pass both attaches the listener and sets visibility.
        this.dirtyFlags = -1L;

        ((LinearLayoutCompat) objects[0]).setTag(null);
        this.button = (AppCompatButton) objects[1];
        this.button.setTag(null);
        this.progressBar = (ProgressBar) objects[2];
        this.progressBar.setTag(null);
        t(root);

        this.clickListener = new ClickPositionListener(this, 1);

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
        // Only local field 0 with field id 0 is accepted: it marks bit 0 so the next e pass
        // rereads loading, and returns true; any other pair returns false.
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
    public final void setItem(final BraleFenViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 lies inside the 7 mask in e, so a new item reapplies visibility, but without
            // bit 2 the listener is not attached again.
            dirtyFlags |= 2L;
        }
        this.d(18);
        this.q();
    }

    @Override
    public final void e() {
        long localFlags;
        // Reading and zeroing in one locked step means a bit set by another thread after the
        // snapshot stays in dirtyFlags for the next pass rather than being lost.
        synchronized (this) {
            localFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        final BraleFenViewModel item = this.item;

        int buttonVisibility = (int) 0L;
        int progressVisibility = View.VISIBLE;
        if ((localFlags & 7L) != 0L) {
            MutableLiveData<Boolean> loading;
            if (item != null) {
                loading = item.loading;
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
        if ((localFlags & 4L) != 0L) {
            this.button.setOnClickListener(this.clickListener);
        }
        if ((localFlags & 7L) != 0L) {
            this.button.setVisibility(buttonVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final void onPositionClicked(int index) {
        BraleFenViewModel listeners = this.item;
        // The index is not read; a tap before any item is set is dropped, and each tap posts a
        // fresh Event.
        if (listeners != null) {
            listeners.clickEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }
}
