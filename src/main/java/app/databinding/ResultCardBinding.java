/*
 * Abstract holder for a result screen built from cards, frames, icons, a scroll view and eleven
 * value text views, plus the MpsViewModel they show. Twenty-three views arrive through the
 * constructor, and six more are looked up on root by id inside it. setItem is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import app.mps.actions.MpsViewModel;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.AppCompatButton;

public abstract class ResultCardBinding extends f1.g_2 {

    public final MaterialCardView primaryCard;
    public final MaterialCardView secondaryCard;
    /**
     * FrameLayout here is the carbon.widget class imported above, not android.widget.FrameLayout,
     * so callers must pass views of that type.
     */
    public final FrameLayout frameOne;
    public final AppCompatImageView iconOne;
    public final AppCompatTextView titleOne;
    public final AppCompatTextView subtitleOne;
    public final NestedScrollView scrollView;
    public final AppCompatTextView valueText1;
    public final AppCompatTextView valueText2;
    public final FrameLayout frameThree;
    public final AppCompatTextView valueText3;
    public final AppCompatTextView valueText4;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconTwo;
    public final FrameLayout frameTwo;
    public final MaterialCardView detailCard;
    public final AppCompatTextView valueText5;
    public final AppCompatTextView valueText6;
    public final AppCompatTextView valueText7;
    public final AppCompatTextView valueText8;
    public final AppCompatTextView valueText9;
    public final AppCompatTextView valueText10;
    public final AppCompatTextView valueText11;
    public final MaterialCardView cvDisclaimer;
    public final AppCompatImageView imgSuccess;
    public final MaterialCardView cvFailedMessage;
    public final AppCompatImageView imgLink;
    public final LinearLayoutCompat llLinkAccount;
    public final LinearLayoutCompat llUpdate;
    // items for binding.
    public MpsViewModel item;

    /**
     * The parameters follow a different order from the field declarations; for example, frameTwo
     * comes fourth and iconTwo seventh. Callers must match arguments to parameter names, not to
     * the field list.
     */
    public ResultCardBinding(f1.d_2 component,
            View root,
            MaterialCardView primaryCard,
            MaterialCardView secondaryCard,
            FrameLayout frameOne,
            FrameLayout frameTwo,
            FrameLayout frameThree,
            AppCompatImageView iconOne,
            AppCompatImageView iconTwo,
            AppCompatTextView titleOne,
            AppCompatTextView subtitleOne,
            ConstraintLayout contentLayout,
            MaterialCardView detailCard,
            NestedScrollView scrollView,
            AppCompatTextView valueText1,
            AppCompatTextView valueText2,
            AppCompatTextView valueText3,
            AppCompatTextView valueText4,
            AppCompatTextView valueText5,
            AppCompatTextView valueText6,
            AppCompatTextView valueText7,
            AppCompatTextView valueText8,
            AppCompatTextView valueText9,
            AppCompatTextView valueText10,
            AppCompatTextView valueText11) {
        super(component, root, 2);
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.titleOne = titleOne;
        this.subtitleOne = subtitleOne;
        this.contentLayout = contentLayout;
        this.detailCard = detailCard;
        this.scrollView = scrollView;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
        // These six views are not passed in. findViewById searches root and its descendants and
        // returns null when no view has the id, so each of these fields is null if the layout
        // lacks it. The result is cast to the field's type, so an id on a view of another class
        // fails here with ClassCastException.
        this.cvDisclaimer = root.findViewById(R.id.cvDisclaimer);
        this.imgSuccess = root.findViewById(R.id.imgSuccess);
        this.cvFailedMessage = root.findViewById(R.id.cvFailedMessage);
        this.imgLink = root.findViewById(R.id.imgLink);
        this.llLinkAccount = root.findViewById(R.id.llLinkAccount);
        this.llUpdate = root.findViewById(R.id.llUpdate);
    }

    public abstract void setItem(MpsViewModel vm);
}
