/*
 * Declares the abstract binding for a header item. It holds an image view, a button, an alternate
 * image view and six text views handed in by a subclass, plus a ViewPinViewModel that setModel is
 * declared to supply. inflate builds one from a fixed layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.base.viewmodel.BindingComponent;
import com.garvanix.android.base.viewmodel.ViewBinding;

import app.viewpin.ViewPinViewModel;

public abstract class ItemHeaderBinding extends ViewBinding {
  /**
   * Final, and set to 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  /**
   * Public and mutable; null until assigned.
   */
  public ViewPinViewModel model;
  public final AppCompatImageView imageView;
  public final AppCompatButton button;
  public final AppCompatImageView imageViewAlt;
  public final AppCompatTextView textView1;
  public final AppCompatTextView textView2;
  public final AppCompatTextView textView3;
  public final AppCompatTextView textView4;
  public final AppCompatTextView textView5;
  public final AppCompatTextView textView6;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemHeaderBinding(BindingComponent bindingComponent, View root,AppCompatImageView imageView,
      AppCompatButton button, AppCompatImageView imageViewAlt, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4,
      AppCompatTextView textView5, AppCompatTextView textView6) {
    super(bindingComponent, root, 1);
    this.imageView = imageView;
    this.button = button;
    this.imageViewAlt = imageViewAlt;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setModel(ViewPinViewModel model);

  /** Inflates this binding's layout (2131624193) into root. */
  public static ItemHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not have to supply one.
    return inflateInternal(inflater, 2131624193, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
