/*
 * Binds a list card to an OnboardingViewModel item. The constructor takes views out of an object
 * array, passes them to ListBindingBase and builds two click listeners. executeBindings attaches
 * the listeners on its first pass. Each tap reads the current item when it happens, so setItem
 * only has to record the item, mark it dirty and request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import binding.BindingBase;
import binding.BindingComponent;
import app.account.listeners.ClickPositionListener;
import account.onboarding.OnboardingViewModel;

public final class ActionCardBinding extends ListBindingBase implements ClickPositionListener.PositionClickCallback {

    /**
     * Maps seven view ids to slots 3 through 9 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickPositionListener callback1;
    public final ClickPositionListener callback2;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428077, 3);
        sViewsWithIds.put(2131429983, 4);
        sViewsWithIds.put(2131428559, 5);
        sViewsWithIds.put(2131428573, 6);
        sViewsWithIds.put(2131428572, 7);
        sViewsWithIds.put(2131430679, 8);
        sViewsWithIds.put(2131429311, 9);
    }

    public ActionCardBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BindingBase.n(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by their position in the layout.
    private ActionCardBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Each array slot is cast to the type ListBindingBase expects at that parameter. If a
        // layout change moves a view to another slot, the cast fails with ClassCastException at
        // construction.
        super(bindingComponent, view, (AppCompatButton) bindings[2], (ImageView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (RecyclerView) bindings[9], (FrameLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4]);
        long j = -1;
        // The all-ones value is replaced at once by invalidateAll, which leaves only bit 2 set.
        this.dirtyFlags = j;
        this.button.setTag((Object) null);
        this.container.setTag((Object) null);
        this.iconView.setTag((Object) null);
        setRootTag(view);
        // callback1 carries 2, which onPositionClicked routes to onButtonClick, and is set on the
        // button. callback2 carries 1, which is routed to onImageClick, and is set on iconView.
        this.callback1 = new ClickPositionListener(this, 2);
        this.callback2 = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionClicked(int i) {
        // Any number other than 1 or 2 is ignored, and a click while no item is set does nothing.
        if (i != 1) {
            if (i == 2) {
                OnboardingViewModel onboardingViewModel = this.item;
                if (onboardingViewModel != null) {
                    onboardingViewModel.onButtonClick();
                    return;
                }
                return;
            }
            return;
        }
        OnboardingViewModel onboardingViewModel2 = this.item;
        if (onboardingViewModel2 != null) {
            onboardingViewModel2.onImageClick();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2, so setItem, which sets bit 1, does not reattach the
        // listeners. They need no reattaching because each click reads this.item when it fires.
        if ((j & 2) != 0) {
            this.button.setOnClickListener(this.callback1);
            this.iconView.setOnClickListener(this.callback2);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        return false;
    }

    @Override
    public final void setItem(OnboardingViewModel onboardingViewModel) {
        this.item = onboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
