/*
 * Wraps a MaterialCardView root together with its title and subtitle text views. bind finds both
 * children by id and throws as soon as either is missing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import strings.StringTable;
import views.ViewFinder;

public final class CardBinding3 {
    public final MaterialCardView cardView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public CardBinding3(MaterialCardView cardView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.cardView = cardView2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    public static CardBinding3 bind(View view) {
        // id tracks the lookup in progress so the exception message can name the child that was
        // not found. If the title is missing, the subtitle is never searched.
        int id = 2131428835;
        AppCompatTextView titleText2 = (AppCompatTextView) ViewFinder.findChildView(2131428835, view);
        if (titleText2 != null) {
            id = 2131430373;
            AppCompatTextView subtitleText2 = (AppCompatTextView) ViewFinder.findChildView(2131430373, view);
            if (subtitleText2 != null) {
                return new CardBinding3((MaterialCardView) view, titleText2, subtitleText2);
            }
        }
        // Reached when either lookup fails, and the message carries the resource name of the first
        // missing view. A root that is not a MaterialCardView throws ClassCastException instead,
        // because that cast happens only after both lookups succeed.
        throw new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
