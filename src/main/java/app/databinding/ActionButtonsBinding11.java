/*
 * Binds a scroll-view layout with two buttons to a SessionViewModel, and each button gets a
 * ClickCallback listener whose id comes back to onClick, which calls refresh or confirm on the
 * current model. The dirtyFlags field, guarded by synchronized(this), records pending work.
 * requestRebind sets it to 2, and executeBindings takes and clears it, attaching the listeners
 * when bit 2 is set. setModel stores the model and asks for a rebind. Because onClick reads the
 * model on each click, swapping the model needs no change to the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingComponent;
import binding.ViewBinding;

import java.io.Serializable;

import callback.ClickCallback;

import app.ui3.SessionViewModel;

public final class ActionButtonsBinding11 extends TextItemBinding implements ClickCallback.ClickListener {

    /**
     * Maps view ids to slots 3 to 14 of the 15-slot array that mapBindings fills. Slot 0 is the
     * root ScrollView and slots 1 and 2 are the buttons. Slot 12 is passed to the superclass as
     * its text view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ClickCallback firstClickHandler;
    public final ClickCallback secondClickHandler;
    /**
     * Bit flags of pending work: setModel sets 1 and requestRebind sets 2, but executeBindings
     * acts only on bit 2.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131428226, 3);
        VIEW_IDS.put(2131427467, 4);
        VIEW_IDS.put(2131428271, 5);
        VIEW_IDS.put(2131428272, 6);
        VIEW_IDS.put(2131428273, 7);
        VIEW_IDS.put(2131428274, 8);
        VIEW_IDS.put(2131428721, 9);
        VIEW_IDS.put(2131428613, 10);
        VIEW_IDS.put(2131429147, 11);
        VIEW_IDS.put(2131430205, 12);
        VIEW_IDS.put(2131428276, 13);
        VIEW_IDS.put(2131428277, 14);
    }
    public ActionButtonsBinding11(BindingComponent componentHolder, View view) {
        this(componentHolder, view, ViewBinding.mapBindings(componentHolder, view, 15, null, VIEW_IDS));
    }

    private ActionButtonsBinding11(BindingComponent componentHolder, View view, Object[] bindings) {
        super(componentHolder, view, (AppCompatTextView) bindings[12]);
        // This all-bits value lasts only until requestRebind at the end of the constructor
        // replaces it with 2.
        this.dirtyFlags = -1L;
        ScrollView container = (ScrollView) bindings[0];
        container.setTag(null);
        this.firstButton = (AppCompatButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (AppCompatButton) bindings[2];
        this.secondButton.setTag(null);
        this.setRootTag(view);
        // Id 1 routes to confirm and id 2 to refresh in onClick, as in the other SessionViewModel
        // bindings.
        firstClickHandler = new ClickCallback(this, 1);
        this.secondClickHandler = new ClickCallback(this, 2);
        
        this.requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId) {
        
        // The model is read once, so both cases use the same instance, and with a null model any
        // click does nothing.
        SessionViewModel itemModel = this.model;
        switch (sourceId) {
            case 2:
                if (itemModel != null) {
                    itemModel.refresh();
                }
                break;
            case 1:
                if (itemModel != null) {
                    itemModel.confirm();
                }
                break;
            default:
                
                break;
        }
    }

    // Binding Impls
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a request raised while views are
        // being updated stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            this.firstButton.setOnClickListener(this.firstClickHandler);
            this.secondButton.setOnClickListener(this.secondClickHandler);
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
    @Override
    public final void setModel(SessionViewModel Model) {
        // The model is stored before the flag and the rebind, so the following binding pass and
        // later clicks see the new instance.
        this.model = Model;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }
}
