package app.injection;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import carbon.widget.FrameLayout;

/**
 * The views of one product_type layout. ProductTypeAdapter finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class ProductTypeBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout container;
  public final AppCompatTextView descriptionText;
  public final AppCompatTextView nameText;
  public final View divider;

  public ProductTypeBinding(FrameLayout rootView, FrameLayout container, AppCompatTextView descriptionText, AppCompatTextView nameText, View dividerView) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.divider = dividerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
