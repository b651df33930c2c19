package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;

/** The texts of an included event card: three rows of eight. */
public final class EventCardBinding {
  public final AppCompatTextView topText1;
  public final AppCompatTextView topText2;
  public final AppCompatTextView topText3;
  public final AppCompatTextView topText4;
  public final AppCompatTextView topText5;
  public final AppCompatTextView topText6;
  public final AppCompatTextView topText7;
  public final AppCompatTextView topText8;
  public final AppCompatTextView middleText1;
  public final AppCompatTextView middleText2;
  public final AppCompatTextView middleText3;
  public final AppCompatTextView middleText4;
  public final AppCompatTextView middleText5;
  public final AppCompatTextView middleText6;
  public final AppCompatTextView middleText7;
  public final AppCompatTextView middleText8;
  public final AppCompatTextView bottomText1;
  public final AppCompatTextView bottomText2;
  public final AppCompatTextView bottomText3;
  public final AppCompatTextView bottomText4;
  public final AppCompatTextView bottomText5;
  public final AppCompatTextView bottomText6;
  public final AppCompatTextView bottomText7;
  public final AppCompatTextView bottomText8;

  public EventCardBinding(AppCompatTextView topText1, AppCompatTextView topText2, AppCompatTextView topText3, AppCompatTextView topText4, AppCompatTextView topText5, AppCompatTextView topText6, AppCompatTextView topText7, AppCompatTextView topText8, AppCompatTextView middleText1, AppCompatTextView middleText2, AppCompatTextView middleText3, AppCompatTextView middleText4, AppCompatTextView middleText5, AppCompatTextView middleText6, AppCompatTextView middleText7, AppCompatTextView middleText8, AppCompatTextView bottomText1, AppCompatTextView bottomText2, AppCompatTextView bottomText3, AppCompatTextView bottomText4, AppCompatTextView bottomText5, AppCompatTextView bottomText6, AppCompatTextView bottomText7, AppCompatTextView bottomText8) {
    this.topText1 = topText1;
    this.topText2 = topText2;
    this.topText3 = topText3;
    this.topText4 = topText4;
    this.topText5 = topText5;
    this.topText6 = topText6;
    this.topText7 = topText7;
    this.topText8 = topText8;
    this.middleText1 = middleText1;
    this.middleText2 = middleText2;
    this.middleText3 = middleText3;
    this.middleText4 = middleText4;
    this.middleText5 = middleText5;
    this.middleText6 = middleText6;
    this.middleText7 = middleText7;
    this.middleText8 = middleText8;
    this.bottomText1 = bottomText1;
    this.bottomText2 = bottomText2;
    this.bottomText3 = bottomText3;
    this.bottomText4 = bottomText4;
    this.bottomText5 = bottomText5;
    this.bottomText6 = bottomText6;
    this.bottomText7 = bottomText7;
    this.bottomText8 = bottomText8;
  }
}
