/*
 * Holds the one image view of an icon item; it has no inflation or lookup of its own.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class IconItemBinding {
  @NonNull
  public final AppCompatImageView icon;

  public IconItemBinding(@NonNull AppCompatImageView icon) {
    this.icon = icon;
  }
}
