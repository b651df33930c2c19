package app.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;

/**
 * The views of one otp layout. OtpDialogFragment finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class OtpBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatImageView imgClose;
  public final AppCompatButton btnSubmit;
  public final AppCompatTextView btnBranch;
  public final AppCompatButton btnResend;
  public final AppCompatTextView btnCancel;
  public final ProgressBar progressBar;
  public final AppCompatTextView txtRecipient;
  public final PinView txtOTP;
  public final AppCompatTextView txtMessage;
  public final AppCompatTextView txtOTPError;
  public final AppCompatTextView txtTimer;

  public OtpBinding(ConstraintLayout rootView, AppCompatImageView imgClose, AppCompatButton btnSubmit, AppCompatTextView btnBranch, AppCompatButton btnResend, AppCompatTextView btnCancel, ProgressBar progressBar, AppCompatTextView txtRecipient, PinView txtOTP, AppCompatTextView txtMessage, AppCompatTextView txtOTPError, AppCompatTextView txtTimer) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.btnSubmit = btnSubmit;
    this.btnBranch = btnBranch;
    this.btnResend = btnResend;
    this.btnCancel = btnCancel;
    this.progressBar = progressBar;
    this.txtRecipient = txtRecipient;
    this.txtOTP = txtOTP;
    this.txtMessage = txtMessage;
    this.txtOTPError = txtOTPError;
    this.txtTimer = txtTimer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
