/*
 * Groups one card view with its label and value text views, so code can pass all three around as a
 * single immutable value.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public final class CardRefs {
  public final MaterialCardView cardView;

  public final AppCompatTextView labelView;

  public final AppCompatTextView valueView;

  public CardRefs(MaterialCardView cardView, AppCompatTextView labelView, AppCompatTextView valueView) {
    this.cardView = cardView;
    this.labelView = labelView;
    this.valueView = valueView;
  }
}
