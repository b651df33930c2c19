/*
 * A concrete binding for a layout built around one RecyclerView, which goes to ContactUsBinding,
 * plus a title text and an action button found by id in root. dirtyFlags starts at 0 and uses only
 * bit 1, which l() sets and e() clears without changing any view. o() rejects every observed
 * change and u() returns true for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatButton;

public final class RecyclerBinding extends ContactUsBinding {
  /**
   * Null if root has no view with this id; the constructor does not check.
   */
  public final AppCompatTextView titleText;
  public final AppCompatButton actionButton;

    /**
     * A single view id mapped to slot 1.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewIds.put(2131427951, 1);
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
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int localFieldId1, Object mObj) {
        return false;
    }

    @Override
    public final boolean u(Serializable variableId) {
        return true;
    }

    public RecyclerBinding(f1.d_2 bindingComponent, View root,
                           final RecyclerView items) {
        super(bindingComponent, root, items);
        // Both lookups return null when the layout lacks the id, and the field type fixes the
        // expected view class.
        this.titleText = root.findViewById(R.id.titleText);
        this.actionButton = root.findViewById(R.id.actionButton);
    }
}
