/*
 * Connects three buttons in a layout to an AuthViewModel by posting one-shot events. Each button
 * gets a ClickCallback that carries an id, and onClick maps that id to the model's back, finish or
 * refresh event. Each click sets a new Event wrapping Unit on the chosen event. Nothing in the
 * layout is driven by model data, so e() only installs the listeners, and only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import app.mfa3.AuthViewModel;
import callback.ClickCallback;
import f1.d_2;
import f1.g_2;

public final class DialogActionsBinding2 extends ThreeButtonBinding implements ClickCallback.ClickListener {
    /**
     * Bit 1 marks a new model and bit 2 a full rebind; only bit 2 has work in e().
     */
    public long dirtyFlags;
    public final ClickCallback firstClickListener;
    public final ClickCallback secondClickListener;
    public final ClickCallback thirdClickListener;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Values are the indexes 4 and 5 that the constructor reads, and indexes 0 to 3 are read
        // without being listed. The 6 passed with this map is one more than the highest index, 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428861, 4);
        sViewsWithIds.put(2131428943, 5);
    }

    public DialogActionsBinding2(d_2 bindingComponent, View view) {
        // this view is only cast, which checks the layout's view type
        this(bindingComponent, view, g_2.n(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DialogActionsBinding2(d_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatButton) objArr[2], (AppCompatButton) objArr[1], (AppCompatButton) objArr[3], (AppCompatTextView) objArr[5]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[4];
        this.dirtyFlags = -1;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        t(view);
        this.secondClickListener = new ClickCallback(this, 2);
        this.firstClickListener = new ClickCallback(this, 1);
        this.thirdClickListener = new ClickCallback(this, 3);
        l();
    }

    @Override
    public final void e() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Setting a model alone (bit 1) skips this step, since onClick reads the model when the
        // click happens.
        if ((j & 2) != 0) {
            // Tracing the ids, the first button posts finishEvent, the second posts backEvent and
            // the third posts refreshEvent.
            this.firstButton.setOnClickListener(this.secondClickListener);
            this.secondButton.setOnClickListener(this.firstClickListener);
            this.thirdButton.setOnClickListener(this.thirdClickListener);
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
    public final void setViewModel(AuthViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        d(18);
        q();
    }

    @Override
    public final void onClick(int viewId) {
        switch (viewId) {
            case 1:
                AuthViewModel vm = this.model;
                // MutableLiveData.setValue must run on the main thread, which is where click
                // callbacks are delivered. A fresh Event is built for each click.
                if (vm != null) { vm.backEvent.setValue(new Event<>(Unit.INSTANCE)); }
                break;
            case 2:
                AuthViewModel vm2 = this.model;
                if (vm2 != null) { vm2.finishEvent.setValue(new Event<>(Unit.INSTANCE)); }
                break;
            case 3:
                AuthViewModel vm3 = this.model;
                if (vm3 != null) { vm3.refreshEvent.setValue(new Event<>(Unit.INSTANCE)); }
                break;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * No LiveData is observed here, so o() never marks anything dirty.
     */
    @Override
    public final boolean o(int componentField, int viewField, Object field_Object) { return false; }

    @Override
    public final boolean u(Serializable serializable) { return false; }
}
