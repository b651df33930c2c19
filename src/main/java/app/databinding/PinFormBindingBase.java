/*
 * Holds the views of a form layout bound to an OnboardingViewModel, which a subclass receives
 * through setPresenter. The views include primary and secondary buttons, a progress bar, a title
 * icon, a masked mobile-number input, an otp input, a prefix dropdown, and ID-type, ID-number and
 * expiry-date fields. Ten views arrive through the constructor. Fourteen more are found by id
 * under the root view and stay null when the inflated layout has no such id. The constructor only
 * assigns fields and adds no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.santalu.maskara.widget.MaskEditText;

import binding.BindingBase;
import binding.BindingComponent;

import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;

public abstract class PinFormBindingBase extends BindingBase {
  public final AppCompatButton buttonPrimary;

  public final AppCompatButton buttonSecondary;

  public final AppCompatTextView idBubbleText;

  public final ProgressBar progressLoader;

  public final AppCompatImageView titleIcon;

  public final MaskEditText mobileNumberInput;

  public final AppCompatTextView mobileTitle;

  public final AppCompatEditText otpInput;

  public final AppCompatTextView otpTitle;

  public final AppCompatAutoCompleteTextView prefixDropdown;
  public final AppCompatTextView hintText;
  public final AppCompatEditText maskedInput;
  public final AppCompatAutoCompleteTextView txtSelectIdType;
  public final AppCompatTextView txtIdNumber;
  public final AppCompatEditText txtIdExpiryDate;
  public final AppCompatTextView lblIdExpiryDate;
  public final AppCompatTextView txtIdExpiryDateError;
  public final AppCompatTextView nextBtn;
  public final AppCompatTextView idDetailSubHeading;
  public final AppCompatTextView errorText;
  public final AppCompatEditText inputField;
  public final AppCompatAutoCompleteTextView suggestionInput;
  public final AppCompatTextView titleText;
  /**
   * Separate from buttonSecondary: that field is passed in, while this one is found by id. They
   * can therefore refer to different views, and this one can be null while the other is set.
   */
  public final AppCompatButton secondaryButton;

  /**
   * Public and non-final. The base constructor leaves it null, and subclasses receive the model
   * through setPresenter.
   */
  public OnboardingViewModel presenter;

  public abstract void setPresenter(OnboardingViewModel stateModel);

  public PinFormBindingBase(BindingComponent component, View view, AppCompatButton buttonPrimary, AppCompatButton buttonSecondary, AppCompatTextView idBubbleText, ProgressBar progressLoader, AppCompatImageView titleIcon, MaskEditText mobileNumberInput, AppCompatTextView mobileTitle, AppCompatEditText otpInput, AppCompatTextView otpTitle, AppCompatAutoCompleteTextView prefixDropdown) {
    super(component, view, 1);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.idBubbleText = idBubbleText;
    this.progressLoader = progressLoader;
    this.titleIcon = titleIcon;
    this.mobileNumberInput = mobileNumberInput;
    this.mobileTitle = mobileTitle;
    this.otpInput = otpInput;
    this.otpTitle = otpTitle;
    this.prefixDropdown = prefixDropdown;
    // Each lookup searches the root view's subtree and yields null when the id is absent. Code
    // using any of these fourteen fields must allow for null on layouts that omit them.
    this.hintText = view.findViewById(R.id.hintText);
    this.maskedInput = view.findViewById(R.id.maskedInput);
    this.txtSelectIdType = view.findViewById(R.id.txtSelectIdType);
    this.txtIdNumber = view.findViewById(R.id.txtIdNumber);
    this.txtIdExpiryDate = view.findViewById(R.id.txtIdExpiryDate);
    this.lblIdExpiryDate = view.findViewById(R.id.lblIdExpiryDate);
    this.txtIdExpiryDateError = view.findViewById(R.id.txtIdExpiryDateError);
    this.nextBtn = view.findViewById(R.id.nextBtn);
    this.idDetailSubHeading = view.findViewById(R.id.idDetailSubHeading);
    this.errorText = view.findViewById(R.id.errorText);
    this.inputField = view.findViewById(R.id.inputField);
    this.suggestionInput = view.findViewById(R.id.suggestionInput);
    this.titleText = view.findViewById(R.id.titleText);
    this.secondaryButton = view.findViewById(R.id.secondaryButton);
  }
}
