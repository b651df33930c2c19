/*
 * Holds typed references to the views of a detail screen: an avatar image, two material cards,
 * four recycler lists, a title with three sub texts, panels and rows, a nested scroll view and a
 * swipe refresh layout, plus nested header and title binding objects. Every view field is final
 * and is set once by the constructor, which forwards the binding component and root view to
 * f1.g_2. Only presenter is mutable, and the abstract setPresenter leaves it to subclasses to
 * decide how a ProductListViewModel is attached.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import carbon.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import app.dialog.ProductListViewModel;

public abstract class DetailBinding2 extends f1.g_2 {
    public final ImageView avatar;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    /**
     * header is a nested FrameBinding object rather than a view, so its own views are reached
     * through it.
     */
    public final FrameBinding header;
    /**
     * The four HeaderBinding fields pair by name with the four TitleBinding fields sectionOneCard
     * to sectionFourCard, so adding or removing a section touches both members of a pair.
     */
    public final HeaderBinding sectionFour;
    public final HeaderBinding sectionThree;
    public final HeaderBinding sectionTwo;
    public final RecyclerView listView;
    public final RecyclerView recyclerTwo;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerThree;
    public final AppCompatTextView title;
    public final NestedScrollView scrollView;
    public final LinearLayoutCompat panelOne;
    public final LinearLayoutCompat panelTwo;
    public final LinearLayoutCompat panelThree;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * presenter is the only non-final field and this class never assigns it, so it stays null
     * until a subclass sets it.
     */
    public ProductListViewModel presenter;
    public final AppCompatTextView subOne;
    public final AppCompatTextView subTwo;
    public final AppCompatTextView subThree;
    public final HeaderBinding sectionOne;
    public final TitleBinding sectionOneCard;
    public final LinearLayoutCompat rowOne;
    public final LinearLayoutCompat rowTwo;
    public final LinearLayoutCompat rowThree;
    public final LinearLayoutCompat rowFour;
    public final LinearLayoutCompat rowFive;
    public final LinearLayoutCompat rowSix;
    public final LinearLayoutCompat rowSeven;
    public final LinearLayoutCompat rowEight;
    public final LinearLayoutCompat row;
    public final TitleBinding sectionTwoCard;
    public final TitleBinding sectionThreeCard;
    public final TitleBinding sectionFourCard;

    /**
     * Parameters arrive in a different order from the field declarations, and many share a type:
     * twelve LinearLayoutCompat, four RecyclerView, four AppCompatTextView, four HeaderBinding and
     * four TitleBinding arguments. A caller that swaps two arguments of the same type still
     * compiles, so match positions against this signature and not against the field list.
     */
    public DetailBinding2(Object bindingComponent, View view, RecyclerView recyclerView, FrameBinding header, ImageView avatar, HeaderBinding sectionOne, LinearLayoutCompat panelOne, TitleBinding sectionOneCard, LinearLayoutCompat panelTwo, HeaderBinding sectionTwo, TitleBinding sectionTwoCard, LinearLayoutCompat panelThree, RecyclerView listView, MaterialCardView cardOne, MaterialCardView cardTwo, RecyclerView recyclerTwo, AppCompatTextView title, LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo, LinearLayoutCompat rowThree, LinearLayoutCompat rowFour, LinearLayoutCompat rowFive, LinearLayoutCompat rowSix, LinearLayoutCompat rowSeven, LinearLayoutCompat rowEight, LinearLayoutCompat row, NestedScrollView scrollView, SwipeRefreshLayout swipeRefresh, HeaderBinding sectionThree, TitleBinding sectionThreeCard, RecyclerView recyclerThree, AppCompatTextView subOne, AppCompatTextView subTwo, AppCompatTextView subThree, HeaderBinding sectionFour, TitleBinding sectionFourCard) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.header = header;
        this.avatar = avatar;
        this.sectionOne = sectionOne;
        this.panelOne = panelOne;
        this.sectionOneCard = sectionOneCard;
        this.panelTwo = panelTwo;
        this.sectionTwo = sectionTwo;
        this.sectionTwoCard = sectionTwoCard;
        this.panelThree = panelThree;
        this.listView = listView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.recyclerTwo = recyclerTwo;
        this.title = title;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.row = row;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.sectionThree = sectionThree;
        this.sectionThreeCard = sectionThreeCard;
        this.recyclerThree = recyclerThree;
        this.subOne = subOne;
        this.subTwo = subTwo;
        this.subThree = subThree;
        this.sectionFour = sectionFour;
        this.sectionFourCard = sectionFourCard;
    }

    /**
     * Abstract, so each concrete binding decides what storing the view model involves; nothing in
     * this class reads presenter.
     */
    public abstract void setPresenter(ProductListViewModel productListViewModel);
}
