package footer;

import android.view.View;

/** The views of an included footer: the single text view that shows the footer line. */
public final class FooterBinding {
  public final View view;

  public FooterBinding(View view) {
    this.view = view;
  }
}
