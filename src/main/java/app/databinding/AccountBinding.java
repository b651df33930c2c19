/*
 * Holds typed references to the views of an account screen, for a concrete subclass that
 * implements the three abstract setters. The constructor stores the views its caller passes in. It
 * then looks up eight more by id under the root view passed to it, so those fields are null when
 * the layout has no view with that id. The public account, loading and viewModel fields are never
 * assigned here; isLoading reads loading directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.viewmodel.AccountViewModel;
import carbon.widget.ConstraintLayout;
import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.garvanix.android.models.Account;

import footer.FooterBinding;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import android.widget.ProgressBar;

/**
 * Every view field is final and is set exactly once in the constructor; only account, loading and
 * viewModel can change afterwards.
 */
public abstract class AccountBinding extends f1.g_2 {
    public final LabelBinding2 primaryTab;
    public final LabelBinding2 secondaryTab;
    public final TextOnlyBinding firstItem;
    public final TextOnlyBinding secondItem;
    public final TextOnlyBinding thirdItem;
    public final TextOnlyBinding fourthItem;
    public final ValueHolder fifthItem;
    public final AppCompatImageView avatarImage;
    public final ImageView iconImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView arrowImage;
    public final FooterBinding searchBar;
    public final ConstraintLayout rootLayout;
    public final FrameLayout overlayFrame;
    public final AppCompatImageView logoImage;
    public final LinearLayoutCompat leftContainer;
    public final LinearLayoutCompat rightContainer;
    public final AppCompatImageView closeImage;
    public final AppCompatImageView menuImage;
    public final ThreeCardLayout firstTabItem;
    public final ThreeCardLayout secondTabItem;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final LinearLayoutCompat headerContainer;
    public final LinearLayoutCompat bodyContainer;
    public final LinearLayoutCompat footerContainer;
    public final LinearLayoutCompat actionContainer;
    public final LinearLayoutCompat extraContainer;
    public final NestedScrollView scrollContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatImageView emptyImage;
    public final AppCompatTextView emptyText;
    public final RecyclerView listView;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final LinearLayoutCompat detailContainer;
    public final ProgressBar progressBar;
    public final AppCompatButton primaryButton;
    public final AppCompatImageView imgCard;
    /**
     * Typed as plain View, so whatever widget carries this id in the layout fits the field without
     * a cast failing.
     */
    public final View llCreditCardNameShimmer;
    public final View llCreditCardNumberShimmer;
    public final AppCompatTextView txtAccountTitle;
    public final RecyclerView transactionList;
    public final AppCompatButton secondaryButton;
    /**
     * These three fields start as null and nothing in this class assigns them, so they stay null
     * until a subclass or caller sets them.
     */
    public Account account;
    public Boolean loading;
    public AccountViewModel viewModel;

    /**
     * Each parameter is stored in the field of the same name, except bodyContainer, which fills
     * both bodyContainer and detailContainer. Views not passed in are found with findViewById on
     * view, which searches view and its descendants and returns null when nothing matches.
     */
    public AccountBinding(final Object bindingComponent, final View view, final LabelBinding2 primaryTab, final LabelBinding2 secondaryTab, final TextOnlyBinding firstItem, final TextOnlyBinding secondItem, final TextOnlyBinding thirdItem, final TextOnlyBinding fourthItem, final ValueHolder fifthItem, final AppCompatImageView avatarImage, final ImageView iconImage, final AppCompatImageView badgeImage, final AppCompatImageView arrowImage, final FooterBinding searchBar, final ConstraintLayout rootLayout, final FrameLayout overlayFrame, final AppCompatImageView logoImage, final LinearLayoutCompat leftContainer, final LinearLayoutCompat rightContainer, final AppCompatImageView closeImage, final AppCompatImageView menuImage, final ThreeCardLayout firstTabItem, final ThreeCardLayout secondTabItem, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView captionText, final LinearLayoutCompat headerContainer, final LinearLayoutCompat bodyContainer, final LinearLayoutCompat footerContainer, final LinearLayoutCompat actionContainer, final LinearLayoutCompat extraContainer, final NestedScrollView scrollContainer, final SwipeRefreshLayout refreshLayout, final AppCompatImageView emptyImage, final AppCompatTextView emptyText, final RecyclerView listView, final AppCompatTextView summaryText, final AppCompatTextView detailText, final AppCompatTextView valueText, final AppCompatTextView labelText) {
        // Java requires the superclass constructor to run first; every lookup that follows
        // searches the same view passed here.
        super(bindingComponent, view, 4);
        // These lookups spell out com.garvanix.android.R while the last three use the imported R;
        // both refer to the same class, so the ids come from one place.
        this.imgCard = view.findViewById(com.garvanix.android.R.id.imgCard);
        this.llCreditCardNameShimmer = view.findViewById(com.garvanix.android.R.id.llCreditCardNameShimmer);
        this.llCreditCardNumberShimmer = view.findViewById(com.garvanix.android.R.id.llCreditCardNumberShimmer);
        this.txtAccountTitle = view.findViewById(com.garvanix.android.R.id.txtAccountTitle);
        this.transactionList = view.findViewById(com.garvanix.android.R.id.transactionList);
        this.primaryTab = primaryTab;
        this.secondaryTab = secondaryTab;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.arrowImage = arrowImage;
        this.searchBar = searchBar;
        this.rootLayout = rootLayout;
        this.overlayFrame = overlayFrame;
        this.logoImage = logoImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.closeImage = closeImage;
        this.menuImage = menuImage;
        this.firstTabItem = firstTabItem;
        this.secondTabItem = secondTabItem;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.footerContainer = footerContainer;
        this.actionContainer = actionContainer;
        this.extraContainer = extraContainer;
        this.scrollContainer = scrollContainer;
        this.refreshLayout = refreshLayout;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.listView = listView;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.labelText = labelText;
        // detailContainer is the very same object as bodyContainer, so a visibility or child
        // change made through one field shows through the other.
        this.detailContainer = bodyContainer;
        // Like the lookups at the top, these stay null when the layout lacks the id, so any code
        // that uses them must check first.
        this.progressBar = view.findViewById(R.id.progressBar);
        this.primaryButton = view.findViewById(R.id.primaryButton);
        this.secondaryButton = view.findViewById(R.id.secondaryButton);
    }

    /**
     * Abstract; this class never stores p0, so whether the account field follows this call is up
     * to the subclass.
     */
    public abstract void setAccount(final Account p0);

    public abstract void setLoading(final Boolean p0);

    /**
     * Returns the field unchanged, which is null until something assigns loading; setLoading is
     * abstract, so keeping the two in step is up to the subclass.
     */
    public Boolean isLoading() {
        return loading;
    }

    public abstract void setViewModel(final AccountViewModel p0);
}
