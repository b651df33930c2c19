package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The biller list's included content layout: its two labels and its 24 item views, found by id
 * when the list is bound.
 */
public final class ContentBinding2 {
  public final AppCompatTextView firstLabel;
  public final AppCompatTextView secondLabel;
  public final ContentItemBinding[] items;

  public ContentBinding2(AppCompatTextView firstLabel, AppCompatTextView secondLabel,
      ContentItemBinding... items) {
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.items = items;
  }
}
