/*
 * Switches a screen between content and loading. From the loading LiveData of the bound
 * AccountSelectViewModel, it shows either the scroll view and container or the progress bar, never
 * both. Taps on the action button post a new Event to the model's dismissEvent. The dirty bits are
 * 0x1 from o(), 0x2 from setItem and 0x4 from l(). Any of them refreshes visibility, and only 0x4
 * attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ui.checkbook.accountselect.AccountSelectViewModel;
import com.garvanix.android.models.Event;
import callback.ClickCallback;

import java.io.Serializable;

import kotlin.Unit;

public final class ProgressPageBinding extends ListBinding5 implements ClickCallback.ClickListener {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppCompatButton actionButton;
    public final LinearLayoutCompat container;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final ClickCallback clickHandler;
    public long dirtyFlags = -1L;

    static {
        // Only one key is listed, mapping to slot 5, the list handed to the superclass. Slots 0 to
        // 4 are read by index, giving the six slots requested from f1.g_2.n.
        viewIds.put(2131427856, 5);
    }

    public ProgressPageBinding(f1.d_2 component, View root) {
        this(component, root, f1.g_2.n(
                component, root, 6,
                null, viewIds
        ));
    }

    private ProgressPageBinding(f1.d_2 component, View root, Object[] objects) {
        super(component, root, (RecyclerView) objects[5]);
        ((LinearLayoutCompat) objects[0]).setTag(null);
        scrollView = (NestedScrollView) objects[1];
        scrollView.setTag(null);
        progressBar = (ProgressBar) objects[2];
        progressBar.setTag(null);
        this.container = (LinearLayoutCompat) objects[3];
        container.setTag(null);
        actionButton = (AppCompatButton) objects[4];
        actionButton.setTag(null);
        t(root);
        // listeners
        clickHandler = new ClickCallback(this, 1);
        l();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        q();
    }

    @Override
    public final boolean o(int i, int localFieldId, Object object) {
        switch (i) {
            case 0:
                if (localFieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void setItem(AccountSelectViewModel variable) {
        item = variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        d(18);
        q();
    }

    @Override
    public final void e() {
        long flag = 0;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0;
        }

        AccountSelectViewModel vm = item;
        // Holds the loading value despite its name. It stays null when no model or no LiveData is
        // bound.
        Boolean selected = null;

        // These defaults reach the views only when a 0x7 bit is set, and in that case both are
        // recomputed below, so the VISIBLE starting values are never applied as they stand.
        int containerVisibility = View.VISIBLE;
        int progressVisibility = View.VISIBLE;
        if ((flag & 0x7L) != 0) {
            MutableLiveData<Boolean> loading = null;
            if (vm != null) {
                loading = vm.loading;
            }
            v(0, loading);
            if (loading != null) {
                selected = loading.getValue();
            }

            boolean itemFlag = f1.g_2.r(selected);
            if ((flag & 0x7L) != 0) {
                if (itemFlag) {
                    flag |= 0x50;
                } else {
                    flag |= 0x28;
                }
            }
            // Example: when loading is true, the scroll view and container get View.GONE and
            // the progress bar gets 0. When it is false, the reverse applies.
            if (itemFlag) {
                containerVisibility = View.GONE;
            } else {
                containerVisibility = View.VISIBLE;
            }
            if (itemFlag) {
                progressVisibility = View.VISIBLE;
            } else {
                progressVisibility = View.GONE;
            }
        }

        if ((0x7L & flag) != 0) {
            // The same value goes to scrollView and container, so both hide or show together,
            // opposite to the progress bar.
            this.scrollView.setVisibility(containerVisibility);
            this.progressBar.setVisibility(progressVisibility);
            this.container.setVisibility(containerVisibility);
        }
        if ((0x4L & flag) != 0) {
            this.actionButton.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final void onClick(int i) {
        AccountSelectViewModel vm = item;
        if (vm != null) {
            // A fresh Event is created on each tap, so every tap is a distinct value.
            // MutableLiveData.setValue must be called on the main thread. With no model bound, the
            // tap is dropped.
            vm.dismissEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean u(Serializable variableId) {
        return false;
    }
}
