package app.injection;

import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import carbon.widget.FrameLayout;

/**
 * The views of one enrollment_answer_item layout. EnrollmentAnswerAdapter finds them by id and
 * hands them in; the binding only holds them, with the layout root as its root.
 */
public final class EnrollmentAnswerItemBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final RadioButton radioButton;

  public EnrollmentAnswerItemBinding(FrameLayout rootView, RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
