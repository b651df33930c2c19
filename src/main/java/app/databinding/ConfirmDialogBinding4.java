/*
 * Binds a two-button confirmation layout to a SessionViewModel. The constructor casts the views
 * out of the array returned by map, clears tags and calls invalidateAll; the next executeBindings
 * then attaches two ClickCallback listeners whose ids route taps back into onClick. onClick reads
 * the current model on every tap, so setItem can swap the model without re-attaching listeners.
 * Only bit 0x2 of dirtyFlags drives view work, and every flag change happens under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import java.io.Serializable;

import binding.BindingComponent;
import callback.ClickCallback;
import app.ui3.SessionViewModel;

public final class ConfirmDialogBinding4 extends ButtonPairBinding7 implements ClickCallback.ClickListener {
    public final ClickCallback cancelClickListener;
    public final ClickCallback confirmClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long dirtyFlags = -1L;

    public ConfirmDialogBinding4(BindingComponent bindingComponent, View root) {
        // 21 is the highest slot the private constructor reads, which is 20, plus one.
        this(bindingComponent, root, map(bindingComponent, root, 21, null, viewIdMap));
    }

    private ConfirmDialogBinding4(BindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root,
        		(AppCompatButton) map[2],
        		(AppCompatButton) map[1],
        		(AppCompatTextView) map[18],
        		(AppCompatTextView) map[17]);
        // The remaining mapped views are only checked for their expected types
        FrameLayout frameAt7 = (FrameLayout) map[7];
        Guideline guidelineAt3 = (Guideline) map[3];
        Guideline guidelineAt4 = (Guideline) map[4];
        Guideline guidelineAt6 = (Guideline) map[6];
        Guideline guidelineAt5 = (Guideline) map[5];
        Guideline guidelineAt12 = (Guideline) map[12];
        Guideline guidelineAt13 = (Guideline) map[13];
        Guideline guidelineAt14 = (Guideline) map[14];
        Guideline guidelineAt15 = (Guideline) map[15];
        Guideline guidelineAt16 = (Guideline) map[16];
        Guideline guidelineAt19 = (Guideline) map[19];
        Guideline guidelineAt20 = (Guideline) map[20];
        AppCompatImageView imageAt8 = (AppCompatImageView) map[8];
        AppCompatImageView imageAt9 = (AppCompatImageView) map[9];
        AppCompatImageView imageAt10 = (AppCompatImageView) map[10];
        AppCompatImageView imageAt11 = (AppCompatImageView) map[11];
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ScrollView) map[0]).setTag(null);
        setRootTag(root);
        // The id given to each ClickCallback selects a case in onClick: 2 leads to model.refresh()
        // and 1 leads to model.confirm(). So a tap on primaryButton reaches refresh and a tap on
        // secondaryButton reaches confirm.
        this.cancelClickListener = new ClickCallback(this, 2);
        this.confirmClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }
    /**
     * Pairs each key with a slot number from 3 to 20, the indices the private constructor casts.
     * Slots 0, 1 and 2 have no entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131428259, 3);
        viewIdMap.put(2131428260, 4);
        viewIdMap.put(2131428262, 5);
        viewIdMap.put(2131428261, 6);
        viewIdMap.put(2131428226, 7);
        viewIdMap.put(2131428306, 8);
        viewIdMap.put(2131428307, 9);
        viewIdMap.put(2131428308, 10);
        viewIdMap.put(2131428309, 11);
        viewIdMap.put(2131428270, 12);
        viewIdMap.put(2131428271, 13);
        viewIdMap.put(2131428272, 14);
        viewIdMap.put(2131428273, 15);
        viewIdMap.put(2131428274, 16);
        viewIdMap.put(2131430255, 17);
        viewIdMap.put(2131430205, 18);
        viewIdMap.put(2131428276, 19);
        viewIdMap.put(2131428277, 20);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any earlier bits and leaves only 0x2, the bit executeBindings
            // checks before attaching listeners.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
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
    public final boolean onFieldChange(int localFieldId, int index, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(Serializable variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step. A setItem or invalidateAll that
            // lands while the views are being updated therefore sets fresh bits for the next pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only 0x2 triggers work. A call that sets just 0x1, such as setItem, is cleared here
        // without touching any view, because onClick reads the model at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(this.cancelClickListener);
            this.secondaryButton.setOnClickListener(this.confirmClickListener);
        }
    }
    @Override
    public final void setItem(SessionViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void onClick(int _listenerViewId) {
        switch(_listenerViewId) {
        case 1: {
            // With a null model the tap does nothing.
            SessionViewModel model = this.model;
            boolean modelNull = model != null;
            if (modelNull) {
                model.confirm();
            }
            break;
        }
        case 2: {
            SessionViewModel model = this.model;
            boolean modelNull = model != null;
            if (modelNull) {
                model.refresh();
            }
            break;
        }
        }
    }
}
