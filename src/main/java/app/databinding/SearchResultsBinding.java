/*
 * Abstract holder for ten views of one layout, among them a carbon ImageView, a NestedScrollView,
 * a RecyclerView and an edit text, plus an InvestmentViewModel slot; subclasses decide through
 * setViewModel how that slot is filled.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

import app.images.InvestmentViewModel;

public abstract class SearchResultsBinding extends f1.g_2 {

    public final ImageView avatar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView headerView;
    public final NestedScrollView scrollView;
    public final AppCompatImageView icon;
    public final RecyclerView list;
    public final AppCompatTextView emptyView;
    public final AppCompatEditText searchInput;
    public final AppCompatTextView hintView;
    /**
     * Never assigned in this class; setting it is left to subclasses.
     */
    public InvestmentViewModel mViewModel;

    public SearchResultsBinding(
            f1.d_2 bindingComponent,
            View rootView,
            ImageView avatar,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView headerView,
            NestedScrollView scrollView,
            AppCompatImageView icon,
            RecyclerView list,
            AppCompatTextView emptyView,
            AppCompatEditText searchInput,
            AppCompatTextView hintView
    ) {
        // Each view is stored as given, with no null checks, so a view that is absent stays null
        // in its field.
        super(bindingComponent, rootView, 1);
        this.avatar = avatar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.headerView = headerView;
        this.scrollView = scrollView;
        this.icon = icon;
        this.list = list;
        this.emptyView = emptyView;
        this.searchInput = searchInput;
        this.hintView = hintView;
    }

    /**
     * Abstract, so this class supplies no behaviour for binding a model.
     */
    public abstract void setViewModel(InvestmentViewModel vm);

}
