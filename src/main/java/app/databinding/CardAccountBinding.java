/*
 * Declares an abstract data-binding holder for a card account screen. It keeps one public final
 * reference for each view or nested binding in the layout, plus two mutable slots for the
 * CreditCardViewModel and the CardAccountData being shown. Most references arrive as constructor
 * arguments, while thirteen are found in the root view by id during construction. The superclass
 * constructor receives the component and root before any field is filled. Concrete subclasses
 * supply the two abstract setters that carry data into the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.garvanix.android.models.CardAccountData;

import app.creditcard.CreditCardViewModel;

/**
 * Only structure lives here: every view reference is fixed once in the constructor because the
 * fields are final, and anything that fills the views with data is left to subclasses through the
 * abstract setters at the end.
 */
public abstract class CardAccountBinding extends f1.g_2 {
    /**
     * Mutable and not set by the constructor, so it stays null until some code assigns it;
     * anything reading it must allow for null.
     */
    public CreditCardViewModel viewModel;
    /**
     * Like viewModel, it is not touched by the constructor and is null until assigned; its type is
     * the one setCardAccount takes.
     */
    public CardAccountData cardAccount;
    /**
     * These ten fields hold binding objects rather than views, so a view inside one of them is
     * reached through that object; the two LabelBinding2 fields and the eight TextOnlyBinding
     * fields are all filled from constructor arguments.
     */
    public final LabelBinding2 topUpCardItem;
    public final LabelBinding2 bottomCardItem;
    public final TextOnlyBinding walletCardItem;
    public final TextOnlyBinding virtualCardItem;
    public final TextOnlyBinding logoutAction;
    public final TextOnlyBinding sendToEmailAction;
    public final TextOnlyBinding editCardAction;
    public final TextOnlyBinding optionItem1;
    public final TextOnlyBinding optionItem2;
    public final TextOnlyBinding optionItem3;
    /**
     * Plain view references from here on are assigned straight from the matching constructor
     * parameter and are never reassigned, since they are final.
     */
    public final AppCompatImageView cardLogoImage;
    public final AppCompatImageView cardIconImage;
    public final ConstraintLayout cardContainer;
    public final AppCompatTextView cardNumberText;
    /**
     * These two use the carbon library's ConstraintLayout, a different class from the androidx
     * ConstraintLayout of the neighbouring fields; the fully qualified name keeps them apart
     * because only one of the two can be imported by its simple name.
     */
    public final carbon.widget.ConstraintLayout carbonLayout1;
    public final carbon.widget.ConstraintLayout carbonLayout2;
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout5;
    /**
     * FrameLayout here is carbon.widget.FrameLayout from the imports, not the platform class, so
     * code that assigns or casts these must use the carbon type.
     */
    public final FrameLayout headerFrame;
    public final FrameLayout bodyFrame;
    public final FrameLayout footerFrame;
    public final AppCompatImageView eyeIcon;
    public final AppCompatImageView copyIcon;
    public final AppCompatImageView freezeIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView settingsIcon;
    public final AppCompatImageView helpIcon;
    public final AppCompatImageView historyIcon;
    public final AppCompatImageView refreshIcon;
    /**
     * historyList, transactionList and optionsList are separate RecyclerView references; a
     * RecyclerView shows nothing until it has both an adapter and a layout manager, and this class
     * sets neither.
     */
    public final RecyclerView historyList;
    public final ConstraintLayout constraintLayout6;
    public final ThreeCardLayout topPanel;
    public final ThreeCardLayout bottomPanel;
    /**
     * ImageView is the carbon.widget type imported above, unlike the AppCompatImageView icons
     * around it.
     */
    public final ImageView brandImage;
    /**
     * The numbered text views are positional: the constructor assigns textView1 through textView27
     * purely by parameter order, so the numbers carry no meaning beyond that order.
     */
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView11;
    public final LinearLayoutCompat linearLayout1;
    public final LinearLayoutCompat linearLayout2;
    public final ConstraintLayout constraintLayout7;
    public final LinearLayoutCompat linearLayout3;
    public final LinearLayoutCompat linearLayout4;
    public final NestedScrollView scrollView;
    public final LinearLayoutCompat linearLayout5;
    public final RecyclerView transactionList;
    public final RecyclerView optionsList;
    /**
     * A SwipeRefreshLayout reports pulls through a listener, and none is attached in this class.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView15;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView17;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView19;
    public final AppCompatTextView textView20;
    public final LinearLayoutCompat linearLayout6;
    public final AppCompatTextView textView21;
    public final LinearLayoutCompat linearLayout7;
    public final LinearLayoutCompat linearLayout8;
    public final AppCompatTextView textView22;
    public final AppCompatTextView textView23;
    public final AppCompatTextView textView24;
    public final AppCompatTextView textView25;
    public final AppCompatTextView textView26;
    public final LinearLayoutCompat linearLayout9;
    public final LinearLayoutCompat linearLayout10;
    public final AppCompatTextView textView27;
    /**
     * divider, dividerTop and dividerBottom are the last three constructor parameters; like the
     * rest they are stored as given.
     */
    public final View divider;
    public final View dividerTop;
    public final View dividerBottom;
    /**
     * From here to the end the fields are not constructor parameters but are looked up by id in
     * root inside the constructor; findViewById returns null when the layout has no view with that
     * id, so each of these may be null and callers should check before use.
     */
    public final View balanceLayout;
    public final View availableLayout;
    public final AppCompatTextView noticeText;
    public final AppCompatTextView limitText;
    public final AppCompatTextView availableText;
    public final AppCompatTextView balanceValue;
    public final View topUpLayout;
    public final View limitLayout;
    public final View emptyStateLayout;
    public final View payLayout;
    public final View actionsContainer;
    public final View scrollContent;
    public final View infoLayout;

    /**
     * All arguments are positional and many share a type, such as the textViewN and linearLayoutN
     * parameters, so a caller that swaps two of them still compiles but binds the wrong view to a
     * field; nothing here checks arguments for null.
     */
    public CardAccountBinding(
            Object component,
            View root,
            LabelBinding2 topUpCardItem,
            LabelBinding2 bottomCardItem,
            TextOnlyBinding walletCardItem,
            TextOnlyBinding virtualCardItem,
            TextOnlyBinding logoutAction,
            TextOnlyBinding sendToEmailAction,
            TextOnlyBinding editCardAction,
            TextOnlyBinding optionItem1,
            TextOnlyBinding optionItem2,
            TextOnlyBinding optionItem3,
            AppCompatImageView cardLogoImage,
            AppCompatImageView cardIconImage,
            ConstraintLayout cardContainer,
            AppCompatTextView cardNumberText,
            carbon.widget.ConstraintLayout carbonLayout1,
            carbon.widget.ConstraintLayout carbonLayout2,
            ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3,
            ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5,
            FrameLayout headerFrame,
            FrameLayout bodyFrame,
            FrameLayout footerFrame,
            AppCompatImageView eyeIcon,
            AppCompatImageView copyIcon,
            AppCompatImageView freezeIcon,
            AppCompatImageView shareIcon,
            AppCompatImageView settingsIcon,
            AppCompatImageView helpIcon,
            AppCompatImageView historyIcon,
            AppCompatImageView refreshIcon,
            RecyclerView historyList,
            ConstraintLayout constraintLayout6,
            ThreeCardLayout topPanel,
            ThreeCardLayout bottomPanel,
            ImageView brandImage,
            AppCompatTextView textView1,
            AppCompatTextView textView2,
            AppCompatTextView textView3,
            AppCompatTextView textView4,
            AppCompatTextView textView5,
            AppCompatTextView textView6,
            AppCompatTextView textView7,
            AppCompatTextView textView8,
            AppCompatTextView textView9,
            AppCompatTextView textView10,
            AppCompatTextView textView11,
            LinearLayoutCompat linearLayout1,
            LinearLayoutCompat linearLayout2,
            ConstraintLayout constraintLayout7,
            LinearLayoutCompat linearLayout3,
            LinearLayoutCompat linearLayout4,
            NestedScrollView scrollView,
            LinearLayoutCompat linearLayout5,
            RecyclerView transactionList,
            RecyclerView optionsList,
            SwipeRefreshLayout refreshLayout,
            AppCompatImageView closeIcon,
            AppCompatTextView textView12,
            AppCompatTextView textView13,
            AppCompatTextView textView14,
            AppCompatTextView textView15,
            AppCompatTextView textView16,
            AppCompatTextView textView17,
            AppCompatTextView textView18,
            AppCompatTextView textView19,
            AppCompatTextView textView20,
            LinearLayoutCompat linearLayout6,
            AppCompatTextView textView21,
            LinearLayoutCompat linearLayout7,
            LinearLayoutCompat linearLayout8,
            AppCompatTextView textView22,
            AppCompatTextView textView23,
            AppCompatTextView textView24,
            AppCompatTextView textView25,
            AppCompatTextView textView26,
            LinearLayoutCompat linearLayout9,
            LinearLayoutCompat linearLayout10,
            AppCompatTextView textView27,
            View divider,
            View dividerTop,
            View dividerBottom) {

        // Java requires super to run first, so the superclass is set up with component, root and
        // the constant 6 before any field is assigned; root must be non-null, because every lookup
        // that follows calls findViewById on it.
        super(component, root, 6);
        // Each lookup assigns findViewById's generic result to the field's declared type, so a
        // view of another class under the same id throws ClassCastException at that assignment.
        this.balanceLayout = root.findViewById(com.garvanix.android.R.id.balanceLayout);
        this.availableLayout = root.findViewById(com.garvanix.android.R.id.availableLayout);
        // For example, if the view under the noticeText id were a plain TextView rather than an
        // AppCompatTextView, this line would throw, since the field's type forces a cast.
        this.noticeText = root.findViewById(com.garvanix.android.R.id.noticeText);
        this.limitText = root.findViewById(com.garvanix.android.R.id.limitText);
        this.availableText = root.findViewById(com.garvanix.android.R.id.availableText);
        this.balanceValue = root.findViewById(com.garvanix.android.R.id.balanceValue);
        this.topUpLayout = root.findViewById(com.garvanix.android.R.id.topUpLayout);
        this.limitLayout = root.findViewById(com.garvanix.android.R.id.limitLayout);
        this.emptyStateLayout = root.findViewById(com.garvanix.android.R.id.emptyStateLayout);
        this.payLayout = root.findViewById(com.garvanix.android.R.id.payLayout);
        this.actionsContainer = root.findViewById(com.garvanix.android.R.id.actionsContainer);
        this.scrollContent = root.findViewById(com.garvanix.android.R.id.scrollContent);
        this.infoLayout = root.findViewById(com.garvanix.android.R.id.infoLayout);
        // The rest is a one-to-one copy of each parameter into the field of the same name; a null
        // argument simply leaves that field null.
        this.topUpCardItem = topUpCardItem;
        this.bottomCardItem = bottomCardItem;
        this.walletCardItem = walletCardItem;
        this.virtualCardItem = virtualCardItem;
        this.logoutAction = logoutAction;
        this.sendToEmailAction = sendToEmailAction;
        this.editCardAction = editCardAction;
        this.optionItem1 = optionItem1;
        this.optionItem2 = optionItem2;
        this.optionItem3 = optionItem3;
        this.cardLogoImage = cardLogoImage;
        this.cardIconImage = cardIconImage;
        this.cardContainer = cardContainer;
        this.cardNumberText = cardNumberText;
        this.carbonLayout1 = carbonLayout1;
        this.carbonLayout2 = carbonLayout2;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.headerFrame = headerFrame;
        this.bodyFrame = bodyFrame;
        this.footerFrame = footerFrame;
        this.eyeIcon = eyeIcon;
        this.copyIcon = copyIcon;
        this.freezeIcon = freezeIcon;
        this.shareIcon = shareIcon;
        this.settingsIcon = settingsIcon;
        this.helpIcon = helpIcon;
        this.historyIcon = historyIcon;
        this.refreshIcon = refreshIcon;
        this.historyList = historyList;
        this.constraintLayout6 = constraintLayout6;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.brandImage = brandImage;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.constraintLayout7 = constraintLayout7;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.scrollView = scrollView;
        this.linearLayout5 = linearLayout5;
        this.transactionList = transactionList;
        this.optionsList = optionsList;
        this.refreshLayout = refreshLayout;
        this.closeIcon = closeIcon;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.linearLayout6 = linearLayout6;
        this.textView21 = textView21;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.textView27 = textView27;
        this.divider = divider;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Subclasses decide how a CardAccountData reaches the views; nothing in this class assigns the
     * cardAccount field itself.
     */
    public abstract void setCardAccount(CardAccountData data);

    /**
     * Takes a CreditCardViewModel, the same type as the viewModel field, despite the word State in
     * its name; the behaviour lives entirely in a subclass.
     */
    public abstract void setAccountState(CreditCardViewModel vm);
}
