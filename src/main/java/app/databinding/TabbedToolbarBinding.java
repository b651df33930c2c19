/*
 * Binding with nothing bound. The constructor forwards a TabLayout, a Toolbar, a text view and a
 * ViewPager to TabsBinding2. e clears the flags, l sets them to 2 before calling q, and j reports
 * whether they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;

import f1.d_2;

public final class TabbedToolbarBinding extends TabsBinding2 {

    /**
     * Maps six resource ids to slots 1 to 6; slot 0 has no entry.
     */
    public static final SparseIntArray viewIndexByResId;

    static {
        SparseIntArray views = new SparseIntArray();
        viewIndexByResId = views;
        views.put(2131430015, 1);
        views.put(2131427462, 2);
        views.put(2131429981, 3);
        views.put(2131429983, 4);
        views.put(2131429928, 5);
        views.put(2131430699, 6);
    }

    public TabbedToolbarBinding(d_2 component, View view, TabLayout layout, Toolbar toolbar,
                                AppCompatTextView textView, ViewPager pager) {
        // The constructor calls neither l nor q, so the flags stay at 0 after construction.
        super(component, view, layout, toolbar, textView, pager);
    }

    @Override
    public final boolean o(int id, int field, Object object) {
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        q();
    }

    /**
     * Starts at 0 by Java's default, so j reports false until l has run.
     */
    public long dirtyFlags;
}
