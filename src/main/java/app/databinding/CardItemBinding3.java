/*
 * Inflates a card item layout without attaching it to a parent, resolves five required child views
 * by id and wraps them with the root in an immutable holder. The lookups run in a fixed order
 * inside a labeled block. The first lookup that finds nothing breaks out, and the id left in the
 * shared variable names the missing view in the thrown exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import strings.StringPool;
import views.ViewFinder;

public final class CardItemBinding3 {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  public CardItemBinding3(@NonNull FrameLayout root, @NonNull LinearLayoutCompat container,
      @NonNull MaterialCardView card, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView valueText) {
    this.root = root;
    this.container = container;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false keeps the new view detached; parent, when given, only lends layout parameters,
    // so the caller must add root to a container itself.
    View rootView = inflater.inflate(2131624415, parent, false);
    // Every break happens after id has been reassigned, so the placeholder -1 never reaches
    // getResourceName.
    int id = -1;
    missingId: {
      LinearLayoutCompat container = null;
      id = 2131427336;
      container = (LinearLayoutCompat)ViewFinder.findChildView(id, rootView);
      if (container == null) {
        break missingId;
      }

      MaterialCardView card = null;
      id = 2131429293;
      card = (MaterialCardView)ViewFinder.findChildView(id, rootView);
      if (card == null) {
        break missingId;
      }

      FrameLayout rootLayout = null;
      // The inflated root itself is taken as the FrameLayout, with no lookup; a layout with a
      // different root type would throw ClassCastException here.
      rootLayout = (FrameLayout)rootView;

      AppCompatTextView titleText = null;
      id = 2131430281;
      titleText = (AppCompatTextView)ViewFinder.findChildView(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      AppCompatTextView subtitleText = null;
      id = 2131430512;
      subtitleText = (AppCompatTextView)ViewFinder.findChildView(id, rootView);
      if (subtitleText == null) {
        break missingId;
      }

      AppCompatTextView valueText = null;
      id = 2131430635;
      valueText = (AppCompatTextView)ViewFinder.findChildView(id, rootView);
      if (valueText == null) {
        break missingId;
      }

      return new CardItemBinding3(rootLayout, container, card, titleText, subtitleText,
          valueText);
    }
    // Example: if the card lookup fails, id still holds the card's id, so the message ends with
    // the card's resource name rather than the container's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringPool.get(31036).concat(missingId));
  }
}
