package app.databinding;

import android.view.View;

/** An included text strip: callers keep only its root. */
public final class TextViewsBinding {
  public final View root;

  private TextViewsBinding(View root) {
    this.root = root;
  }

  public static TextViewsBinding bind(View root) {
    return new TextViewsBinding(root);
  }
}
