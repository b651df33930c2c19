/*
 * Plain holder for two LinearLayoutCompat containers, an icon and a label, all given to the
 * constructor and final afterwards. It does no lookup or checking of its own, so null arguments
 * are stored as they are.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class SplitLayoutBinding {

  public final LinearLayoutCompat leftContainer;

  public final LinearLayoutCompat rightContainer;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public SplitLayoutBinding(LinearLayoutCompat leftContainer,
                            LinearLayoutCompat rightContainer,
                            AppCompatImageView icon, AppCompatTextView label) {
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.icon = icon;
    this.label = label;
  }
}
