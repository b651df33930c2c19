package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;

/** The title and caption rows of an included status section. */
public final class StatusSection {
  public final AppCompatTextView titleTextView;
  public final AppCompatTextView captionTextView;
  public final AppCompatTextView titleTextView1;
  public final AppCompatTextView captionTextView1;
  public final AppCompatTextView titleTextView2;
  public final AppCompatTextView captionTextView2;
  public final AppCompatTextView titleTextView3;
  public final AppCompatTextView captionTextView3;
  public final AppCompatTextView titleTextView4;
  public final AppCompatTextView captionTextView4;
  public final AppCompatTextView titleTextView5;
  public final AppCompatTextView captionTextView5;
  public final AppCompatTextView titleTextView6;
  public final AppCompatTextView captionTextView6;
  public final AppCompatTextView titleTextView7;

  public StatusSection(AppCompatTextView titleTextView, AppCompatTextView captionTextView, AppCompatTextView titleTextView1, AppCompatTextView captionTextView1, AppCompatTextView titleTextView2, AppCompatTextView captionTextView2, AppCompatTextView titleTextView3, AppCompatTextView captionTextView3, AppCompatTextView titleTextView4, AppCompatTextView captionTextView4, AppCompatTextView titleTextView5, AppCompatTextView captionTextView5, AppCompatTextView titleTextView6, AppCompatTextView captionTextView6, AppCompatTextView titleTextView7) {
    this.titleTextView = titleTextView;
    this.captionTextView = captionTextView;
    this.titleTextView1 = titleTextView1;
    this.captionTextView1 = captionTextView1;
    this.titleTextView2 = titleTextView2;
    this.captionTextView2 = captionTextView2;
    this.titleTextView3 = titleTextView3;
    this.captionTextView3 = captionTextView3;
    this.titleTextView4 = titleTextView4;
    this.captionTextView4 = captionTextView4;
    this.titleTextView5 = titleTextView5;
    this.captionTextView5 = captionTextView5;
    this.titleTextView6 = titleTextView6;
    this.captionTextView6 = captionTextView6;
    this.titleTextView7 = titleTextView7;
  }
}
