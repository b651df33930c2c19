package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

public final class LoadingBinding2 extends BaseBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final ProgressBar progressBar;

    static {
        viewsWithIds.put(2131430281, 2);
        viewsWithIds.put(2131429114, 3);
        viewsWithIds.put(2131429824, 4);
        viewsWithIds.put(2131427574, 5);
    }

    public LoadingBinding2(f1.d_2 component, View view) {
        this(component, view, f1.g_2.n(component, view, 6, null, viewsWithIds));
    }

    private LoadingBinding2(f1.d_2 component, View view, Object[] bindings) {
        super(component, view, 1);
        AppCompatButton button = (AppCompatButton) bindings[5];
        NestedScrollView scrollView = (NestedScrollView) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        AppCompatTextView textView = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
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
        // Mask 7 covers bit 1 (a LiveData change marked by o()) and bit 4 (from l()). Either one
        // triggers a visibility update. For example, the flags value 4 left by the constructor
        // gives changed = 4.
        long changed = flags & 7;
        int visibility = View.VISIBLE;
        if (changed != 0) {
            v(0, null);
            // View.VISIBLE when r(null) is true, View.GONE otherwise.
            visibility = f1.g_2.r(null) ? View.VISIBLE : View.GONE;
            if (changed != 0) {
                flags = visibility != View.VISIBLE ? flags | 8 : flags | 16;
            }
        }
        // This is the same mask as above, so the visibility applied is always the value just
        // computed.
        if ((flags & 7) != 0) {
            this.progressBar.setVisibility(visibility);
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
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) object;
        // Only field 0 of local field 0 sets bit 1 and returns true. Anything else is ignored. The
        // cast runs before this check, so local field 0 must hold a LiveData.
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
