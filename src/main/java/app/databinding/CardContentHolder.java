/*
 * Holds four views of a card layout together: the card, its inner container, and a title and a
 * subtitle text, each assigned once in the constructor and exposed as a final field.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

public final class CardContentHolder {

    public final MaterialCardView card;

    public final LinearLayoutCompat container;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public CardContentHolder(MaterialCardView card, LinearLayoutCompat container, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.card = card;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
