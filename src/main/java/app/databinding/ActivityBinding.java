package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one activity layout. SplashNotifDialog finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class ActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ConstraintLayout textLayout;
  public final ConstraintLayout imageLayout;
  public final AppCompatImageView iconView;
  public final AppCompatImageView imageView;
  public final AppCompatTextView bodyText;
  public final AppCompatTextView characterLimit;
  public final AppCompatTextView titleText;
  public final View characterLimitDescription;

  public ActivityBinding(ConstraintLayout rootView, ConstraintLayout textLayout, ConstraintLayout imageLayout, AppCompatImageView iconView, AppCompatImageView imageView, AppCompatTextView bodyText, AppCompatTextView characterLimit, AppCompatTextView titleText, View characterLimitDescription) {
    this.rootView = rootView;
    this.textLayout = textLayout;
    this.imageLayout = imageLayout;
    this.iconView = iconView;
    this.imageView = imageView;
    this.bodyText = bodyText;
    this.characterLimit = characterLimit;
    this.titleText = titleText;
    this.characterLimitDescription = characterLimitDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
