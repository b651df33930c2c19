package views;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holder for an included row that shows one text; the binding that includes it looks the text up.
 */
public final class TextRowBinding {

  public final AppCompatTextView text;

  public TextRowBinding(AppCompatTextView text) {
    this.text = text;
  }
}
