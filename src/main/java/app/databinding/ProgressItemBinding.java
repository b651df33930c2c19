/*
 * Shows or hides a progress bar from the isLoading LiveData of the bound OnboardingViewModel, and
 * routes taps on the icon to that model's notifyIdSaved. The dirty bits follow one scheme: 0x1
 * from o() when the observed value changes, 0x2 from setItem, and 0x4 from l(). Any of the three
 * refreshes the progress bar. The icon's click listener is attached only on a pass that sees 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import account.onboarding.OnboardingViewModel;

import java.io.Serializable;

public final class ProgressItemBinding extends HeaderItemBinding implements ClickCallback.ClickListener {

    /**
     * Keys map to slots 3 to 6. Slots 0, 1 and 2 (container, icon and progress bar) are read by
     * index, for seven slots in all.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131428077, 3);
        viewIds.put(2131429983, 4);
        viewIds.put(2131428628, 5);
        viewIds.put(2131429674, 6);
    }

    public final ClickCallback clickHandler;
    public long dirtyFlags = -1L;

    public ProgressItemBinding(f1.d_2 component, View root) {
        this(component, root, f1.g_2.n(
                component, root, 7,
                null, viewIds
        ));
    }

    private ProgressItemBinding(f1.d_2 component, View root, Object[] objects) {
        super(component, root, (RecyclerView) objects[6], (AppCompatImageView) objects[1],
                (AppCompatTextView) objects[4]);
        ConstraintLayout container = (ConstraintLayout) objects[0];
        container.setTag(null);
        progressBar = (ProgressBar) objects[2];
        progressBar.setTag(null);
        icon.setTag(null);
        t(root);
        // Created after the views and before l(), so the handler exists by the time a pass
        // carrying bit 0x4 attaches it to the icon.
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
            // Replaces the whole word with 0x4, the only bit that also reattaches the icon
            // listener.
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
    public final void e() {
        long flag = 0;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        OnboardingViewModel vm = item;
        // progress bar visibility
        int visible2 = View.VISIBLE;
        Boolean data0 = null;
        if ((0x7L & flag) != 0) {
            MutableLiveData<Boolean> loading = null;
            if (vm != null) {
                loading = vm.isLoading;
            }
            // The 0 here matches the field id that o() accepts.
            v(0, loading);
            if (loading != null) {
                data0 = loading.getValue();
            }

            boolean data0_0 = f1.g_2.r(data0);
            if ((flag & 0x7L) != 0) {
                if (data0_0) {
                    flag |= 0x10;
                } else {
                    flag |= 0x8;
                }
            }
            // Example: isLoading true shows the progress bar (0). Otherwise it is hidden with
            // View.GONE.
            visible2 = data0_0 ? View.VISIBLE : View.GONE;
        }
        if ((0x7L & flag) != 0) {
            this.progressBar.setVisibility(visible2);
        }
        // Bit 0x4 comes only from l(), so setItem or a LiveData change alone leaves the listener
        // as it is.
        if ((0x4L & flag) != 0) {
            this.icon.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean u(Serializable variableId) {
        return false;
    }

    @Override
    public final void setItem(OnboardingViewModel variable) {
        item = variable;
        synchronized (this) {
            // Raises bit 0x2 only after storing the model, so the next pass reads the new item.
            dirtyFlags |= 0x2L;
        }
        d(18);
        q();
    }

    public final ProgressBar progressBar;

    @Override
    public final void onClick(int i) {
        // Reads item at tap time. With no model bound, the tap does nothing.
        OnboardingViewModel vm = item;
        if (vm != null) {
            vm.notifyIdSaved();
        }
    }
}
