package g1;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Short name of TextViewBindingAdapter. */
public final class a_2 {

  private a_2() {
  }

  /** TextViewBindingAdapter.setText: leaves the view alone when the text is unchanged. */
  public static void a(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }
}
