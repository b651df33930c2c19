/*
 * Binds a two-button confirm layout. The constructor reads the views from a slot array, creates
 * two ClickCallbacks with ids 1 and 2, and calls l, which sets bit 2 so the next e pass installs
 * them on the confirm and cancel buttons. A click comes back through onClick, which reads the
 * current item at that moment and calls confirm for id 1 or refresh for id 2. setItem stores the
 * item and sets bit 1, but no view changes with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

import callback.ClickCallback;
import f1.d_2;
import app.ui3.SessionViewModel;

public final class ButtonPairBinding3 extends ConfirmDialogBinding implements ClickCallback.ClickListener {

    public static final SparseIntArray viewIndexByResId;

    static {
        SparseIntArray views = new SparseIntArray();
        viewIndexByResId = views;
        views.put(2131428589, 3);
        views.put(2131428588, 4);
    }

    public final ClickCallback secondaryClickListener;
    public final ClickCallback primaryClickListener;

    public ButtonPairBinding3(d_2 bindingComponent, View view) {
        // The slot array has length 5, covering slots 0 to 4. Slots 3 and 4 come from the map, and
        // slots 0 to 2 are read by index without entries.
        this(bindingComponent, view, n(bindingComponent, view, 5, null, viewIndexByResId));
    }

    private ButtonPairBinding3(d_2 component, View view, Object[] objects) {
        super(component, view,
                (AppCompatButton) objects[1],
                (AppCompatButton) objects[2]
        );

        // Type checks for views the base binding does not keep.
        AppCompatTextView msg = (AppCompatTextView) objects[4];
        AppCompatTextView title = (AppCompatTextView) objects[3];

        confirmButton.setTag(null);
        cancelButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);

        t(view);
        // These ids are the values onClick switches on, so changing one means changing its branch
        // too.
        secondaryClickListener = new ClickCallback(this, 2);
        primaryClickListener = new ClickCallback(this, 1);
        l();
    }

    @Override
    public final void onClick(int i) {
        // With no item set, either click does nothing, since both branches check for null first.
        if (i == 1) {
            SessionViewModel item = this.mItem;
            if (item != null) {
                item.confirm();
            }
        } else if (i == 2) {
            SessionViewModel item = this.mItem;
            if (item != null) {
                item.refresh();
            }
        }
    }

    @Override
    public final boolean o(int id, int field, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 2, set by l, installs the listeners. Bit 1 from setItem needs no work here
        // because onClick reads mItem itself.
        if ((dirtyFlags & 2L) != 0L) {
            this.confirmButton.setOnClickListener(primaryClickListener);
            this.cancelButton.setOnClickListener(secondaryClickListener);
        }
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
            this.dirtyFlags = 2L;
        }
        q();
    }

    /**
     * This initializer runs before the constructor body, and the body's call to l replaces the -1
     * with 2.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void setItem(SessionViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        d(18);
        q();
    }

}
