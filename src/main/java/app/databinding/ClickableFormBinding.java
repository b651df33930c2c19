package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;

import carbon.widget.FrameLayout;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import app.notification.actions.NotificationViewModel;

/**
 * Binds the clickable card from a 12-slot array: slots 3 to 11 come from viewsWithIds, and slots 0
 * to 2 hold the views whose tags the constructor clears.
 */
public final class ClickableFormBinding extends ItemCardBaseBinding implements ClickCallback.ClickListener {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * The constructor's l() overwrites this with 2, so bit 2 is the first pending mark.
     * setViewModel adds bit 1.
     */
    public long dirtyFlags = -1L;

    public final ClickCallback containerClickCallback;

    public final ClickCallback iconClickCallback;

    static {
        viewsWithIds.put(2131429277, 3);
        viewsWithIds.put(2131430597, 4);
        viewsWithIds.put(2131427812, 5);
        viewsWithIds.put(2131427455, 6);
        viewsWithIds.put(2131428398, 7);
        viewsWithIds.put(2131430187, 8);
        viewsWithIds.put(2131430594, 9);
        viewsWithIds.put(2131430696, 10);
        viewsWithIds.put(2131430221, 11);
    }

    public ClickableFormBinding(f1.d_2 component, View view) {
        this(component, view, f1.g_2.n(component, view, 12, null, viewsWithIds));
    }

    private ClickableFormBinding(f1.d_2 component, View view, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[2], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[4]);
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[6];
        FrameLayout frameLayout = (FrameLayout) bindings[5];
        AppCompatImageView imageView = (AppCompatImageView) bindings[7];
        FrameLayout otherFrameLayout = (FrameLayout) bindings[3];
        View divider = (View) bindings[10];
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        t(view);
        // Ids 2 and 1 are the values onClick switches on, so keep them in step with its branches.
        this.containerClickCallback = new ClickCallback(this, 2);
        this.iconClickCallback = new ClickCallback(this, 1);
        l();
    }

    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                NotificationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.containerClickEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
            }
        } else {
            NotificationViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.retryEvent.setValue(new Event<>(Unit.INSTANCE));
            }
        }
    }

    @Override
    public final void e() {
        long flags;
        // Take and clear the flags under the lock. Marks set after this point survive for the next
        // pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 from l() attaches the listeners. Bit 1 from setViewModel alone does not.
        if ((flags & 2) != 0) {
            this.container.setOnClickListener(this.containerClickCallback);
            this.icon.setOnClickListener(this.iconClickCallback);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        d(18);
        q();
    }
}
