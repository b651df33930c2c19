package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;

import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

import app.belmenia.EnrollmentViewModel;

/**
 * Binds a button bar from a 5-slot array. Slots 2 to 4 come from viewsWithIds, slot 0 is the root,
 * and slot 1 goes to the super constructor.
 */
public final class ButtonBarBinding5 extends TwoButtonBinding3 implements ClickCallback.ClickListener {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final ClickCallback clickCallback;

    static {
        viewsWithIds.put(2131430283, 2);
        viewsWithIds.put(2131430591, 3);
        viewsWithIds.put(2131427619, 4);
    }

    public ButtonBarBinding5(f1.d_2 component, View view) {
        this(component, view, f1.g_2.n(component, view, 5, null, viewsWithIds));
    }

    private ButtonBarBinding5(f1.d_2 component, View view, Object[] bindings) {
        super(component, view, (AppCompatButton) bindings[4], (AppCompatButton) bindings[1], (AppCompatTextView) bindings[3]);
        AppCompatTextView textView = (AppCompatTextView) bindings[2];
        this.negativeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        t(view);
        this.clickCallback = new ClickCallback(this, 1);
        l();
    }

    /**
     * Only one callback exists, with id 1, so sourceId is never checked. A null model makes the
     * click a no-op.
     */
    @Override
    public final void onClick(int sourceId) {
        EnrollmentViewModel viewModelB = this.model;
        if (viewModelB != null) {
            viewModelB.csaSent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final void e() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 4 from l() attaches the listener. Bit 2 from setModel does not need to, because
        // the click reads viewModel when it happens.
        if ((flags & 4) != 0) {
            this.negativeButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void setModel(EnrollmentViewModel viewModelB) {
        this.model = viewModelB;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        d(18);
        q();
    }
}
