/*
 * Binds an onboarding card to an OnboardingViewModel. The constructor casts views out of an
 * 18-slot bindings array, clears tags on the three views it keeps, and builds two click callbacks
 * that e() attaches to the action button and the container. Pending work is held in dirtyFlags
 * under the object's lock: l() sets bit 2 for a full pass, and setItemModel sets bit 1. onClick
 * routes each tap by callback id and reads itemModel when the tap happens, not when the listener
 * is attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import callback.ClickCallback;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import f1.d_2;
import f1.g_2;

import java.io.Serializable;

import account.onboarding.OnboardingViewModel;

public final class CardActionBinding extends ItemCardBinding implements ClickCallback.ClickListener {
    /**
     * Keys are layout view ids and values are slots 3 to 17 of the bindings array; slots 0 to 2
     * have no entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ClickCallback clickListener1;
    public final ClickCallback clickListener2;
    public long dirtyFlags;

    static {
        viewIdMap.put(2131429315, 3);
        viewIdMap.put(2131429432, 4);
        viewIdMap.put(2131428453, 5);
        viewIdMap.put(2131428719, 6);
        viewIdMap.put(2131428720, 7);
        viewIdMap.put(2131427993, 8);
        viewIdMap.put(2131427877, 9);
        viewIdMap.put(2131428067, 10);
        viewIdMap.put(2131429205, 11);
        viewIdMap.put(2131428985, 12);
        viewIdMap.put(2131428068, 13);
        viewIdMap.put(2131430553, 14);
        viewIdMap.put(2131430559, 15);
        viewIdMap.put(2131428955, 16);
        viewIdMap.put(2131428966, 17);
    }

    public CardActionBinding(d_2 bindingComponent, View view) {
        this(bindingComponent, view, g_2.n(bindingComponent, view, 18, null, viewIdMap));
    }

    /**
     * Each entry is cast to the type its slot must hold. A layout whose view in that slot has
     * another type fails here with ClassCastException.
     */
    private CardActionBinding(d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton) bindings[1], (FrameLayout) bindings[2], (AppCompatTextView) bindings[16], (android.widget.FrameLayout) bindings[0], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15]);
        this.dirtyFlags = -1;
        // Mapped views without a field of their own are only type-checked.
        ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
        FrameLayout frameLayout8 = (FrameLayout) bindings[8];
        FrameLayout frameLayout10 = (FrameLayout) bindings[10];
        MaterialCardView cardView13 = (MaterialCardView) bindings[13];
        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
        AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
        AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
        AppCompatTextView textView17 = (AppCompatTextView) bindings[17];
        AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
        ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
        NestedScrollView scrollView4 = (NestedScrollView) bindings[4];
        this.actionButton.setTag((Object) null);
        this.container.setTag((Object) null);
        this.overlayLayout.setTag((Object) null);
        t(view);
        // The container's callback carries id 2 and the action button's carries id 1 (see e()).
        // These ids match the showLoading and notifyContactSaved branches of onClick.
        this.clickListener1 = new ClickCallback(this, 2);
        this.clickListener2 = new ClickCallback(this, 1);
        // l() replaces the all-ones value with 2, which is the only bit e() acts on, so the first
        // e() attaches both listeners.
        l();
    }

    @Override
    public final void onClick(int i) {
        OnboardingViewModel stateModel;
        boolean firstClicked = true;
        // Id 1 calls notifyContactSaved, id 2 calls showLoading, and any other id does nothing. A
        // null itemModel turns both branches into no-ops.
        if (i != 1) {
            firstClicked = false;
        }
        if (!firstClicked) {
            if (i == 2) {
                stateModel = this.itemModel;
                if (stateModel != null) {
                    stateModel.showLoading();
                }
            }
        } else {
            stateModel = this.itemModel;
            if (stateModel != null) {
                stateModel.notifyContactSaved();
            }
        }
    }

    @Override
    public final void e() {
        long flags;
        // Flags are copied and cleared in one locked step. Bits that another thread sets while the
        // views are being updated therefore stay set for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full pass. Bit 1 from setItemModel does not re-attach
        // them, because onClick fetches the model itself.
        if ((flags & 2) != 0) {
            this.actionButton.setOnClickListener(this.clickListener2);
            this.container.setOnClickListener(this.clickListener1);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setItemModel(OnboardingViewModel stateModel) {
        this.itemModel = stateModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        d(18);
        q();
    }
}
