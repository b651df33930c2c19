/*
 * Binds a header-style item whose views live in ItemHeaderBinding to a ViewPinViewModel.
 * imageViewAlt is enabled and made clickable from the model's loading LiveData, and a tap on it
 * posts a new Event to the model's actionEvents. setModel, the loading observer and l() each
 * record a bit in dirtyFlags. e() takes and clears those bits under the object lock, then applies
 * the state to imageViewAlt.
 */
package app.databinding;

import com.garvanix.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewpin.ViewPinViewModel;

import app.account.listeners.ClickPositionListener;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class CardToggleBinding extends ItemHeaderBinding implements ClickPositionListener.PositionClickCallback {
    /**
     * Maps view ids to slots in the bindings array. The 13 passed below is one past the highest
     * slot, 12, that this map and the constructor's casts use.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.secondaryButton, 2);
        VIEW_INDEXES.put(R.id.labelOne, 3);
        VIEW_INDEXES.put(R.id.scanButton, 4);
        VIEW_INDEXES.put(R.id.autoCompleteField, 5);
        VIEW_INDEXES.put(R.id.textView8, 6);
        VIEW_INDEXES.put(R.id.noteText, 7);
        VIEW_INDEXES.put(R.id.statusIcon2, 8);
        VIEW_INDEXES.put(R.id.imageView8, 9);
        VIEW_INDEXES.put(R.id.valueText, 10);
        VIEW_INDEXES.put(R.id.imageView9, 11);
        VIEW_INDEXES.put(R.id.button1, 12);
    }
    // bit 1: loading state changed, bit 2: model set, bit 4: full rebind
    public long dirtyFlags = -1L;
    // listeners
    public final ClickPositionListener clickListener;

    public CardToggleBinding(f1.d_2 $component, View $root) {
        this($component, $root, f1.g_2.n($component, $root, 13, null, VIEW_INDEXES));
    }

    private CardToggleBinding(f1.d_2 $component, View $root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root, which is only untagged. The other slots are handed
        // to ItemHeaderBinding in the order its constructor takes them.
        super($component, $root, (AppCompatImageView) bindings[3], (AppCompatButton) bindings[12], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
        this.imageViewAlt.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        t($root);
        // listeners
        clickListener = new ClickPositionListener(this, 1);
        // Runs after clickListener is built, so the full-rebind bit it sets is later applied with
        // a listener that already exists.
        l();
    }

    @Override
    public final void onPositionClicked(int viewId) {
        // Reads model at tap time, so a model set later through setModel is used without
        // reattaching the listener. A null model makes the tap do nothing, and viewId is ignored
        // because only one listener is created.
        final ViewPinViewModel vm = model;
        if (vm != null) {
            final Event<Unit> dEvent = (new Event<Unit>(Unit.INSTANCE));
            vm.actionEvents.setValue(dEvent);
        }
    }

    @Override
    public final void e() {
        long localDirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked block keeps any bit set by another thread during
            // the rest of e() for the next pass instead of losing it.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewPinViewModel vm = model;
        // Any of bits 1, 2 or 4 triggers a recompute. For example, setModel leaves 2, and 2 & 7 =
        // 2, so the block below runs.
        long modelDirtyFlags = localDirtyFlags & 7L;

        // the action is enabled only while not loading
        boolean actionEnabled = false;
        if (modelDirtyFlags != 0L) {
            MutableLiveData<Boolean> modelIsLoading = vm != null ? vm.loading : null;
            // Uses slot 0, the same fieldIndex that o() routes to onChangeModelIsLoading.
            v(0, modelIsLoading);
            actionEnabled = !f1.g_2.r(modelIsLoading != null ? modelIsLoading.getValue() : null);
        }

        if (modelDirtyFlags != 0L) {
            this.imageViewAlt.setEnabled(actionEnabled);
            // actionEnabled is passed both to setEnabled and as the clickable flag, so the view
            // ignores taps while disabled even though the listener never changes.
            ViewBindingAdapter.setOnClick(this.imageViewAlt, clickListener, actionEnabled);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1 and 2 are dropped. Bit 4 alone still
            // makes e() do its full work, since 4 & 7 is nonzero.
            dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean o(int fieldIndex, int action, Object gotObservable) {
        switch (fieldIndex) {
            case 0 :
                return onChangeModelIsLoading((LiveData<Boolean>) gotObservable, action);
        }
        return false;
    }

    private boolean onChangeModelIsLoading(final LiveData<Boolean> object, final int actionId) {
        // Only action 0 marks bit 1. Any other action leaves the flags alone and returns false.
        if (actionId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setModel(ViewPinViewModel variable) {
        // The field is assigned before bit 2 is set, so the e() that sees the bit also reads the
        // new model.
        this.model = variable;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        d(18);
        q();
    }

}
