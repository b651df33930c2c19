/*
 * Holds the views of a card summary layout for an MPS view model. Most views are passed in by a
 * subclass; the summary content block and an email message text are found under the root by id.
 * The nested SummaryContentBinding wraps the content block: it casts the block's root and finds an
 * account row and a text view inside it. The content field is null when the layout has no content
 * view, and setting the model is left to a subclass through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.mps.actions.MpsViewModel;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.R;

public abstract class CardSummaryBinding extends f1.g_2 {
    public final AppCompatButton actionButton;

    public final FrameLayout contentFrame;

    public final FrameLayout headerFrame;

    public final FrameLayout imageFrame;

    public final AppCompatImageView logoView;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final AppCompatImageView badgeView;

    public final LinearLayoutCompat detailsRow;

    public final AppCompatImageView iconView;

    public final ConstraintLayout bodyLayout;

    public final LinearLayoutCompat rowOne;

    public final LinearLayoutCompat rowTwo;

    public final LinearLayoutCompat rowThree;

    public final LinearLayoutCompat rowFour;

    public final LinearLayoutCompat rowFive;

    public final LinearLayoutCompat extraRow;

    public final LinearLayoutCompat footerRow;

    public final MaterialCardView cardView;

    /**
     * A nested binding object rather than a View, built by the caller before this constructor
     * runs.
     */
    public final DetailViewsBinding itemHolder;

    public final TextView labelOne;

    public final TextView labelThree;

    public final TextView labelTwo;

    public final AppCompatTextView amountText;

    public final TextView extraText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView actionText;

    public final AppCompatTextView subtitleText;

    public final TextView noteText;

    public final AppCompatTextView titleText;

    public final TextView statusText;
    /**
     * Null whenever the root has no view with id content, so callers must check before using it.
     */
    public final SummaryContentBinding content;
    /**
     * Found by id like content, so it is null in layouts without an emailMessageText view.
     */
    public final AppCompatTextView emailMessageText;

    /**
     * Not assigned here; null until written outside the constructor, presumably by the subclass's
     * setModel.
     */
    public MpsViewModel model;

    /**
     * Positional, and the parameter order differs from the field declaration order: leftPanel and
     * rightPanel follow actionButton here. Many neighboring parameters share a type, so a swapped
     * pair still compiles and binds the wrong views.
     */
    public CardSummaryBinding(f1.d_2 _bindingComponent, View _root,
            AppCompatButton actionButton, LinearLayout leftPanel, LinearLayout rightPanel,
            FrameLayout headerFrame, MaterialCardView cardView, FrameLayout imageFrame,
            FrameLayout contentFrame, DetailViewsBinding itemHolder, AppCompatImageView iconView, AppCompatImageView badgeView,
            AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayoutCompat detailsRow,
            ConstraintLayout bodyLayout, LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo,
            LinearLayoutCompat rowThree, LinearLayoutCompat rowFour, LinearLayoutCompat rowFive,
            AppCompatImageView logoView, AppCompatTextView amountText, AppCompatTextView dateText,
            TextView statusText, TextView noteText, LinearLayoutCompat footerRow, TextView labelOne,
            TextView labelTwo, TextView labelThree, LinearLayoutCompat extraRow, TextView extraText,
            AppCompatTextView actionText) {
        super(_bindingComponent, _root, 3);
        this.actionButton = actionButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.headerFrame = headerFrame;
        this.cardView = cardView;
        this.imageFrame = imageFrame;
        this.contentFrame = contentFrame;
        this.itemHolder = itemHolder;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailsRow = detailsRow;
        this.bodyLayout = bodyLayout;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.logoView = logoView;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.footerRow = footerRow;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.extraRow = extraRow;
        this.extraText = extraText;
        this.actionText = actionText;
        // The lookup runs on _root after the passed-in views are stored. bind turns a missing
        // content view into a null field instead of throwing.
        this.content = SummaryContentBinding.bind(_root.findViewById(R.id.content));
        // findViewById returns null when the id is absent and casts otherwise, so a view of
        // another type under this id throws ClassCastException.
        this.emailMessageText = _root.findViewById(R.id.emailMessageText);
    }

    public abstract void setModel(MpsViewModel model);

    /**
     * The MPS screen's summary block (view id content of card_summary): the account row and the
     * text lines that the screen's second reveal group is built from.
     */
    public static final class SummaryContentBinding {
        public final LinearLayoutCompat rootView;

        public final LinearLayoutCompat account;

        public final AppCompatTextView text;

        /**
         * Stores the three views as given; a null account or text is kept as null.
         */
        public SummaryContentBinding(LinearLayoutCompat rootView, LinearLayoutCompat account, AppCompatTextView text) {
            this.rootView = rootView;
            this.account = account;
            this.text = text;
        }

        /** A layout without the block (a subclass's own layout) gives null, as the lookup did before. */
        public static SummaryContentBinding bind(View rootView) {
            if (rootView == null) {
                return null;
            }
            // rootView is cast to LinearLayoutCompat, so a content view of another type throws
            // ClassCastException here. The account and text lookups search only inside that block
            // and each yields null if its id is absent.
            return new SummaryContentBinding((LinearLayoutCompat) rootView,
                rootView.findViewById(R.id.account), rootView.findViewById(R.id.text));
        }
    }
}
