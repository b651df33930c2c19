package app.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;

/**
 * The views of one menu layout. OacVerificationFragment finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class MenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final LinearLayoutCompat backImage;
  public final AppCompatImageView cancelButton;
  public final AppCompatButton submitButton;
  public final AppCompatTextView placeholderButton;
  public final AppCompatButton resendButton;
  public final AppCompatTextView unimplementedButton;
  public final AppCompatTextView progressBar;
  public final ProgressBar loadingProgress;
  public final AppCompatTextView recipientText;
  public final PinView txtOAC;
  public final AppCompatTextView oacMessage;
  public final AppCompatTextView txtOACError;
  public final AppCompatTextView countDownText;

  public MenuBinding(ConstraintLayout rootView, LinearLayoutCompat backImage, AppCompatImageView cancelButton, AppCompatButton submitButton, AppCompatTextView placeholderButton, AppCompatButton resendButton, AppCompatTextView unimplementedButton, AppCompatTextView progressBar, ProgressBar loadingProgress, AppCompatTextView recipientText, PinView txtOAC, AppCompatTextView oacMessage, AppCompatTextView txtOACError, AppCompatTextView countDownText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.placeholderButton = placeholderButton;
    this.resendButton = resendButton;
    this.unimplementedButton = unimplementedButton;
    this.progressBar = progressBar;
    this.loadingProgress = loadingProgress;
    this.recipientText = recipientText;
    this.txtOAC = txtOAC;
    this.oacMessage = oacMessage;
    this.txtOACError = txtOACError;
    this.countDownText = countDownText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
