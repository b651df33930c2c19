/*
 * Binds a card layout to an InvestmentViewModel for clicks only. Two panel views get
 * ClickCallbacks whose taps call showCancel or showEnrollSuccess on the current model. The
 * constructor maps views into a 24-slot array, hands most of them to PanelBindingBase and
 * schedules a full pass. executeBindings attaches the listeners only when full-rebind bit 4 is
 * pending. No LiveData is observed, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;
import app.images.InvestmentViewModel;

import binding.BindingBase;
import binding.BindingComponent;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

public final class CardBinding6 extends PanelBindingBase implements ClickCallback.ClickListener {
    
    /**
     * Maps keys passed to mapBindings to slots 3 to 23; slots 0 to 2 are not listed here.
     */
    public static final SparseIntArray VIEW_ID_INDICES;
    static {
        VIEW_ID_INDICES = new SparseIntArray();
        VIEW_ID_INDICES.put(2131428453, 3);
        VIEW_ID_INDICES.put(2131428952, 4);
        VIEW_ID_INDICES.put(2131430506, 5);
        VIEW_ID_INDICES.put(2131430505, 6);
        VIEW_ID_INDICES.put(2131428056, 7);
        VIEW_ID_INDICES.put(2131428055, 8);
        VIEW_ID_INDICES.put(2131428960, 9);
        VIEW_ID_INDICES.put(2131428962, 10);
        VIEW_ID_INDICES.put(2131430511, 11);
        VIEW_ID_INDICES.put(2131428961, 12);
        VIEW_ID_INDICES.put(2131430510, 13);
        VIEW_ID_INDICES.put(2131429870, 14);
        VIEW_ID_INDICES.put(2131428928, 15);
        VIEW_ID_INDICES.put(2131430487, 16);
        VIEW_ID_INDICES.put(2131428017, 17);
        VIEW_ID_INDICES.put(2131428675, 18);
        VIEW_ID_INDICES.put(2131430229, 19);
        VIEW_ID_INDICES.put(2131428726, 20);
        VIEW_ID_INDICES.put(2131428603, 21);
        VIEW_ID_INDICES.put(2131428038, 22);
        VIEW_ID_INDICES.put(2131428785, 23);
    }
    
    public final ClickCallback callback2;
    public final ClickCallback callback1;
    /**
     * Bit 2 marks a new view model and bit 4 a full rebind; the constructor's invalidateAll
     * replaces the initial -1 with 4.
     */
    public long pendingFlags = -1L;
    
    public CardBinding6(BindingComponent bindingComponent, View root) {
        // 24 is one more than the highest slot, 23.
        // Type checks for views that have no field
        // The casts must follow the PanelBindingBase parameter order, or this throws
        // ClassCastException.
        this(bindingComponent, root, BindingBase.mapBindings(bindingComponent, root, 24, null, VIEW_ID_INDICES));
    }

    private CardBinding6(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[2], (FrameLayout) bindings[1], (FrameLayout) bindings[22], (MaterialCardView) bindings[8], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[15], (View) bindings[14], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[11]);
        MaterialCardView sideCard = (MaterialCardView) bindings[17];
        FrameLayout sideFrame = (FrameLayout) bindings[7];
        AppCompatImageView iconView = (AppCompatImageView) bindings[3];
        AppCompatTextView labelView = (AppCompatTextView) bindings[21];
        AppCompatTextView captionView = (AppCompatTextView) bindings[20];
        AppCompatTextView headerView = (AppCompatTextView) bindings[4];
        AppCompatTextView detailView = (AppCompatTextView) bindings[9];
        AppCompatTextView noteView = (AppCompatTextView) bindings[12];
        AppCompatTextView valueView = (AppCompatTextView) bindings[10];
        this.panelOne.setTag(null);
        this.panelTwo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Both callbacks exist before invalidateAll, so the scheduled pass has listeners to
        // attach.
        this.callback2 = new ClickCallback(this, 2);
        this.callback1 = new ClickCallback(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void onClick(int id) {
        // Reads viewModel at tap time; with no model set a tap does nothing. Id 1 comes from
        // panelTwo and id 2 from panelOne.
        switch (id) {
            case 1:
            {
                InvestmentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showCancel();
                    return;
                }
                break;
            }
            case 2:
            {
                InvestmentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showEnrollSuccess();
                    return;
                }
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits inside the lock lets a change made during the pass queue
        // the next one.
        synchronized(this) {
            flags = pendingFlags;
            this.pendingFlags = 0;
        }
        // Only bit 4 attaches listeners. Bit 2 from setViewModel is ignored by this mask, and that
        // needs no handling because onClick reads the model on each tap.
        if ((flags & 4) != 0) {
            panelOne.setOnClickListener(callback2);
            panelTwo.setOnClickListener(callback1);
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
        // Assigns rather than ORs, since the full pass is the only work executeBindings does.
        synchronized(this) {
            pendingFlags = 4;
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
    public final void setViewModel(InvestmentViewModel view_model) {
        this.viewModel = view_model;
        synchronized(this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    
}
