/*
 * Holds direct references to the views of a card-detail layout: two cards, an icon inside its
 * container, title, subtitle, amount and status texts, a menu text, two detail texts, a scroll
 * container, eleven title/value text pairs and a divider. The class is abstract and declares no
 * bindable data or methods beyond its constructor. A subclass supplies every view once, and each
 * reference is final from then on.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardDetailBinding2 extends f1.g_2 {
    @NonNull public final MaterialCardView cardPrimary;
    @NonNull public final MaterialCardView cardSecondary;
    @NonNull public final ConstraintLayout iconContainer;
    @NonNull public final AppCompatImageView iconImageView;
    @NonNull public final AppCompatTextView titleTextView;
    @NonNull public final AppCompatTextView subtitleTextView;
    @NonNull public final AppCompatTextView amountView;
    @NonNull public final AppCompatTextView statusView;
    @NonNull public final AppCompatTextView menuDot;
    @NonNull public final AppCompatTextView viewDetail1;
    @NonNull public final AppCompatTextView viewDetail2;
    /**
     * The binding stores a flat set of references; nesting, such as which views sit inside
     * scrollView, is defined by the layout and not here.
     */
    @NonNull public final NestedScrollView scrollView;
    /**
     * Eleven numbered Title/Value pairs follow, each pair two separate text views; adding a pair
     * means a new field, a new constructor parameter in the matching position and an extra
     * assignment.
     */
    @NonNull public final AppCompatTextView viewCard1Title;
    @NonNull public final AppCompatTextView viewCard1Value;
    @NonNull public final AppCompatTextView viewCard2Title;
    @NonNull public final AppCompatTextView viewCard2Value;
    @NonNull public final AppCompatTextView viewCard3Title;
    @NonNull public final AppCompatTextView viewCard3Value;
    @NonNull public final AppCompatTextView viewCard4Title;
    @NonNull public final AppCompatTextView viewCard4Value;
    @NonNull public final AppCompatTextView viewCard5Title;
    @NonNull public final AppCompatTextView viewCard5Value;
    @NonNull public final AppCompatTextView viewCard6Title;
    @NonNull public final AppCompatTextView viewCard6Value;
    @NonNull public final AppCompatTextView viewCard7Title;
    @NonNull public final AppCompatTextView viewCard7Value;
    @NonNull public final AppCompatTextView viewCard8Title;
    @NonNull public final AppCompatTextView viewCard8Value;
    @NonNull public final AppCompatTextView viewCard9Title;
    @NonNull public final AppCompatTextView viewCard9Value;
    @NonNull public final AppCompatTextView viewCard10Title;
    @NonNull public final AppCompatTextView viewCard10Value;
    @NonNull public final AppCompatTextView viewCard11Title;
    @NonNull public final AppCompatTextView viewCard11Value;
    /**
     * viewDivider is typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull public final View viewDivider;

    /**
     * Takes 37 arguments: the component and root for the superclass, then the 35 views in field
     * order. Arguments are matched by position and many share the type AppCompatTextView, so a
     * caller that swaps two of them still compiles but wires the wrong view to a field.
     */
    public CardDetailBinding2(f1.d_2 component, View root, MaterialCardView cardPrimary, MaterialCardView cardSecondary, ConstraintLayout iconContainer, AppCompatImageView iconImageView, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView, AppCompatTextView amountView, AppCompatTextView statusView, AppCompatTextView menuDot, AppCompatTextView viewDetail1, AppCompatTextView viewDetail2, NestedScrollView scrollView, AppCompatTextView viewCard1Title, AppCompatTextView viewCard1Value, AppCompatTextView viewCard2Title, AppCompatTextView viewCard2Value, AppCompatTextView viewCard3Title, AppCompatTextView viewCard3Value, AppCompatTextView viewCard4Title, AppCompatTextView viewCard4Value, AppCompatTextView viewCard5Title, AppCompatTextView viewCard5Value, AppCompatTextView viewCard6Title, AppCompatTextView viewCard6Value, AppCompatTextView viewCard7Title, AppCompatTextView viewCard7Value, AppCompatTextView viewCard8Title, AppCompatTextView viewCard8Value, AppCompatTextView viewCard9Title, AppCompatTextView viewCard9Value, AppCompatTextView viewCard10Title, AppCompatTextView viewCard10Value, AppCompatTextView viewCard11Title, AppCompatTextView viewCard11Value, View viewDivider) {
        // The third argument is 0 here; WebActionBinding, which declares a bindable presenter,
        // passes 1 instead.
        super(component, root, 0);
        // The assignments only store the references; no null check is made, because @NonNull is an
        // annotation with no runtime effect.
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.iconContainer = iconContainer;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.menuDot = menuDot;
        this.viewDetail1 = viewDetail1;
        this.viewDetail2 = viewDetail2;
        this.scrollView = scrollView;
        this.viewCard1Title = viewCard1Title;
        this.viewCard1Value = viewCard1Value;
        this.viewCard2Title = viewCard2Title;
        this.viewCard2Value = viewCard2Value;
        this.viewCard3Title = viewCard3Title;
        this.viewCard3Value = viewCard3Value;
        this.viewCard4Title = viewCard4Title;
        this.viewCard4Value = viewCard4Value;
        this.viewCard5Title = viewCard5Title;
        this.viewCard5Value = viewCard5Value;
        this.viewCard6Title = viewCard6Title;
        this.viewCard6Value = viewCard6Value;
        this.viewCard7Title = viewCard7Title;
        this.viewCard7Value = viewCard7Value;
        this.viewCard8Title = viewCard8Title;
        this.viewCard8Value = viewCard8Value;
        this.viewCard9Title = viewCard9Title;
        this.viewCard9Value = viewCard9Value;
        this.viewCard10Title = viewCard10Title;
        this.viewCard10Value = viewCard10Value;
        this.viewCard11Title = viewCard11Title;
        this.viewCard11Value = viewCard11Value;
        this.viewDivider = viewDivider;
    }
}
