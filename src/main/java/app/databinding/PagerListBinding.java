/*
 * Abstract binding for a PayBillsViewModel screen. It holds a pager, two lists, a search field, a
 * refresh layout, several frames and three included child bindings, all assigned once in the
 * constructor. Subclasses supply setViewModel for the view-model field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import carbon.widget.ConstraintLayout;
import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.garvanix.android.utils.recyclerview.LockableDiscreteScrollView;
import com.garvanix.android.utils.recyclerview.LockableRecyclerList;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import f1.d_2;
import f1.g_2;
import app.paybills.PayBillsViewModel;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public abstract class PagerListBinding extends g_2 {

    public static final int NO_FLAGS = 0;

    /**
     * Not final and not set by the constructor, so it is null until something assigns it.
     */
    public PayBillsViewModel viewModel;

    /**
     * header, footer and banner are child bindings of included layouts, not views. They are stored
     * as given, so whether they can be null depends on the caller.
     */
    public final ReviewBinding header;

    public final ContentBinding2 footer;

    public final TextViewsBinding banner;

    public final ViewPager2 pager;

    public final LinearLayoutCompat actionBar;

    /**
     * These FrameLayout, ImageView and ConstraintLayout types come from carbon.widget, not
     * android.widget or androidx, so a subclass must cast its slots to the carbon types.
     */
    public final FrameLayout bottomFrame;

    public final ImageView avatar;

    public final FrameLayout overlayFrame;

    public final FrameLayout emptyFrame;

    public final ConstraintLayout contentLayout;

    public final IndefinitePagerIndicator pagerIndicator;

    public final LockableDiscreteScrollView discreteList;

    public final AppCompatEditText searchInput;

    public final LockableRecyclerList recyclerList;

    public final SwipeRefreshLayout refreshLayout;

    public final NestedScrollView scrollView;

    public final AppCompatTextView emptyText;

    public final AppCompatTextView titleText;

    /**
     * The parameters come in a different order from the field declarations. Three FrameLayouts and
     * two AppCompatTextViews share types, so a subclass passing them in the wrong order would
     * still compile.
     */
    public PagerListBinding(d_2 component, View view, ReviewBinding header, ContentBinding2 footer, ViewPager2 pager, ImageView avatar, FrameLayout overlayFrame, ConstraintLayout contentLayout, FrameLayout emptyFrame, AppCompatTextView titleText, FrameLayout bottomFrame, NestedScrollView scrollView, TextViewsBinding banner, LinearLayoutCompat actionBar, IndefinitePagerIndicator pagerIndicator, LockableRecyclerList recyclerList, LockableDiscreteScrollView discreteList, SwipeRefreshLayout refreshLayout, AppCompatEditText searchInput, AppCompatTextView emptyText) {
        super(component, view, 4);
        this.header = header;
        this.footer = footer;
        this.pager = pager;
        this.avatar = avatar;
        this.overlayFrame = overlayFrame;
        this.contentLayout = contentLayout;
        this.emptyFrame = emptyFrame;
        this.titleText = titleText;
        this.bottomFrame = bottomFrame;
        this.scrollView = scrollView;
        this.banner = banner;
        this.actionBar = actionBar;
        this.pagerIndicator = pagerIndicator;
        this.recyclerList = recyclerList;
        this.discreteList = discreteList;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(PayBillsViewModel payBillsViewModel);
}
