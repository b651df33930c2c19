/*
 * Abstract base for a binding whose model is an OnboardingViewModel. It keeps eleven view
 * references: two buttons, three edit texts, an autocomplete field, a progress bar, an image and
 * three text views. It passes 1 to BindingBase and leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import account.onboarding.OnboardingViewModel;

import binding.BindingBase;
import binding.BindingComponent;

public abstract class FormBinding10 extends BindingBase {
    
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public OnboardingViewModel viewModel;
    public final AppCompatButton loginButton;
    public final AppCompatButton signupButton;
    public final AppCompatAutoCompleteTextView emailField;
    public final ProgressBar progressBar;
    public final AppCompatImageView logoView;
    public final AppCompatEditText passwordField;
    public final AppCompatTextView errorView;
    public final AppCompatEditText confirmField;
    public final AppCompatTextView hintView;
    public final AppCompatTextView footerView;
    public final AppCompatEditText extraField;
    
    /**
     * Stores each view in parameter order. Several parameters share a type: two buttons, three
     * AppCompatEditText and three AppCompatTextView. Swapping two of the same type still compiles
     * but binds the wrong view with no error, so callers must keep this order.
     */
    public FormBinding10(BindingComponent bindingComponent, View view, AppCompatButton loginButton, AppCompatButton signupButton, AppCompatAutoCompleteTextView emailField, ProgressBar progressBar, AppCompatImageView logoView, AppCompatEditText passwordField, AppCompatTextView errorView, AppCompatEditText confirmField, AppCompatTextView hintView, AppCompatTextView footerView, AppCompatEditText extraField) {
        super(bindingComponent, view, 1);
        this.loginButton = loginButton;
        this.signupButton = signupButton;
        this.emailField = emailField;
        this.progressBar = progressBar;
        this.logoView = logoView;
        this.passwordField = passwordField;
        this.errorView = errorView;
        this.confirmField = confirmField;
        this.hintView = hintView;
        this.footerView = footerView;
        this.extraField = extraField;
    }
    
    public abstract void setViewModel(OnboardingViewModel viewModel);
    
}
