package app.injection;

import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one sending_mode_item layout. SendingModeAdapter finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class SendingModeItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final RadioButton radioButton;

  public SendingModeItemBinding(ConstraintLayout rootView, RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
