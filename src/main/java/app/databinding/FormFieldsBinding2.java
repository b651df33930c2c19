package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.santalu.maskara.widget.MaskEditText;

import app.callbacks3.SignUpViewModel;
import com.garvanix.android.R;

/**
 * Abstract holder for the form's 26 views. Subclasses pass them in and implement setViewModel.
 */
public abstract class FormFieldsBinding2 extends f1.g_2 {

    /**
     * The constructor never sets this, so it stays null until assigned.
     */
    public SignUpViewModel viewModel;

    public final AppCompatImageView imageView;

    public final AppCompatButton button;

    public final TextInputLayout textInputLayout;

    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    public final AppCompatTextView textView3;

    public final AppCompatTextView textView4;

    public final AppCompatTextView textView5;

    public final AppCompatTextView textView6;

    public final MaskEditText maskEditText1;

    public final AppCompatTextView textView7;

    public final MaskEditText maskEditText2;

    public final AppCompatTextView textView8;

    public final AppCompatAutoCompleteTextView autoCompleteTextView1;

    public final AppCompatTextView textView9;

    public final AppCompatTextView textView10;

    public final MaskEditText maskEditText3;

    public final AppCompatTextView textView11;

    public final MaskEditText maskEditText4;

    public final AppCompatTextView textView12;

    public final MaskEditText maskEditText5;

    public final AppCompatTextView textView13;

    public final AppCompatEditText editText;

    public final AppCompatTextView textView14;

    public final AppCompatAutoCompleteTextView autoCompleteTextView2;

    public final AppCompatTextView textView15;
    public final AppCompatEditText cardField;
    public final AppCompatEditText cityInput;
    public final AppCompatAutoCompleteTextView countryDropdown;
    public final AppCompatEditText countryInput;
    public final AppCompatTextView countryNameLabel;
    public final AppCompatEditText dateField;
    public final AppCompatEditText expirationDateField;
    public final AppCompatEditText expiryField;
    public final AppCompatTextView extraLabel;
    public final AppCompatTextView hintLabel;
    public final AppCompatTextView infoLabel;
    public final AppCompatEditText nameField;
    public final AppCompatEditText phoneField;
    public final AppCompatAutoCompleteTextView stateDropdown;
    public final AppCompatEditText stateField;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView titleLabel;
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
    public final AppCompatEditText txtExpiryDate;
    public final AppCompatTextView txtExpiryDateError;
    public final AppCompatEditText txtPIN;
    public final AppCompatTextView txtPINError;
    public final AppCompatAutoCompleteTextView txtSignUpOption;
    public final AppCompatTextView txtSignUpOptionError;
    public final AppCompatEditText zipField;
    public final AppCompatTextView zipSubtitleLabel;

    /**
     * Stores each argument unchanged in the same-named field, with no null check. Because the
     * fields are final, a null argument stays null. Fifteen AppCompatTextView parameters are
     * interleaved with mask, auto-complete and edit fields. A swapped pair in a subclass's super
     * call therefore compiles and binds the wrong view. For example, textView7 is the 11th view
     * argument, right after maskEditText1, and textView15 is the 26th and last.
     */
    public FormFieldsBinding2(f1.d_2 component, View view, AppCompatImageView imageView, AppCompatButton button, TextInputLayout textInputLayout, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, MaskEditText maskEditText1, AppCompatTextView textView7, MaskEditText maskEditText2, AppCompatTextView textView8, AppCompatAutoCompleteTextView autoCompleteTextView1, AppCompatTextView textView9, AppCompatTextView textView10, MaskEditText maskEditText3, AppCompatTextView textView11, MaskEditText maskEditText4, AppCompatTextView textView12, MaskEditText maskEditText5, AppCompatTextView textView13, AppCompatEditText editText, AppCompatTextView textView14, AppCompatAutoCompleteTextView autoCompleteTextView2, AppCompatTextView textView15) {
        super(component, view, 5);
        this.imageView = imageView;
        this.button = button;
        this.textInputLayout = textInputLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.maskEditText1 = maskEditText1;
        this.textView7 = textView7;
        this.maskEditText2 = maskEditText2;
        this.textView8 = textView8;
        this.autoCompleteTextView1 = autoCompleteTextView1;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.maskEditText3 = maskEditText3;
        this.textView11 = textView11;
        this.maskEditText4 = maskEditText4;
        this.textView12 = textView12;
        this.maskEditText5 = maskEditText5;
        this.textView13 = textView13;
        this.editText = editText;
        this.textView14 = textView14;
        this.autoCompleteTextView2 = autoCompleteTextView2;
        this.textView15 = textView15;
        this.cardField = view.findViewById(R.id.cardField);
        this.cityInput = view.findViewById(R.id.cityInput);
        this.countryDropdown = view.findViewById(R.id.countryDropdown);
        this.countryInput = view.findViewById(R.id.countryInput);
        this.countryNameLabel = view.findViewById(R.id.countryNameLabel);
        this.dateField = view.findViewById(R.id.dateField);
        this.expirationDateField = view.findViewById(R.id.expirationDateField);
        this.expiryField = view.findViewById(R.id.expiryField);
        this.extraLabel = view.findViewById(R.id.extraLabel);
        this.hintLabel = view.findViewById(R.id.hintLabel);
        this.infoLabel = view.findViewById(R.id.infoLabel);
        this.nameField = view.findViewById(R.id.nameField);
        this.phoneField = view.findViewById(R.id.phoneField);
        this.stateDropdown = view.findViewById(R.id.stateDropdown);
        this.stateField = view.findViewById(R.id.stateField);
        this.subtitleLabel = view.findViewById(R.id.subtitleLabel);
        this.titleLabel = view.findViewById(R.id.titleLabel);
        this.txtATMCardNumber = view.findViewById(R.id.txtATMCardNumber);
        this.txtATMCardNumberError = view.findViewById(R.id.txtATMCardNumberError);
        this.txtAccountNumber = view.findViewById(R.id.txtAccountNumber);
        this.txtAccountNumberError = view.findViewById(R.id.txtAccountNumberError);
        this.txtAccountType = view.findViewById(R.id.txtAccountType);
        this.txtAccountTypeError = view.findViewById(R.id.txtAccountTypeError);
        this.txtCreditCardNumber = view.findViewById(R.id.txtCreditCardNumber);
        this.txtCreditCardNumberError = view.findViewById(R.id.txtCreditCardNumberError);
        this.txtDateOfBirth = view.findViewById(R.id.txtDateOfBirth);
        this.txtDateOfBirthError = view.findViewById(R.id.txtDateOfBirthError);
        this.txtExpiryDate = view.findViewById(R.id.txtExpiryDate);
        this.txtExpiryDateError = view.findViewById(R.id.txtExpiryDateError);
        this.txtPIN = view.findViewById(R.id.txtPIN);
        this.txtPINError = view.findViewById(R.id.txtPINError);
        this.txtSignUpOption = view.findViewById(R.id.txtSignUpOption);
        this.txtSignUpOptionError = view.findViewById(R.id.txtSignUpOptionError);
        this.zipField = view.findViewById(R.id.zipField);
        this.zipSubtitleLabel = view.findViewById(R.id.zipSubtitleLabel);
    }

    public abstract void setViewModel(SignUpViewModel signUpViewModel);
}
