/*
 * Binds a fixed detail layout of cards, images and text views by mapping view ids to array slots,
 * casting slots into the superclass's fields, and then running a binding cycle that writes nothing
 * to the views. The static viewIndices table is built at class load, before any constructor reads
 * it through mapBindings. The public constructor builds the slot array and hands it to the private
 * one, which passes fourteen views to CardBindingBase, clears the root's tag and calls
 * invalidateAll. dirtyFlags, guarded by the object's own monitor, records whether a pass is still
 * due, and executeBindings only resets it.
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
import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

public final class CardDetailBinding3 extends CardBindingBase {

    public static final SparseIntArray viewIndices;
    /**
     * Starts at -1, every bit set, so hasPendingBindings is already true during construction; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public CardDetailBinding3(BindingComponent component, View view) {
        // 36 slots: slot 0 is the root, and slots 1 to 35 come from viewIndices. The highest
        // mapped slot must stay below this count.
        // The arguments are positional. Most share the type AppCompatTextView, so swapping two of
        // them still compiles but binds the wrong view to a superclass field.
        this(component, view, BindingBase.mapBindings(component, view, 36, null, viewIndices));
    }

    /**
     * Each cast must match the class of the view the layout puts in that slot; a mismatch throws
     * ClassCastException here, at construction. Slots 2 and 1 go first as the ConstraintLayout and
     * NestedScrollView, then twelve text views in the superclass's parameter order.
     */
    private CardDetailBinding3(BindingComponent component, View view, Object[] bindings) {
        super(component, view,
                ((ConstraintLayout) bindings[2]),
                ((NestedScrollView) bindings[1]),
                ((AppCompatTextView) bindings[19]),
                ((AppCompatTextView) bindings[34]),
                ((AppCompatTextView) bindings[25]),
                ((AppCompatTextView) bindings[23]),
                ((AppCompatTextView) bindings[21]),
                ((AppCompatTextView) bindings[31]),
                ((AppCompatTextView) bindings[29]),
                ((AppCompatTextView) bindings[27]),
                ((AppCompatTextView) bindings[12]),
                ((AppCompatTextView) bindings[13]),
                ((AppCompatTextView) bindings[7]),
                ((AppCompatTextView) bindings[6]));
        FrameLayout headerLayout = (FrameLayout) bindings[15];
        MaterialCardView firstCard = (MaterialCardView) bindings[17];
        MaterialCardView lastCard = (MaterialCardView) bindings[32];
        FrameLayout bodyLayout = (FrameLayout) bindings[9];
        MaterialCardView middleCard = (MaterialCardView) bindings[11];
        ConstraintLayout rootContent = (ConstraintLayout) bindings[2];
        AppCompatImageView iconOne = (AppCompatImageView) bindings[14];
        AppCompatImageView iconTwo = (AppCompatImageView) bindings[18];
        AppCompatImageView iconThree = (AppCompatImageView) bindings[4];
        AppCompatImageView iconFour = (AppCompatImageView) bindings[8];
        AppCompatTextView textOne = (AppCompatTextView) bindings[16];
        AppCompatTextView textTwo = (AppCompatTextView) bindings[33];
        AppCompatTextView textThree = (AppCompatTextView) bindings[24];
        AppCompatTextView textFour = (AppCompatTextView) bindings[22];
        AppCompatTextView textFive = (AppCompatTextView) bindings[20];
        AppCompatTextView textSix = (AppCompatTextView) bindings[30];
        AppCompatTextView textSeven = (AppCompatTextView) bindings[28];
        AppCompatTextView textEight = (AppCompatTextView) bindings[26];
        AppCompatTextView textNine = (AppCompatTextView) bindings[10];
        NestedScrollView scrollView = (NestedScrollView) bindings[1];
        AppCompatTextView titleText = (AppCompatTextView) bindings[19];
        AppCompatTextView subtitleText = (AppCompatTextView) bindings[34];
        AppCompatTextView amountText = (AppCompatTextView) bindings[25];
        AppCompatTextView dateText = (AppCompatTextView) bindings[23];
        AppCompatTextView statusText = (AppCompatTextView) bindings[21];
        AppCompatTextView noteText = (AppCompatTextView) bindings[31];
        AppCompatTextView priceText = (AppCompatTextView) bindings[29];
        AppCompatTextView feeText = (AppCompatTextView) bindings[27];
        AppCompatTextView labelOne = (AppCompatTextView) bindings[12];
        AppCompatTextView labelTwo = (AppCompatTextView) bindings[13];
        AppCompatTextView labelThree = (AppCompatTextView) bindings[7];
        AppCompatTextView labelFour = (AppCompatTextView) bindings[6];
        AppCompatTextView labelFive = (AppCompatTextView) bindings[5];
        View divider = (View) bindings[35];
        View spacer = (View) bindings[3];

        // Slot 0 holds the root rather than an id from viewIndices; its tag is cleared before
        // setRootTag(view), and invalidateAll comes last so the first pass is requested only after
        // every field is set.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits, including the initial -1, collapse to 0x1, the
     * only bit this class uses; the lock is released before requestRebind is called.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the writers take, so the long is seen whole and up to date; true
     * from construction until executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Returns true for every argument without keeping it; this class declares no variable fields.
     */
    @Override
    public final boolean setVariable(Serializable serializable) {
        return true;
    }

    /**
     * Returns false for every field change and leaves dirtyFlags untouched.
     */
    @Override
    public final boolean onFieldChange(int newValue, int oldValue, Object arg) {
        return false;
    }

    /**
     * Resets the flags and touches no view, so hasPendingBindings reports false until
     * invalidateAll runs again. Example: construction leaves 0x1, a pass sets 0.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // Maps view ids to their index in the bindings array.
    static {
        // Filled once at class load; SparseIntArray.put replaces the slot for a repeated id, so
        // each id must appear only once here.
        viewIndices = new SparseIntArray();
        viewIndices.put(2131429432, 1);
        viewIndices.put(2131428234, 2);
        viewIndices.put(2131430700, 3);
        viewIndices.put(2131428426, 4);
        viewIndices.put(2131430615, 5);
        viewIndices.put(2131430614, 6);
        viewIndices.put(2131430610, 7);
        viewIndices.put(2131428453, 8);
        viewIndices.put(2131428067, 9);
        viewIndices.put(2131428985, 10);
        viewIndices.put(2131428068, 11);
        viewIndices.put(2131430553, 12);
        viewIndices.put(2131430559, 13);
        viewIndices.put(2131428359, 14);
        viewIndices.put(2131428012, 15);
        viewIndices.put(2131428664, 16);
        viewIndices.put(2131428013, 17);
        viewIndices.put(2131428401, 18);
        viewIndices.put(2131430165, 19);
        viewIndices.put(2131428768, 20);
        viewIndices.put(2131430304, 21);
        viewIndices.put(2131428708, 22);
        viewIndices.put(2131430275, 23);
        viewIndices.put(2131428707, 24);
        viewIndices.put(2131430274, 25);
        viewIndices.put(2131428959, 26);
        viewIndices.put(2131430508, 27);
        viewIndices.put(2131428922, 28);
        viewIndices.put(2131430475, 29);
        viewIndices.put(2131428794, 30);
        viewIndices.put(2131430347, 31);
        viewIndices.put(2131428017, 32);
        viewIndices.put(2131428675, 33);
        viewIndices.put(2131430229, 34);
        viewIndices.put(2131430694, 35);
    }
}
