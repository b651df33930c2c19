/*
 * Binds a scrollable summary layout the same way CardDetailBinding3 does: a static id-to-slot
 * table, a 23-slot array built by mapBindings, nine views passed to ScrollSummaryBinding, and a
 * dirty-flag cycle whose executeBindings only clears the flags. The constructor clears the root's
 * tag, sets the root tag and requests the first pass; no method here writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import bindingcore.BindingBase;
import bindingcore.BindingComponent;

import java.io.Serializable;

public final class SummaryBinding2 extends ScrollSummaryBinding {

    public static final SparseIntArray viewIndices;
    /**
     * -1 marks everything pending until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public SummaryBinding2(BindingComponent component, View view) {
        // 23 slots: 0 is the root and 1 to 22 come from viewIndices, so any added id needs a slot
        // below this count, or the count must grow.
        this(component, view, BindingBase.mapBindings(component, view, 23, null, viewIndices));
    }

    private SummaryBinding2(BindingComponent component, View view, Object[] bindings) {
        // A slot that holds a different view class than its cast throws ClassCastException at
        // construction; slot 21 comes first, before the scroll view in slot 1.
        super(component, view,
                ((AppCompatTextView) bindings[21]),
                ((NestedScrollView) bindings[1]),
                ((ConstraintLayout) bindings[2]),
                ((AppCompatTextView) bindings[18]),
                ((AppCompatTextView) bindings[20]),
                ((AppCompatTextView) bindings[12]),
                ((AppCompatTextView) bindings[16]),
                ((AppCompatTextView) bindings[14]),
                ((AppCompatTextView) bindings[10]));
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[7];
        AppCompatImageView iconView = (AppCompatImageView) bindings[4];
        AppCompatImageView logoView = (AppCompatImageView) bindings[6];
        AppCompatTextView detailOne = (AppCompatTextView) bindings[17];
        AppCompatTextView detailTwo = (AppCompatTextView) bindings[19];
        AppCompatTextView detailThree = (AppCompatTextView) bindings[11];
        AppCompatTextView detailFour = (AppCompatTextView) bindings[8];
        AppCompatTextView detailFive = (AppCompatTextView) bindings[5];
        AppCompatTextView detailSix = (AppCompatTextView) bindings[15];
        AppCompatTextView detailSeven = (AppCompatTextView) bindings[13];
        AppCompatTextView detailEight = (AppCompatTextView) bindings[9];
        AppCompatTextView labelSix = (AppCompatTextView) bindings[21];
        NestedScrollView scrollView = (NestedScrollView) bindings[1];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
        AppCompatTextView labelOne = (AppCompatTextView) bindings[18];
        AppCompatTextView labelTwo = (AppCompatTextView) bindings[20];
        AppCompatTextView labelThree = (AppCompatTextView) bindings[12];
        AppCompatTextView labelFour = (AppCompatTextView) bindings[16];
        AppCompatTextView labelFive = (AppCompatTextView) bindings[14];
        AppCompatTextView titleText = (AppCompatTextView) bindings[10];
        View dividerView = (View) bindings[22];
        View spacerView = (View) bindings[3];

        // The root is read from slot 0, which viewIndices never maps; invalidateAll stays last so
        // every field exists before a pass is requested.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    /**
     * Assigns 0x1 outright, dropping the initial -1 or any other bits.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Uses the same lock as the writers; true from construction until executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * True for any argument, with nothing stored; this class declares no variable fields.
     */
    @Override
    public final boolean setVariable(Serializable serializable) {
        return true;
    }

    /**
     * Returns false for every field change, leaving dirtyFlags untouched.
     */
    @Override
    public final boolean onFieldChange(int newValue, int oldValue, Object arg) {
        return false;
    }

    /**
     * Only clears the flags, so hasPendingBindings is false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // Maps view ids to their index in the bindings array.
    static {
        // Runs at class load, before any constructor calls mapBindings; put replaces the slot on a
        // repeated id, so each id must appear once.
        viewIndices = new SparseIntArray();
        viewIndices.put(2131429432, 1);
        viewIndices.put(2131429777, 2);
        viewIndices.put(2131430700, 3);
        viewIndices.put(2131428426, 4);
        viewIndices.put(2131428720, 5);
        viewIndices.put(2131428453, 6);
        viewIndices.put(2131428107, 7);
        viewIndices.put(2131428668, 8);
        viewIndices.put(2131428941, 9);
        viewIndices.put(2131430496, 10);
        viewIndices.put(2131428659, 11);
        viewIndices.put(2131430218, 12);
        viewIndices.put(2131428925, 13);
        viewIndices.put(2131430478, 14);
        viewIndices.put(2131428825, 15);
        viewIndices.put(2131430371, 16);
        viewIndices.put(2131428583, 17);
        viewIndices.put(2131430125, 18);
        viewIndices.put(2131428638, 19);
        viewIndices.put(2131430181, 20);
        viewIndices.put(2131428955, 21);
        viewIndices.put(2131430694, 22);
    }
}
