/*
 * Inflates the summary_item layout without attaching it and checks, in a fixed order, that nine
 * child views exist. It then wraps the root FrameLayout and seven of those children in an
 * immutable holder. The first missing id stops the checks and becomes a NullPointerException
 * naming that resource. header_card and horizontalLine must exist even though no field keeps them,
 * while row_item is stored as body and row_header as header.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.R;

public final class SummaryItemBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView value;

  @NonNull
  public final AppCompatImageView startIcon;

  /**
   * Arguments come as endIcon, startIcon, body, header and then the three text views, which
   * differs from the field order. Arguments of the same type are told apart only by position.
   */
  public SummaryItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView endIcon, @NonNull AppCompatImageView startIcon,
      @NonNull ConstraintLayout body, @NonNull ConstraintLayout header, @NonNull TextView label,
      @NonNull TextView note, @NonNull TextView value) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.body = body;
    this.header = header;
    this.label = label;
    this.note = note;
    this.value = value;
  }

  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.summary_item, parent, false);

    // Updated before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.end_icon;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself.
      AppCompatImageView endIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.end_icon);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.summary_image;
      AppCompatImageView startIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.summary_image);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.header_card;
      MaterialCardView headerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.header_card);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.horizontalLine) == null) {
        break missingId;
      }

      id = R.id.row_header;
      ConstraintLayout rowHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.row_header);
      if (rowHeader == null) {
        break missingId;
      }

      id = R.id.row_item;
      ConstraintLayout rowItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.row_item);
      if (rowItem == null) {
        break missingId;
      }

      id = R.id.summary_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.summary_label);
      if (label == null) {
        break missingId;
      }

      id = R.id.summary_note;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, R.id.summary_note);
      if (note == null) {
        break missingId;
      }

      id = R.id.summary_value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, R.id.summary_value);
      if (value == null) {
        break missingId;
      }

      // rootView is cast to carbon's FrameLayout, so a layout whose root has another type fails
      // here with ClassCastException.
      return new SummaryItemBinding((FrameLayout) rootView, endIcon, startIcon, rowItem, rowHeader,
          label, note, value);
    }
    // getResourceName gives the full name in package:type/entry form, and the message prefix comes
    // from the string table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.StringTable.lookup(18002).concat(missingId));
  }

  /** The layout's root view. */
  public FrameLayout getRoot() {
    return rootView;
  }
}
