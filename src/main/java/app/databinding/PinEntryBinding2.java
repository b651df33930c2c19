/*
 * Abstract holder for the views of a PIN entry layout. Thirteen views are passed in by a subclass
 * constructor and five are looked up by id on the root view. A static inflate helper builds the
 * binding from a layout resource with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

import databinding.BindingComponent;
import databinding.ViewBinding;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class PinEntryBinding2 extends ViewBinding
{
  /**
   * Assigned 0 in the static block below. Because the assignment is not a field initializer, the
   * value is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;
  
  public final ConstraintLayout layoutRoot;
  
  public final AppCompatButton confirmButton;
  
  public final AppCompatButton cancelButton;
  
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView descriptionText;
  
  public final AppCompatTextView errorText;
  
  public final FrameLayout overlayLayout;
  
  public final ProgressBar progressBar;
  
  public final AppCompatTextView hintText;
  
  public final PinView pinView;
  
  public final AppCompatTextView timerText;
  
  public final AppCompatTextView resendText;
  
  public final AppCompatTextView helpText;
  public final AppCompatEditText txtOTP;
  public final AppCompatTextView lblNotYourMobileNumber;
  public final AppCompatButton btnTapHere;
  public final AppCompatButton btnBack;
  public final AppCompatTextView txtOTPError;
  
  static {
    DEFAULT_VALUE = 0;
  }
  
  public PinEntryBinding2(BindingComponent bindingComponent, View view, ConstraintLayout layoutRoot, AppCompatButton confirmButton, AppCompatButton cancelButton, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatTextView errorText, FrameLayout overlayLayout, ProgressBar progressBar, AppCompatTextView hintText, PinView pinView, AppCompatTextView timerText, AppCompatTextView resendText, AppCompatTextView helpText) {
    super(bindingComponent, view, 0);
    this.layoutRoot = layoutRoot;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
    this.overlayLayout = overlayLayout;
    this.progressBar = progressBar;
    this.hintText = hintText;
    this.pinView = pinView;
    this.timerText = timerText;
    this.resendText = resendText;
    this.helpText = helpText;
    // These five come from findViewById on the root view. Each is null when the layout lacks that
    // id, and none is checked here.
    this.txtOTP = view.findViewById(R.id.txtOTP);
    this.lblNotYourMobileNumber = view.findViewById(R.id.lblNotYourMobileNumber);
    this.btnTapHere = view.findViewById(R.id.btnTapHere);
    this.btnBack = view.findViewById(R.id.btnBack);
    this.txtOTPError = view.findViewById(R.id.txtOTPError);
  }

  /** Inflates this binding's layout (2131624015) without a parent. */
  public static PinEntryBinding2 inflate(android.view.LayoutInflater inflater) {
    // Passes false for attaching to a parent, and uses DataBindingUtil's default component as the
    // binding component.
    return inflateInternal(inflater, 2131624015, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
