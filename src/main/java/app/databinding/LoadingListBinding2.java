/*
 * Three dirty bits feed e(): 0x1 comes from o() when the observed value changes, 0x2 from
 * setModel, and 0x4 from l(). Any of them makes e() reread loading and reapply click state and
 * visibility together. This object's monitor guards dirtyFlags, while model is written outside the
 * lock before its bit is raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.transfer.viewmodel.ObveTraViewModel;

import java.io.Serializable;

/**
 * Binds a ObveTraViewModel's loading value to an overlay and a progress bar.
 */
public final class LoadingListBinding2 extends PanelBinding {

    /**
     * Nine keys map to slots 3 through 11. The constructor also reads slots 0, 1 and 2 by index,
     * giving 12 slots in all, the count passed to f1.g_2.n.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131428460, 3);
        viewIds.put(2131428258, 4);
        viewIds.put(2131427953, 5);
        viewIds.put(2131427574, 6);
        viewIds.put(2131430143, 7);
        viewIds.put(2131428722, 8);
        viewIds.put(2131429770, 9);
        viewIds.put(2131429137, 10);
        viewIds.put(2131427579, 11);
    }

    public final ProgressBar progressBar;

    public long dirtyFlags = -1L;

    public LoadingListBinding2(f1.d_2 component, View root) {
        this(component, root, f1.g_2.n(
                component, root, 12,
                null, viewIds
        ));
    }

    private LoadingListBinding2(f1.d_2 component, View root, Object[] objects) {
        super(component, root, (AppCompatButton) objects[11], (AppCompatButton) objects[1],
                (ConstraintLayout) objects[5], (RecyclerView) objects[9]);
        secondaryButton.setTag(null);
        ConstraintLayout container = (ConstraintLayout) objects[0];
        container.setTag(null);
        progressBar = (ProgressBar) objects[2];
        progressBar.setTag(null);
        t(root);
        l();
    }

    @Override
    public final void e() {
        long flag = 0;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works with one reference even if
        // setModel runs meanwhile.
        ObveTraViewModel vm = model;
        // overlay visibility
        int visible2 = View.VISIBLE;
        // progress bar visibility
        int visible3 = View.VISIBLE;
        // the overlay only takes clicks while not loading
        boolean clickable = false;
        Boolean data0 = null;
        if ((0x7L & flag) != 0) {
            MutableLiveData<Boolean> loading = null;
            // A null model leaves loading null, so data0 stays null and the outcome rests on
            // f1.g_2.r(null). The views are still updated in that case.
            if (vm != null) {
                loading = vm.loading;
            }
            // The 0 passed here matches the id that o() accepts for bit 0x1.
            v(0, loading);
            if (loading != null) {
                data0 = loading.getValue();
            }

            boolean data0_0 = f1.g_2.r(data0);
            if ((flag & 0x7L) != 0) {
                if (data0_0) {
                    flag |= 0x150;
                } else {
                    flag |= 0xa8;
                }
            }
            // Loading uses INVISIBLE, not GONE, so the overlay keeps its layout space.
            // Example: loading true gives overlay 4, not clickable, and progress bar 0. Loading
            // false gives overlay 0, clickable, and progress bar 8.
            visible2 = data0_0 ? View.INVISIBLE : View.VISIBLE;
            clickable = !data0_0;
            visible3 = data0_0 ? View.VISIBLE : View.GONE;
        }
        if ((0x7L & flag) != 0) {
            this.secondaryButton.setClickable(clickable);
            this.secondaryButton.setVisibility(visible2);
            this.progressBar.setVisibility(visible3);
        }
    }

    @Override
    public final boolean u(Serializable variableId) {
        return false;
    }

    @Override
    public final void setModel(ObveTraViewModel variable) {
        // The model is stored before bit 0x2 is raised under the lock, so a pass that sees the bit
        // also sees the new model.
        model = variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        d(18);
        q();
    }

    @Override
    public final boolean o(int i, int localFieldId, Object object) {
        // Only field 0 with local id 0 is recognised. Every other pair returns false and leaves
        // the flags unchanged.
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
            // Assigns rather than ORs, so any pending 0x1 or 0x2 is replaced. 0x4 alone still
            // passes e()'s 0x7 test and refreshes every view.
            dirtyFlags = 0x4;
        }
        q();
    }
}
