package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;

/** The thirteen texts of an included detail block. */
public final class DetailViewsBinding {
  public final AppCompatTextView firstText;
  public final AppCompatTextView secondText;
  public final AppCompatTextView thirdText;
  public final AppCompatTextView fourthText;
  public final AppCompatTextView fifthText;
  public final AppCompatTextView sixthText;
  public final AppCompatTextView seventhText;
  public final AppCompatTextView eighthText;
  public final AppCompatTextView ninthText;
  public final AppCompatTextView tenthText;
  public final AppCompatTextView eleventhText;
  public final AppCompatTextView twelfthText;
  public final AppCompatTextView thirteenthText;

  public DetailViewsBinding(AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView fifthText, AppCompatTextView sixthText, AppCompatTextView seventhText, AppCompatTextView eighthText, AppCompatTextView ninthText, AppCompatTextView tenthText, AppCompatTextView eleventhText, AppCompatTextView twelfthText, AppCompatTextView thirteenthText) {
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
  }
}
