package g1;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/** Short name of ViewBindingAdapter. */
public final class b_2 {

  private b_2() {
  }

  /** ViewBindingAdapter.setOnClick: sets the listener and whether the view is clickable. */
  public static void a(View view, View.OnClickListener listener, boolean clickable) {
    ViewBindingAdapter.setOnClick(view, listener, clickable);
  }
}
