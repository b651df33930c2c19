package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.io.Serializable;

public final class ActionPanelBinding4 extends ButtonBarBinding4 {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final AppCompatTextView detailText;

    static {
        viewsWithIds.put(2131429171, 5);
        viewsWithIds.put(2131428426, 6);
        viewsWithIds.put(2131429193, 7);
        viewsWithIds.put(2131427598, 8);
    }

    public ActionPanelBinding4(f1.d_2 component, View view) {
        this(component, view, f1.g_2.n(component, view, 9, null, viewsWithIds));
    }

    private ActionPanelBinding4(f1.d_2 component, View view, Object[] bindings) {
        super(component, view, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[1]);
        LinearLayoutCompat outerLayout = (LinearLayoutCompat) bindings[8];
        AppCompatImageView imageView = (AppCompatImageView) bindings[6];
        LinearLayoutCompat firstLayout = (LinearLayoutCompat) bindings[5];
        LinearLayoutCompat secondLayout = (LinearLayoutCompat) bindings[7];
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.detailText = (AppCompatTextView) bindings[2];
        this.detailText.setTag(null);
        this.label.setTag(null);
        t(view);
        l();
    }

    @Override
    public final void e() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 2 and 8 drive the button and title text. l() sets 8, so the first pass after
        // construction always fills them.
        long changed = flags & 10;
        int visibility;
        int showText;
        if (changed != 0) {
            showText = 1;
            if (changed != 0) {
                flags |= 512;
            }
            if ((flags & 10) != 0) {
                flags |= 128;
            }
            if ((flags & 10) != 0) {
                flags |= 32;
            }
            // firstButton is hidden but keeps its space in the layout.
            visibility = View.INVISIBLE;
        } else {
            visibility = View.VISIBLE;
            showText = 0;
        }
        // Mask 13 covers bit 1 (a LiveData change from o()), bit 4 and bit 8. With flags 1, 1 & 10
        // = 0 and 1 & 13 = 1, so a LiveData change only clears detailText. With flags 8, both
        // blocks run.
        long liveDataChanged = 13 & flags;
        if (liveDataChanged != 0) {
            v(0, null);
        }
        long textChanged = flags & 10;
        String titleValue;
        String buttonValue;
        if (textChanged != 0) {
            // showText is always 1 when this branch runs, so both strings are looked up every
            // time.
            titleValue = showText != 0 ? hhk.g_2.a(20027) : null;
            buttonValue = showText != 0 ? hhk.g_2.a(20028) : null;
        } else {
            titleValue = null;
            buttonValue = null;
        }
        if (textChanged != 0) {
            TextViewBindingAdapter.setText(this.leftButton, null);
            this.leftButton.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.rightButton, buttonValue);
            TextViewBindingAdapter.setText(this.label, titleValue);
        }
        if (liveDataChanged != 0) {
            TextViewBindingAdapter.setText(this.detailText, null);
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
            this.dirtyFlags = 8L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        // The cast happens before the fieldId check, so local field 0 must hold a LiveData.
        LiveData data = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }
}
