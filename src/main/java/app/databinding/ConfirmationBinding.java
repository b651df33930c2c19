/*
 * Binds a layout rooted in a ScrollView, with one action button and two text views, to a
 * SheetViewModel. The constructor calls l(), which leaves bit 2 pending. e() then attaches the
 * single ClickCallback to actionButton when that bit is set. Any tap on the button posts a fresh
 * Event to the model's closeEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import callback.ClickCallback;
import app.callbacks2.SheetViewModel;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import f1.d_2;
import f1.g_2;

public final class ConfirmationBinding extends TextActionBaseBinding
    implements ClickCallback.ClickListener {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(2131428226, 2);
        VIEWS_WITH_IDS.put(2131427467, 3);
        VIEWS_WITH_IDS.put(2131428271, 4);
        VIEWS_WITH_IDS.put(2131428272, 5);
        VIEWS_WITH_IDS.put(2131428273, 6);
        VIEWS_WITH_IDS.put(2131428274, 7);
        VIEWS_WITH_IDS.put(2131429097, 8);
        VIEWS_WITH_IDS.put(2131429949, 9);
        VIEWS_WITH_IDS.put(2131430205, 10);
        VIEWS_WITH_IDS.put(2131428276, 11);
        VIEWS_WITH_IDS.put(2131428277, 12);
        VIEWS_WITH_IDS.put(2131428263, 13);
        VIEWS_WITH_IDS.put(2131428264, 14);
    }

    public final ClickCallback mCallback1;

    /**
     * Bit 1 records setViewModel, and bit 2 asks e() to attach the click listener. e() tests only
     * bit 2.
     */
    public long mDirtyFlags;

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        return false;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        q();
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(SheetViewModel sheetViewModel) {
        this.viewModel = sheetViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        d(18);
        q();
    }

    @Override
    public final boolean o(int i, int fieldId, Object obj) {
        return false;
    }

    public ConfirmationBinding(d_2 fragmentBindingComponent, View view) {
        this(
                fragmentBindingComponent,
                view,
                g_2.n(fragmentBindingComponent, view, 15, null, VIEWS_WITH_IDS)
        );
    }

    private ConfirmationBinding(d_2 bindingComponent, View view, Object[] views) {
        super(
                bindingComponent,
                view,
                (AppCompatButton) views[1], // actionButton
                (AppCompatTextView) views[9], // primaryText
                (AppCompatTextView) views[10] // secondaryText
        );
        // Set to -1 first, then overwritten with 2 when l() runs in the last step, so only the
        // listener wiring is pending after construction.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        ((ScrollView) views[0]).setTag(null); // rootLayout
        t(view);
        // Assigned before l(), so the callback already exists when e() attaches it.
        this.mCallback1 = new ClickCallback(this, 1);
        l();
    }

    @Override
    public final void onClick(int i) {
        // The tap number is not checked, since there is only one callback. The model is read at
        // tap time, and a null model makes the tap a no-op.
        SheetViewModel sheetViewModel = this.viewModel;
        if (sheetViewModel != null) {
            // A new Event wrapping Unit is built for each tap, so each tap yields a distinct
            // object.
            sheetViewModel.closeEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }
}
