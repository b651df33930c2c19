/*
 * Binds a layout with one button inside a ConstraintLayout, attaching a ClickCallback with id 1
 * whose clicks come back to onClick. onClick has only a default branch, so no id leads to any
 * action. The dirtyFlags field, guarded by synchronized(this), is set to 2 by requestRebind and
 * copied and cleared by executeBindings, which attaches the listener when bit 2 is set.
 * hasPendingBindings is true while the field is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingComponent;
import binding.ViewBinding;

import java.io.Serializable;

import callback.ClickCallback;

public final class SingleButtonBinding4 extends SingleButtonBinding3 implements ClickCallback.ClickListener {

    /**
     * Maps view ids to slots 2 to 8 of the nine-slot array from mapBindings. Slot 0 is the root
     * container and slot 1 is the button handed to the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickCallback clickHandler;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131428717, 2);
        VIEW_IDS.put(2131428712, 3);
        VIEW_IDS.put(2131428713, 4);
        VIEW_IDS.put(2131428714, 5);
        VIEW_IDS.put(2131428715, 6);
        VIEW_IDS.put(2131428716, 7);
        VIEW_IDS.put(2131427624, 8);
    }
    public SingleButtonBinding4(BindingComponent componentHolder, View view) {
        this(componentHolder, view, ViewBinding.mapBindings(componentHolder, view, 9, null, VIEW_IDS));
    }

    private SingleButtonBinding4(BindingComponent componentHolder, View view, Object[] bindings) {
        super(componentHolder, view, (AppCompatButton) bindings[1]);
        // This is overwritten to 2 by requestRebind at the end of the constructor.
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.setRootTag(view);
        // The handler is assigned before requestRebind, so any binding pass that follows finds it
        // set.
        this.clickHandler = new ClickCallback(this, 1);
        
        this.requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            default:
                
                return;
        }
    }

    // Binding Impls
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied, then cleared under the lock, so a request arriving during the pass
        // sets the flag again for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.clickHandler);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            default:
                
                return false;
        }
    }
    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }
}
