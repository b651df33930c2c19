/*
 * Holds the views of an investment screen for an InvestmentViewModel. Twenty-six views and nested
 * bindings come through the constructor in a fixed order: two of them are TitleBinding2 sections
 * and one is a TextRowsBinding. Six more fields are found by id in the root view. The model is
 * supplied through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import app.images.InvestmentViewModel;
import com.garvanix.android.R;

public abstract class ProfileBinding extends f1.g_2 {
    public final ImageView avatarImage;
    public final RecyclerView itemsList;
    public final TextRowsBinding emptyState;
    public final FrameLayout topContainer;

    public final FrameLayout bottomContainer;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView nameText;

    public final AppCompatTextView subtitleText;
    public final LinearLayoutCompat detailsRow;
    public final LinearLayoutCompat actionsRow;

    public final LinearLayoutCompat filtersRow;
    public final LinearLayoutCompat footerRow;
    public final NestedScrollView contentScroll;

    public final LinearLayoutCompat headerRow;
    public final AppCompatImageView badgeIcon;
    public final TitleBinding2 summarySection;

    public final LinearLayoutCompat chipsRow;
    public final LinearLayoutCompat ratingRow;
    public final TitleBinding2 historySection;

    public final AppCompatTextView priceText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView dateText;

    public final AppCompatTextView statusText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView balanceText;
    public final LinearLayoutCompat llRedeem;
    public final LinearLayoutCompat llInvest;
    public final AppCompatTextView headerText;
    public final AppCompatTextView outstandingText;
    public final AppCompatTextView fundNameText;
    public final AppCompatImageView infoIcon;
    public InvestmentViewModel viewModel;

    /**
     * There are 26 positional arguments, many sharing a type: seven LinearLayoutCompat, eight
     * AppCompatTextView, three AppCompatImageView and two TitleBinding2. A reorder still compiles
     * but binds the wrong views. Assignments follow parameter order exactly; for example, the
     * first TitleBinding2 becomes summarySection and the second becomes historySection.
     */
    public ProfileBinding(f1.d_2 bindingComponent, View view, ImageView imageView, RecyclerView recyclerView, TextRowsBinding textRowsBinding, FrameLayout frameLayout,
                             FrameLayout frameLayout2, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatTextView textView,
                             AppCompatTextView textView2, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3,
                             LinearLayoutCompat linearLayoutCompat4, NestedScrollView nestedScrollView, LinearLayoutCompat linearLayoutCompat5, AppCompatImageView appCompatImageView,
                             TitleBinding2 summaryBinding, LinearLayoutCompat linearLayoutCompat6, LinearLayoutCompat ratingRow, TitleBinding2 historyBinding, AppCompatTextView appCompatTextView,
                             AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
                             AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(bindingComponent, view, 2);
        this.avatarImage = imageView;
        this.itemsList = recyclerView;
        this.emptyState = textRowsBinding;
        this.topContainer = frameLayout;
        this.bottomContainer = frameLayout2;
        this.leftIcon = imageView2;
        this.rightIcon = imageView3;
        this.nameText = textView;
        this.subtitleText = textView2;
        this.detailsRow = linearLayoutCompat;
        this.actionsRow = linearLayoutCompat2;
        this.filtersRow = linearLayoutCompat3;
        this.footerRow = linearLayoutCompat4;
        this.contentScroll = nestedScrollView;
        this.headerRow = linearLayoutCompat5;
        this.badgeIcon = appCompatImageView;
        this.summarySection = summaryBinding;
        this.chipsRow = linearLayoutCompat6;
        this.ratingRow = ratingRow;
        this.historySection = historyBinding;
        this.priceText = appCompatTextView;
        this.totalText = appCompatTextView2;
        this.dateText = appCompatTextView3;
        this.statusText = appCompatTextView4;
        this.noteText = appCompatTextView5;
        this.balanceText = appCompatTextView6;
        // A layout without one of these six ids leaves that field null. A view of another type at
        // the id throws a ClassCastException when assigned.
        this.llRedeem = view.findViewById(R.id.llRedeem);
        this.llInvest = view.findViewById(R.id.llInvest);
        this.headerText = view.findViewById(R.id.headerText);
        this.outstandingText = view.findViewById(R.id.outstandingText);
        this.fundNameText = view.findViewById(R.id.fundNameText);
        this.infoIcon = view.findViewById(R.id.infoIcon);
    }

    public abstract void setViewModel(InvestmentViewModel investmentViewModel);
}
