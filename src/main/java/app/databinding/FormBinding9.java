/*
 * Abstract holder for a long entry form: thirty-one fields come straight from constructor
 * arguments, and twenty input/error views are looked up by id under root. Ten further fields give
 * five of those input/error pairs a second name, and the model field with the abstract setModel
 * leaves binding a ResetPasswordViewModel to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.santalu.maskara.widget.MaskEditText;

import app.ui.callbacks.ResetPasswordViewModel;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;

public abstract class FormBinding9
  extends g_2
{
  public final AppCompatEditText addressInput;
  public final AppCompatTextView addressLabel;
  /**
   * cardInput comes from an argument and is a separate field from cardNumberInput, which is set
   * from txtCreditCardNumber.
   */
  public final MaskEditText cardInput;
  public final AppCompatTextView cardLabel;
  public final AppCompatAutoCompleteTextView cityDropdown;
  public final AppCompatTextView cityLabel;
  public final androidx.appcompat.widget.AppCompatTextView dateText;
  public final androidx.appcompat.widget.AppCompatTextView discountText;
  /**
   * dobInput and emailInput are likewise argument fields, separate from txtDateOfBirth and
   * txtEmailAddress, which are found by id.
   */
  public final MaskEditText dobInput;
  public final AppCompatTextView dobLabel;
  public final MaskEditText emailInput;
  public final AppCompatTextView emailLabel;
  public final AppBarBinder header;
  public final TextInputLayout inputLayout;
  public final AppCompatTextView labelText;
  /**
   * Neither final nor set in this class, so it stays null until something assigns it; setModel is
   * left abstract for subclasses.
   */
  public ResetPasswordViewModel model;
  public final AppCompatEditText nameInput;
  public final AppCompatTextView nameLabel;
  public final AppCompatEditText notesInput;
  public final AppCompatTextView notesLabel;
  public final MaskEditText phoneInput;
  public final AppCompatTextView phoneLabel;
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  public final AppCompatButton saveButton;
  public final AppCompatAutoCompleteTextView stateDropdown;
  public final AppCompatTextView stateLabel;
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  public final androidx.appcompat.widget.AppCompatTextView taxText;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatTextView totalText;
  public final MaskEditText zipInput;
  public final AppCompatTextView zipLabel;
  /**
   * The twenty txt fields are not constructor arguments; they are filled by findViewById on root,
   * which yields null for any id root's view tree lacks, so each may be null.
   */
  public final AppCompatEditText txtATMCardNumber;
  public final AppCompatTextView txtATMCardNumberError;
  public final AppCompatEditText txtAccountNumber;
  public final AppCompatTextView txtAccountNumberError;
  public final AppCompatAutoCompleteTextView txtAccountType;
  public final AppCompatTextView txtAccountTypeError;
  public final AppCompatEditText txtCreditCardNumber;
  public final AppCompatTextView txtCreditCardNumberError;
  public final AppCompatEditText txtDateOfBirth;
  public final AppCompatTextView txtDateOfBirthError;
  public final AppCompatEditText txtEmailAddress;
  public final AppCompatTextView txtEmailAddressError;
  public final AppCompatEditText txtExpiryDate;
  public final AppCompatTextView txtExpiryDateError;
  public final AppCompatEditText txtPIN;
  public final AppCompatTextView txtPINError;
  public final AppCompatAutoCompleteTextView txtSignUpOption;
  public final AppCompatTextView txtSignUpOptionError;
  public final AppCompatEditText txtUsername;
  public final AppCompatTextView txtUsernameError;
  /**
   * The ten fields from here down hold the same view objects as five txt pairs, not copies, so a
   * change made through either name shows in the other.
   */
  public final AppCompatTextView cardNumberError;
  public final AppCompatEditText cardNumberInput;
  public final AppCompatTextView codeError;
  public final AppCompatEditText codeInput;
  public final AppCompatTextView requiredFieldError;
  public final AppCompatEditText requiredFieldInput;
  public final AppCompatTextView shortCodeError;
  public final AppCompatEditText shortCodeInput;
  public final AppCompatTextView textFieldError;
  public final AppCompatEditText textFieldInput;
  
  /**
   * Many arguments share the type AppCompatTextView or MaskEditText, so a caller that swaps two of
   * them still compiles but stores the wrong view; keep the order of this list.
   */
  public FormBinding9(d_2 component, View root, AppCompatButton saveButton, AppBarBinder header,
      TextInputLayout inputLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView labelText, AppCompatTextView priceText, AppCompatTextView dateText,
      AppCompatTextView totalText, AppCompatTextView taxText, AppCompatTextView discountText,
      MaskEditText phoneInput, AppCompatTextView phoneLabel, MaskEditText cardInput, AppCompatTextView cardLabel,
      AppCompatAutoCompleteTextView cityDropdown, AppCompatTextView cityLabel, MaskEditText zipInput,
      AppCompatTextView zipLabel, MaskEditText emailInput, AppCompatTextView emailLabel,
      AppCompatEditText nameInput, AppCompatTextView nameLabel, MaskEditText dobInput, AppCompatTextView dobLabel,
      AppCompatEditText addressInput, AppCompatTextView addressLabel, AppCompatAutoCompleteTextView stateDropdown,
      AppCompatTextView stateLabel, AppCompatEditText notesInput, AppCompatTextView notesLabel)
  {
    // 5 is passed as g_2's third constructor argument, against 0 or 1 in the other bindings here.
    super(component, root, 5);
    this.saveButton = saveButton;
    this.header = header;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.totalText = totalText;
    this.taxText = taxText;
    this.discountText = discountText;
    // The next twenty arguments come in ten input/label pairs, each input (MaskEditText,
    // AppCompatEditText or AppCompatAutoCompleteTextView) followed by its AppCompatTextView label.
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.cardInput = cardInput;
    this.cardLabel = cardLabel;
    this.cityDropdown = cityDropdown;
    this.cityLabel = cityLabel;
    this.zipInput = zipInput;
    this.zipLabel = zipLabel;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.dobInput = dobInput;
    this.dobLabel = dobLabel;
    this.addressInput = addressInput;
    this.addressLabel = addressLabel;
    this.stateDropdown = stateDropdown;
    this.stateLabel = stateLabel;
    this.notesInput = notesInput;
    this.notesLabel = notesLabel;
    // Lookups run after super() and the argument assignments, and search only root and its
    // descendants.
    this.txtATMCardNumber = root.findViewById(R.id.txtATMCardNumber);
    this.txtATMCardNumberError = root.findViewById(R.id.txtATMCardNumberError);
    this.txtAccountNumber = root.findViewById(R.id.txtAccountNumber);
    this.txtAccountNumberError = root.findViewById(R.id.txtAccountNumberError);
    this.txtAccountType = root.findViewById(R.id.txtAccountType);
    this.txtAccountTypeError = root.findViewById(R.id.txtAccountTypeError);
    this.txtCreditCardNumber = root.findViewById(R.id.txtCreditCardNumber);
    this.txtCreditCardNumberError = root.findViewById(R.id.txtCreditCardNumberError);
    this.txtDateOfBirth = root.findViewById(R.id.txtDateOfBirth);
    this.txtDateOfBirthError = root.findViewById(R.id.txtDateOfBirthError);
    this.txtEmailAddress = root.findViewById(R.id.txtEmailAddress);
    this.txtEmailAddressError = root.findViewById(R.id.txtEmailAddressError);
    this.txtExpiryDate = root.findViewById(R.id.txtExpiryDate);
    this.txtExpiryDateError = root.findViewById(R.id.txtExpiryDateError);
    this.txtPIN = root.findViewById(R.id.txtPIN);
    this.txtPINError = root.findViewById(R.id.txtPINError);
    this.txtSignUpOption = root.findViewById(R.id.txtSignUpOption);
    this.txtSignUpOptionError = root.findViewById(R.id.txtSignUpOptionError);
    this.txtUsername = root.findViewById(R.id.txtUsername);
    this.txtUsernameError = root.findViewById(R.id.txtUsernameError);
    // The field checks' inputs and errors are the form's own fields: CardNumberWatcher2 checks the
    // credit card, CodeWatcher the birth date, RequiredFieldWatcher the e-mail, ShortCodeWatcher the
    // expiry date and TextFieldWatcher the PIN (ResetPasswordActivity.onCreate).
    this.cardNumberError = this.txtCreditCardNumberError;
    this.cardNumberInput = this.txtCreditCardNumber;
    this.codeError = this.txtDateOfBirthError;
    this.codeInput = this.txtDateOfBirth;
    this.requiredFieldError = this.txtEmailAddressError;
    this.requiredFieldInput = this.txtEmailAddress;
    this.shortCodeError = this.txtExpiryDateError;
    this.shortCodeInput = this.txtExpiryDate;
    this.textFieldError = this.txtPINError;
    this.textFieldInput = this.txtPIN;
  }
  
  /**
   * Storing the model and reacting to it are up to each subclass; this class defines no behaviour
   * for it.
   */
  public abstract void setModel(ResetPasswordViewModel model);
}
