/*
 * A TextPairBinding subclass whose rebinding only tracks a dirty mark: l() sets it and calls q(),
 * e() clears it, and j() reports whether one is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.Serializable;

import f1.d_2;

public final class CounterBinding extends TextPairBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Maps three resource ids to slots 1 to 3; the constructor shown passes its two text views
        // straight to TextPairBinding and does not read this table.
        viewIds.put(2131429831, 1);
        viewIds.put(2131430279, 2);
        viewIds.put(2131430208, 3);
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        q();
    }

    /**
     * Returns false for every id and object, while u() below returns true for every value.
     */
    @Override
    public final boolean o(int n, int n2, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable obj) {
        return true;
    }

    public CounterBinding(d_2 bindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, view, appCompatTextView, appCompatTextView2);
    }
}
