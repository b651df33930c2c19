/*
 * Abstract holder for a form with two buttons, two text input fields and two labels, all kept in
 * final fields by the constructor. A VerifyUserViewModel is supplied later through the subclass's
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingComponent;

import com.google.android.material.textfield.TextInputEditText;

import verifyuser.VerifyUserViewModel;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Binding for a form with two buttons and two input fields.
 */
public abstract class FormBinding5 extends binding.ViewBinding {

    public final AppCompatButton cancelButton;
    public final AppCompatButton submitButton;
    public final TextInputEditText passwordInput;
    public final TextInputEditText emailInput;
    public final AppCompatTextView passwordLabel;
    public final AppCompatTextView emailLabel;
    /**
     * txtUsernameError and emailLabel are one object, as are txtPasswordError and passwordLabel,
     * txtUsername and emailInput, and txtPassword and passwordInput, so a change made through
     * either name shows on the same view.
     */
    public final AppCompatTextView txtUsernameError;
    public final AppCompatTextView txtPasswordError;
    public final AppCompatEditText txtUsername;
    public final AppCompatEditText txtPassword;

    public VerifyUserViewModel viewModel;

    /**
     * The parameter order differs from the field order: passwordInput and passwordLabel come
     * before emailInput and emailLabel, so callers must pass them in that sequence.
     */
    public FormBinding5(Object bindingComponent, View view, AppCompatButton cancelButton, AppCompatButton submitButton, TextInputEditText passwordInput, AppCompatTextView passwordLabel, TextInputEditText emailInput, AppCompatTextView emailLabel) {
        super(bindingComponent, view, 2);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.passwordLabel = passwordLabel;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        // The screen's fields are the bound ones, whose watchers hide these labels
        this.txtUsernameError = emailLabel;
        this.txtPasswordError = passwordLabel;
        this.txtUsername = emailInput;
        this.txtPassword = passwordInput;
    }

    public abstract void setViewModel(VerifyUserViewModel viewModel);
}
