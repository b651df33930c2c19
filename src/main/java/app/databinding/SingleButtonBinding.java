package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import binding.BindingComponent;
import binding.ViewBinding;
import callback.ClickCallback;

import java.io.Serializable;

/**
 * A root layout with one button. Bit 2 is the only flag, and only invalidateAll sets it.
 */
public final class SingleButtonBinding extends SimpleBinding implements ClickCallback.ClickListener {
    public final AppCompatButton actionButton;
    public final ClickCallback clickCallback;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so an invalidation that arrives mid-pass is kept for
        // the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener needs no data, so it is attached only on a full invalidation.
        if ((flags & 2) != 0) {
            this.actionButton.setOnClickListener(this.clickCallback);
        }
    }

    public SingleButtonBinding(BindingComponent bindingComponent, View root) {
        // Two slots hold the root at 0 and the button at 1, so no id map is needed.
        this(bindingComponent, root, ViewBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped once from the layout.
    private SingleButtonBinding(BindingComponent bindingComponent, View root, Object[] o) {
        super(bindingComponent, root, 0);
        // The closing invalidateAll replaces this with 2.
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) o[0]).setTag(null);
        this.actionButton = (AppCompatButton) o[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int value) {
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int m, int lr, Object l) {
        return false;
    }

    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
