/*
 * Wires two click targets, icon and firstButton, to an EnrollmentViewModel. The constructor
 * resolves 14 views through f1.g_2.n, clears three tags, creates two ClickCallbacks numbered 1 and
 * 2, and calls l(), which sets flag 2. e() attaches the callbacks when flag 2 is set, and onClick
 * picks notifyTncDone or notifyAccountSaved by number on whatever model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import app.belmenia.EnrollmentViewModel;

import java.io.Serializable;

public final class ListActionBinding extends RecyclerButtonsBinding implements ClickCallback.ClickListener {

    /**
     * Assigns slots 3 to 13. Slots 0 to 2 are not in the map, and the constructor reads slot 0 as
     * the root and slots 1 and 2 as an image view and a button.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(2131429277, 3);
        idIndexMap.put(2131430597, 4);
        idIndexMap.put(2131428003, 5);
        idIndexMap.put(2131429199, 6);
        idIndexMap.put(2131428960, 7);
        idIndexMap.put(2131430509, 8);
        idIndexMap.put(2131428934, 9);
        idIndexMap.put(2131429674, 10);
        idIndexMap.put(2131430229, 11);
        idIndexMap.put(2131427946, 12);
        idIndexMap.put(2131427562, 13);
    }

    // values
    public long pendingFlags = -1L;

    // listeners
    public final ClickCallback firstClickListener;
    public final ClickCallback secondClickListener;

    public ListActionBinding(f1.d_2 bindingComponent, View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 14, null, idIndexMap));
    }

    private ListActionBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[13], (AppCompatButton) bindings[2],
                (RecyclerView) bindings[10], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[8]);
        this.firstButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        t(root);
        // listeners
        firstClickListener = new ClickCallback(this, 1);
        // The numbers 1 and 2 given here are the values the switch in onClick tests.
        secondClickListener = new ClickCallback(this, 2);
        l();
    }

    @Override
    public final void onClick(int sourceId) {
        // Callback 1 is attached to icon and callback 2 to firstButton in e(). Each does
        // nothing when no items model is set.
        switch (sourceId) {
        case 1: {
            EnrollmentViewModel enticingModel = viewModel;
            if (enticingModel != null) {
                enticingModel.notifyTncDone();
            }
            break;
        }
        case 2: {
            EnrollmentViewModel modelIndic = viewModel;
            if (modelIndic != null) {
                modelIndic.notifyAccountSaved();
            }
            break;
        }
        }
    }

    @Override
    public final void e() {
        long dirtyFlags;
        // Flags are taken and cleared in one synchronized block, so a bit set by setItemsModel
        // while the listeners are being set waits for the next pass.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        // Listeners are attached only on a full rebind. Setting a new items model leaves them in
        // place, since each click reads viewModel when it fires.
        if ((dirtyFlags & 2L) != 0L) {
            // firstButton gets the callback numbered 2, so a tap on it leads to
            // notifyAccountSaved, while a tap on icon leads to notifyTncDone.
            this.firstButton.setOnClickListener(secondClickListener);
            this.icon.setOnClickListener(firstClickListener);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        q();
    }

    /**
     * Returns false for every field; no LiveData is observed here.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    /**
     * ORs in bit 1 so a pending bit 2 from l() survives; d(18) and q follow the flag update, as in
     * FormPagerBinding.setViewModel.
     */
    @Override
    public final void setItemsModel(EnrollmentViewModel itemsModel) {
        this.viewModel = itemsModel;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        d(18);
        q();
    }
}
