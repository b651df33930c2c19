/*
 * Gathers the views of an information card: five image views, four text views and five row
 * layouts, all passed in by a subclass constructor. Two more views, an action button and a
 * lock-card layout, are not parameters. After storing the rest, the constructor looks them up by
 * id inside the root view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import binding.BindingComponent;
import binding.ViewBinding;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatButton;

public abstract class AbstractInfoBinding extends ViewBinding {
  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView centerIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final LinearLayoutCompat rowFirst;

  @NonNull
  public final LinearLayoutCompat rowSecond;

  @NonNull
  public final LinearLayoutCompat rowThird;

  @NonNull
  public final LinearLayoutCompat rowFourth;

  @NonNull
  public final LinearLayoutCompat rowFifth;
  public final AppCompatButton actionButton;
  public final LinearLayoutCompat llLockCard;

  public AbstractInfoBinding(@NonNull BindingComponent bindingComponent, @NonNull View root,
      @NonNull AppCompatImageView leadingIcon, @NonNull AppCompatImageView centerIcon,
      @NonNull AppCompatImageView trailingIcon, @NonNull AppCompatImageView badgeIcon,
      @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView valueText,
      @NonNull AppCompatTextView footerText,
      @NonNull LinearLayoutCompat rowFirst, @NonNull LinearLayoutCompat rowSecond,
      @NonNull LinearLayoutCompat rowThird, @NonNull LinearLayoutCompat rowFourth,
      @NonNull LinearLayoutCompat rowFifth) {
    super(bindingComponent, root, 0);
    this.leadingIcon = leadingIcon;
    this.centerIcon = centerIcon;
    this.trailingIcon = trailingIcon;
    this.badgeIcon = badgeIcon;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.rowFifth = rowFifth;
    // These are searched in root and its descendants only, so a view with the same id elsewhere in
    // the window is not found.
    this.actionButton = root.findViewById(R.id.actionButton);
    this.llLockCard = root.findViewById(R.id.llLockCard);
  }

  public static final int DEFAULT_INDEX = 0;
}
