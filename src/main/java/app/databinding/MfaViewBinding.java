package app.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;

/**
 * The views of one mfa_view layout. ObveTraOtpFragment finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class MfaViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ConstraintLayout clMfaViewOtpInput;
  public final AppCompatImageView ivMfaViewOtpInputXInfo;
  public final AppCompatButton btnMfaViewOtpInputVerify;
  public final AppCompatTextView tvDlgApprvMsgSmsThree;
  public final AppCompatButton etDlgApprvMsgSmsTwo;
  public final AppCompatTextView tvSuccessTxt2;
  public final AppCompatTextView tvTokenHai;
  public final ProgressBar pb;
  public final AppCompatTextView tvMfaOtpRemark;
  public final PinView txtOTP;
  public final AppCompatTextView mfaOtpTicker;
  public final AppCompatTextView txtOTPError;
  public final AppCompatTextView mfaOtpError;

  public MfaViewBinding(ConstraintLayout rootView, ConstraintLayout clMfaViewOtpInput, AppCompatImageView ivMfaViewOtpInputXInfo, AppCompatButton btnMfaViewOtpInputVerify, AppCompatTextView tvDlgApprvMsgSmsThree, AppCompatButton etDlgApprvMsgSmsTwo, AppCompatTextView tvSuccessTxt2, AppCompatTextView tvTokenHai, ProgressBar pb, AppCompatTextView tvMfaOtpRemark, PinView txtOTP, AppCompatTextView mfaOtpTicker, AppCompatTextView txtOTPError, AppCompatTextView mfaOtpError) {
    this.rootView = rootView;
    this.clMfaViewOtpInput = clMfaViewOtpInput;
    this.ivMfaViewOtpInputXInfo = ivMfaViewOtpInputXInfo;
    this.btnMfaViewOtpInputVerify = btnMfaViewOtpInputVerify;
    this.tvDlgApprvMsgSmsThree = tvDlgApprvMsgSmsThree;
    this.etDlgApprvMsgSmsTwo = etDlgApprvMsgSmsTwo;
    this.tvSuccessTxt2 = tvSuccessTxt2;
    this.tvTokenHai = tvTokenHai;
    this.pb = pb;
    this.tvMfaOtpRemark = tvMfaOtpRemark;
    this.txtOTP = txtOTP;
    this.mfaOtpTicker = mfaOtpTicker;
    this.txtOTPError = txtOTPError;
    this.mfaOtpError = mfaOtpError;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
