/*
 * Holds the views of a payment home screen for a PaymentViewModel. Sixteen views and nested
 * bindings arrive through the constructor in a fixed order. Ten more fields are looked up by id in
 * the root view, two of them wrapped in their own bindings. The model is supplied through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import carbon.widget.ConstraintLayout;
import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.garvanix.android.utils.recyclerview.LockableDiscreteScrollView;
import com.garvanix.android.utils.recyclerview.LockableRecyclerList;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.transfer.PaymentViewModel;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeScreenBinding2 extends f1.g_2 {
    public static final int INITIAL_PAGE = 0;

    public final ImageView logoImage;
    public final FrameLayout headerContainer;
    public final ConstraintLayout contentLayout;

    public final FrameLayout footerContainer;
    /**
     * A nested binding object rather than a plain view; the views of its own layout are reached
     * through it.
     */
    public final FormBinding4 bannerCarousel;
    public final NestedScrollView scrollView;

    public final ViewPager2 pager;
    public final TextViewsBinding tabStrip;
    public final RowGroupBinding toolbarSection;

    public final StatusSection statusSection;
    public final IndefinitePagerIndicator pageIndicator;
    public final LockableRecyclerList recyclerList;

    public final LockableDiscreteScrollView discreteScroller;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;
    public final AppCompatTextView rateText;
    public final AppCompatImageView avatarImage;
    public final TransferContentBinding layoutContent;
    public final RecyclerView recyclerAccountList;
    public final LinearLayoutCompat payeeSection;
    public final LinearLayoutCompat overlayLayout;
    public final View flBankCount;
    public final AppCompatTextView tvBankCount;
    public final LinearLayoutCompat content;
    public final DateFormBinding form;
    public PaymentViewModel viewModel;

    /**
     * A positional constructor in which arguments of the same type can be swapped without a
     * compile error, such as the two FrameLayouts or the two AppCompatTextViews. Argument order
     * must therefore follow the field order.
     */
    public HomeScreenBinding2(f1.d_2 bindingComponent, View view, ImageView imageView, FrameLayout frameLayout, ConstraintLayout constraintLayout, FrameLayout frameLayout2,
                                 FormBinding4 formBinding, NestedScrollView nestedScrollView, ViewPager2 viewPager2,
                                 TextViewsBinding textViewsBinding, RowGroupBinding rowGroupBinding, StatusSection statusSection,
                                 IndefinitePagerIndicator indefinitePagerIndicator, LockableRecyclerList lockableRecyclerList, LockableDiscreteScrollView lockableDiscreteScrollView, SwipeRefreshLayout swipeRefreshLayout,
                                 AppCompatTextView textView, AppCompatTextView textView2) {
        super(bindingComponent, view, 5);
        this.logoImage = imageView;
        this.headerContainer = frameLayout;
        this.contentLayout = constraintLayout;
        this.footerContainer = frameLayout2;
        this.bannerCarousel = formBinding;
        this.scrollView = nestedScrollView;
        this.pager = viewPager2;
        this.tabStrip = textViewsBinding;
        this.toolbarSection = rowGroupBinding;
        this.statusSection = statusSection;
        this.pageIndicator = indefinitePagerIndicator;
        this.recyclerList = lockableRecyclerList;
        this.discreteScroller = lockableDiscreteScrollView;
        this.refreshLayout = swipeRefreshLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        // These lookups return null when the inflated layout has no view with the id. Apart from
        // layoutContent and form, nothing here checks for that, so callers must.
        this.rateText = view.findViewById(R.id.rateText);
        this.avatarImage = view.findViewById(R.id.avatarImage);
        View layoutContentView = view.findViewById(R.id.layoutContent);
        // TransferContentBinding.bind is called only when the view exists; otherwise layoutContent
        // stays null instead of the bind being attempted on null.
        this.layoutContent = layoutContentView != null ? TransferContentBinding.bind(layoutContentView) : null;
        this.recyclerAccountList = view.findViewById(R.id.recyclerAccountList);
        this.payeeSection = view.findViewById(R.id.payeeSection);
        this.overlayLayout = view.findViewById(R.id.overlayLayout);
        this.flBankCount = view.findViewById(R.id.flBankCount);
        this.tvBankCount = view.findViewById(R.id.tvBankCount);
        this.content = view.findViewById(R.id.content);
        View formView = view.findViewById(R.id.form);
        // Same guard for form: a layout without that id leaves the field null.
        this.form = formView != null ? DateFormBinding.bind(formView) : null;
    }

    public abstract void setViewModel(PaymentViewModel paymentViewModel);
}
