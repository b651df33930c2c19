/*
 * Binding whose secondButton, when clicked, posts a fresh Event wrapping Unit to the bound
 * InvestmentViewModel's enrollSuccessEvent. The constructor resolves its views through mapBindings
 * and the static table. invalidateAll then marks bit 4, so the first executeBindings attaches the
 * shared click callback. setViewModel only stores the model and marks bit 2. onClick reads the
 * model at click time, so a model set after the listener was attached is still the one notified.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import binding.BindingComponent;
import binding.ViewBinding;
import callback.ClickCallback;
import app.images.InvestmentViewModel;

import kotlin.Unit;

public final class EventButtonBinding2 extends SheetBinding implements ClickCallback.ClickListener {
    public static final SparseIntArray sViewsWithIds;
    public final ClickCallback mCallback0;
    public long mDirtyFlags;

    public EventButtonBinding2(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EventButtonBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[4], (AppCompatButton) bindings[1], (AppCompatTextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // onClick does not check the id, because this is the only callback the class creates.
        this.mCallback0 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 4, set by invalidateAll, attaches the listener. A pass that follows
        // setViewModel sees flags 2, so it just clears the flags and leaves the listener in place.
        if ((flags & 4) != 0) {
            this.secondButton.setOnClickListener(this.mCallback0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(Serializable variableId) {
        return false;
    }

    @Override
    public final void setViewModel(InvestmentViewModel sheetViewModel) {
        this.viewModel = sheetViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId) {
        InvestmentViewModel sheetViewModel = this.viewModel;
        // With no model bound, the click is dropped and nothing is posted.
        if (sheetViewModel != null) {
            sheetViewModel.enrollSuccessEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    static {
        // Table handed to mapBindings; its values 2, 3 and 4 pair each key with a slot of the
        // bindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131430283, 2);
        sViewsWithIds.put(2131430591, 3);
        sViewsWithIds.put(2131427619, 4);
    }

}
