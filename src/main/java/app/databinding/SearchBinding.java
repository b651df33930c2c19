/*
 * Holds the views of a search screen: a back button and its container, a header, a search
 * container, a scrolling result area with a RecyclerView, a clear icon, several text views and the
 * query input. It also has an InvestmentViewModel field, and setViewModel is left abstract.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import app.images.InvestmentViewModel;

public abstract class SearchBinding extends f1.g_2 {

    /**
     * Public, non-final and null until assigned; nothing in this class sets it.
     */
    public InvestmentViewModel mViewModel;
    /**
     * backButton, backContainer and searchContainer use the carbon.widget classes from the
     * imports, not the android.widget or androidx classes with the same names.
     */
    public final ImageView backButton;
    public final FrameLayout backContainer;
    public final AppCompatTextView headerText;
    public final FrameLayout searchContainer;
    public final NestedScrollView resultsScroll;
    public final AppCompatImageView clearIcon;
    /**
     * Nothing here attaches an adapter or layout manager to resultsList.
     */
    public final RecyclerView resultsList;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatEditText queryInput;
    public final AppCompatTextView footerText;

    public SearchBinding(f1.d_2 bindingComponent, View root
        , ImageView backButton
        , FrameLayout backContainer
        , AppCompatTextView headerText
        , FrameLayout searchContainer
        , NestedScrollView resultsScroll
        , AppCompatImageView clearIcon
        , RecyclerView resultsList
        , AppCompatTextView emptyText
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatEditText queryInput
        , AppCompatTextView footerText
    ) {
        super(bindingComponent, root, 1);
        this.backButton = backButton;
        this.backContainer = backContainer;
        this.headerText = headerText;
        this.searchContainer = searchContainer;
        this.resultsScroll = resultsScroll;
        this.clearIcon = clearIcon;
        this.resultsList = resultsList;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.queryInput = queryInput;
        this.footerText = footerText;
    }

    public abstract void setViewModel(InvestmentViewModel viewModel);
}
