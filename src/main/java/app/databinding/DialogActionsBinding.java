/*
 * Binds a dialog's action button to a SessionViewModel, so a tap calls refresh on whichever view
 * model is current at that moment. Construction maps the layout's views into a five-slot array,
 * builds one click callback and requests a first rebind. executeBindings then attaches that
 * callback to the button. Because onClick reads mViewModel at tap time, a new view model takes
 * effect without reattaching the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;

import app.ui3.SessionViewModel;
import binding.BindingComponent;
import binding.ViewBinding;
import callback.ClickCallback;

public final class DialogActionsBinding extends ItemActionBinding implements ClickCallback.ClickListener {

    // View ids mapped to their binding indexes.
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ClickCallback clickListener;
    public long dirtyFlags;

    static {
        // None of these entries covers slots 0 or 1. The constructor reads slot 0 as the root
        // layout, slot 1 as the action button and slot 3 as the text view.
        viewIds.put(2131428587, 2);
        viewIds.put(2131428586, 3);
        viewIds.put(2131427624, 4);
    }

    public DialogActionsBinding(final BindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewBinding.mapBindings(bindingComponent, view, 5, null, DialogActionsBinding.viewIds));
    }

    private DialogActionsBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (AppCompatButton) array[1], (AppCompatTextView) array[3]);
        // Every bit starts set. invalidateAll at the end of the constructor replaces them with bit
        // 1 (0x2) alone.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        this.btnAction.setTag((Object) null);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        this.setRootTag(view);
        this.clickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int n) {
        final SessionViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a flag set while this pass runs survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 1, which invalidateAll sets, attaches the listener. Bit 0 from setViewModel on
        // its own changes no view.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.btnAction.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(final SessionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

}
