package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The text binding adapter the bindings call: sets a view's text only when it changed. */
public final class BindingAdapters {

  private BindingAdapters() {
  }

  public static void setText(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }

  public static void setTextIfChanged(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }
}
