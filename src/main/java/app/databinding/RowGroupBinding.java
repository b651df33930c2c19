/*
 * Abstract binding base holding five rows, five icons and five labels as final public fields, with
 * no model or setters of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import bindingcore.BindingComponent;
import bindingcore.ViewBinding;

public abstract class RowGroupBinding extends ViewBinding {

  /**
   * Every field is final and set once in the constructor, so a row, icon or label can't be
   * replaced later.
   */
  public final LinearLayoutCompat firstRow;

  public final LinearLayoutCompat secondRow;

  public final LinearLayoutCompat thirdRow;

  public final LinearLayoutCompat fourthRow;

  public final LinearLayoutCompat fifthRow;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final AppCompatImageView fourthIcon;

  public final AppCompatImageView fifthIcon;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView thirdLabel;

  public final AppCompatTextView fourthLabel;

  public final AppCompatTextView fifthLabel;

  /**
   * Parameters come as rows 1 to 5, then icons 1 to 5, then labels 1 to 5, and are stored by
   * position. Each group shares one type, so a misordered call compiles but mixes up fields. A row
   * is paired with its icon and label only by name; nothing here links them or checks that an icon
   * sits inside its row.
   */
  public RowGroupBinding(final BindingComponent bindingComponent, final View root_, final LinearLayoutCompat firstRow, final LinearLayoutCompat secondRow, final LinearLayoutCompat thirdRow, final LinearLayoutCompat fourthRow, final LinearLayoutCompat fifthRow, final AppCompatImageView firstIcon, final AppCompatImageView secondIcon, final AppCompatImageView thirdIcon, final AppCompatImageView fourthIcon,
      final AppCompatImageView fifthIcon, final AppCompatTextView firstLabel,
      final AppCompatTextView secondLabel, final AppCompatTextView thirdLabel,
      final AppCompatTextView fourthLabel, final AppCompatTextView fifthLabel) {
    super(bindingComponent, root_, 0);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
  }

}
