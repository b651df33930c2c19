/*
 * Binds a card layout to an EnrollmentViewModel for clicks only: the action button and the icon
 * each get a ClickCallback, and either tap calls notifyTncDone on the current model. Bit 1 marks a
 * new model and bit 2 a full rebind; executeBindings attaches listeners only on bit 2, which
 * invalidateAll sets from the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;
import app.belmenia.EnrollmentViewModel;

import binding.BindingBase;
import binding.BindingComponent;

import carbon.widget.FrameLayout;

import java.io.Serializable;

public final class SimpleCardBinding extends ToolbarActionsBinding implements ClickCallback.ClickListener {
    
    /**
     * Maps keys passed to mapBindings to slots 3 to 7. Slots 0 to 2 hold the root, the image view
     * and the button that the constructor casts.
     */
    public static final SparseIntArray VIEW_ID_INDICES;
    static {
        VIEW_ID_INDICES = new SparseIntArray();
        VIEW_ID_INDICES.put(2131429277, 3);
        VIEW_ID_INDICES.put(2131430597, 4);
        VIEW_ID_INDICES.put(2131428003, 5);
        VIEW_ID_INDICES.put(2131430183, 6);
        VIEW_ID_INDICES.put(2131430184, 7);
    }
    
    public final ClickCallback callback1;
    public final ClickCallback callback2;
    /**
     * The constructor's invalidateAll replaces -1 with 2.
     */
    public long pendingFlags = -1L;
    
    public SimpleCardBinding(BindingComponent bindingComponent, View root) {
        // 8 is one more than the highest slot, 7.
        // Type checks for views that have no field
        // The casts must follow the ToolbarActionsBinding parameter order, or this throws
        // ClassCastException.
        this(bindingComponent, root, BindingBase.mapBindings(bindingComponent, root, 8, null, VIEW_ID_INDICES));
    }

    private SimpleCardBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        FrameLayout cardFrame = (FrameLayout) bindings[5];
        FrameLayout stateFrame = (FrameLayout) bindings[3];
        AppCompatTextView labelView = (AppCompatTextView) bindings[4];
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // callback1 goes on selectedCardFront and calls notifyTncDone. callback2 goes on
        // actionButton and calls notifyTncDone.
        this.callback1 = new ClickCallback(this, 1);
        this.callback2 = new ClickCallback(this, 2);
        // Runs after both callbacks exist, so the full pass has listeners to attach.
        invalidateAll();
    }
    
    @Override
    public final void onClick(int id) {
        // Both ids call notifyTncDone on mViewModel, read at tap time; with no model set a tap
        // does nothing. Id 1 comes from icon and id 2 from actionButton.
        switch (id) {
            case 1:
            {
                EnrollmentViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.notifyTncDone();
                    return;
                }
                break;
            }
            case 2:
            {
                EnrollmentViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.notifyTncDone();
                    return;
                }
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits inside the lock lets a change made during the pass queue
        // another.
        synchronized(this) {
            flags = pendingFlags;
            this.pendingFlags = 0;
        }
        // Only bit 2 attaches listeners. Bit 1 from setViewModel is cleared without touching any
        // view, since onClick reads the model when tapped.
        if ((flags & 2) != 0) {
            actionButton.setOnClickListener(callback2);
            icon.setOnClickListener(callback1);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        // Assigns 2 rather than OR-ing it, since the full pass is the only work executeBindings
        // does.
        synchronized(this) {
            pendingFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object object) {
        return false;
    }
    
    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }
    
    @Override
    public final void setViewModel(EnrollmentViewModel view_model) {
        this.mViewModel = view_model;
        synchronized(this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    
}
