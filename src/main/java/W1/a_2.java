package W1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Short name of ViewBindings. */
public final class a_2 {

  private a_2() {
  }

  /** ViewBindings.findChildViewById: the first child of root (at any depth) with that id, or null. */
  public static <T extends View> T a(int id, View root) {
    return ViewBindings.findChildViewById(root, id);
  }
}
