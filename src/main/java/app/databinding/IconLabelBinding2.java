/*
 * Holds an icon image view and its text label, both fixed when constructed, and does no lookup of
 * its own.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class IconLabelBinding2 {

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public IconLabelBinding2(AppCompatImageView icon, AppCompatTextView label) {
    this.icon = icon;
    this.label = label;
  }
}
