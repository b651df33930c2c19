package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one button_pair layout. AccountSelfieFragment finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class ButtonPairBinding5 implements ViewBinding {
  public final View rootView;
  public final AppCompatButton negativeButton;
  public final AppCompatButton positiveButton;

  public ButtonPairBinding5(View rootView, AppCompatButton negativeButton, AppCompatButton positiveButton) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
