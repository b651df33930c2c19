/*
 * Binds a row of two buttons and a progress bar to a CardlessWithdrawalViewModel. executeBindings
 * watches the item's loading LiveData at slot 0 and sets root and progress bar visibility from it.
 * onFieldChange marks the binding dirty when that LiveData changes, so the next pass reapplies
 * visibility. Dirty bit 1 means a loading change, bit 2 a new item, and bit 4 a full invalidation
 * that also attaches the click listeners, which post refresh and dismiss events through
 * onPositionClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import binding.BindingBase;
import binding.BindingComponent;
import app.account.listeners.ClickPositionListener;
import app.cardless.withdrawal.CardlessWithdrawalViewModel;

public final class ProgressButtonBinding2 extends ItemBaseBinding implements ClickPositionListener.PositionClickCallback {

    /**
     * Maps one view id to slot 5 of the six-slot bindings array; the constructor takes slots 0
     * through 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickPositionListener callback1;
    public final ClickPositionListener callback2;
    public long dirtyFlags;
    public final AppCompatButton mboundView2;
    public final AppCompatButton mboundView3;
    public final ProgressBar mboundView4;
    public final LinearLayoutCompat root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428094, 5);
    }

    public ProgressButtonBinding2(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BindingBase.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by their position in the layout.
    private ProgressButtonBinding2(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1);
        long j = -1;
        // Overwritten at once by invalidateAll, which leaves only bit 4 set.
        this.dirtyFlags = j;
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[1];
        this.root = linearLayoutCompat;
        linearLayoutCompat.setTag((Object) null);
        AppCompatButton appCompatButton = (AppCompatButton) bindings[2];
        this.mboundView2 = appCompatButton;
        appCompatButton.setTag((Object) null);
        AppCompatButton appCompatButton2 = (AppCompatButton) bindings[3];
        this.mboundView3 = appCompatButton2;
        appCompatButton2.setTag((Object) null);
        ProgressBar progressBar = (ProgressBar) bindings[4];
        this.mboundView4 = progressBar;
        progressBar.setTag((Object) null);
        setRootTag(view);
        // callback1 carries 2, which onPositionClicked maps to dismissEvent, and is set on
        // mboundView3. callback2 carries 1, which maps to refreshEvent, and is set on mboundView2.
        this.callback1 = new ClickPositionListener(this, 2);
        this.callback2 = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionClicked(int i) {
        // Each click posts a new Event holding Unit through setValue, which LiveData allows only
        // on the main thread. With no item set, a click does nothing.
        if (i != 1) {
            if (i == 2) {
                CardlessWithdrawalViewModel cardlessWithdrawalViewModel = this.item;
                if (cardlessWithdrawalViewModel != null) {
                    cardlessWithdrawalViewModel.dismissEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            }
            return;
        }
        CardlessWithdrawalViewModel cardlessWithdrawalViewModel2 = this.item;
        if (cardlessWithdrawalViewModel2 != null) {
            cardlessWithdrawalViewModel2.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once per pass. With a null item, loading is null, slot 0 is given null,
        // and z comes from safeUnbox of null.
        CardlessWithdrawalViewModel cardlessWithdrawalViewModel = this.item;
        boolean z = false;
        int i3 = View.VISIBLE;
        // Mask 7 covers all three dirty bits, so a loading change, a new item or a full
        // invalidation each recompute visibility. For example, the first pass after construction
        // has j = 4, and 4 & 7 is 4, so visibility is set and the bit-4 test below attaches the
        // listeners.
        if ((7 & j) != 0) {
            MutableLiveData<Boolean> loading = cardlessWithdrawalViewModel != null ? cardlessWithdrawalViewModel.loading : null;
            // Registering the LiveData at slot 0 is what makes its later changes reach
            // onFieldChange with a first argument of 0.
            updateLiveData(0, loading);
            z = BindingBase.safeUnbox(loading != null ? loading.getValue() : null);
            if ((j & 7) != 0) {
                if (z) {
                    j |= 64;
                    i2 = 16;
                } else {
                    j |= 32;
                    i2 = 8;
                }
                j = j | ((long) i2);
            }
            // With loading true, the progress bar gets VISIBLE and root gets GONE. With
            // loading false it is the reverse.
            i = z ? View.VISIBLE : View.GONE;
            if (z) {
                i3 = View.GONE;
            }
        } else {
            i = View.VISIBLE;
        }
        // A later loading change sets only bit 1, so this block runs again while the bit-4
        // listener block below is skipped.
        if ((j & 7) != 0) {
            this.root.setVisibility(i3);
            this.mboundView4.setVisibility(i);
        }
        if ((j & 4) != 0) {
            this.mboundView2.setOnClickListener(this.callback2);
            this.mboundView3.setOnClickListener(this.callback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only slot 0 with field id 0 is handled. Anything else returns false and leaves the flags
        // untouched.
        if (i != 0) {
            return false;
        }
        LiveData data = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        return false;
    }

    @Override
    public final void setItem(CardlessWithdrawalViewModel cardlessWithdrawalViewModel) {
        // The new item takes effect on the next pass, where bit 2 passes the mask-7 test and
        // loading is registered again from the new item.
        this.item = cardlessWithdrawalViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
