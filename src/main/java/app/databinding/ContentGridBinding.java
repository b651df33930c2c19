package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;

/** The texts of an included content grid: a top row of four and a bottom row of eight. */
public final class ContentGridBinding {
  public final AppCompatTextView topText1;
  public final AppCompatTextView topText2;
  public final AppCompatTextView topText3;
  public final AppCompatTextView topText4;
  public final AppCompatTextView bottomText1;
  public final AppCompatTextView bottomText2;
  public final AppCompatTextView bottomText3;
  public final AppCompatTextView bottomText4;
  public final AppCompatTextView bottomText5;
  public final AppCompatTextView bottomText6;
  public final AppCompatTextView bottomText7;
  public final AppCompatTextView bottomText8;

  public ContentGridBinding(AppCompatTextView topText1, AppCompatTextView topText2, AppCompatTextView topText3, AppCompatTextView topText4, AppCompatTextView bottomText1, AppCompatTextView bottomText2, AppCompatTextView bottomText3, AppCompatTextView bottomText4, AppCompatTextView bottomText5, AppCompatTextView bottomText6, AppCompatTextView bottomText7, AppCompatTextView bottomText8) {
    this.topText1 = topText1;
    this.topText2 = topText2;
    this.topText3 = topText3;
    this.topText4 = topText4;
    this.bottomText1 = bottomText1;
    this.bottomText2 = bottomText2;
    this.bottomText3 = bottomText3;
    this.bottomText4 = bottomText4;
    this.bottomText5 = bottomText5;
    this.bottomText6 = bottomText6;
    this.bottomText7 = bottomText7;
    this.bottomText8 = bottomText8;
  }

  /** The grid's first label, under the name the drawable-group reader (ResultHandler case 2) uses. */
  public AppCompatTextView getLabelText() {
    return topText1;
  }

  /** The value under that label. */
  public AppCompatTextView getValueText() {
    return bottomText1;
  }
}
