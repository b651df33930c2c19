package app.injection;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one banner page. app.banner.ui.BannerAdapter finds the image by id and hands it in;
 * the binding only holds them, with the page layout as its root.
 */
public final class BaseItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatImageView imageView;

  public BaseItemBinding(ConstraintLayout rootView, AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
