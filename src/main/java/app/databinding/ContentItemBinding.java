package app.databinding;

import android.view.View;

/** One included content item: callers keep only its root. */
public final class ContentItemBinding {
  public final View root;

  private ContentItemBinding(View root) {
    this.root = root;
  }

  public static ContentItemBinding bind(View root) {
    return new ContentItemBinding(root);
  }
}
