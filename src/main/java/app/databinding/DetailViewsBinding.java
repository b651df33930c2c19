package app.databinding;

import android.widget.TextView;

/**
 * The thirteen texts of an included detail block. The MPS screen's reveal groups read eight single
 * texts and the multiline text, and a label and value pair.
 */
public final class DetailViewsBinding {
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  public final TextView fourthText;
  public final TextView fifthText;
  public final TextView sixthText;
  public final TextView seventhText;
  public final TextView eighthText;
  public final TextView multilineText;
  public final TextView tenthText;
  public final TextView eleventhText;
  public final TextView labelText;
  public final TextView valueText;

  public DetailViewsBinding(TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView multilineText, TextView tenthText, TextView eleventhText, TextView labelText, TextView valueText) {
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.multilineText = multilineText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
