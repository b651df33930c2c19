/*
 * Holds the views of a login form for a LoginViewModel screen and exposes its two text inputs and
 * their labels. All nine views come from the constructor in a fixed order. The four getters hand
 * back those fields under the names the login screen uses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.utils.custom_edittext.CustomEditText;

import app.login.LoginViewModel;

public abstract class CredentialsFormBinding extends f1.g_2 {
    public final AppCompatImageView avatarImage;
    public final AppCompatButton loginButton;
    public final AppCompatButton registerButton;
    public final FrameLayout formContainer;

    public final AppCompatTextView titleText;
    public final CustomEditText emailInput;
    public final AppCompatTextView errorText;
    public final CustomEditText passwordInput;
    public final AppCompatTextView footerText;
    public LoginViewModel viewModel;

    /**
     * Arguments map one to one, in order, onto the fields. Two CustomEditText and three
     * AppCompatTextView parameters are mixed in with the other types, so a reorder still compiles
     * but changes which view a field holds.
     */
    public CredentialsFormBinding(f1.d_2 bindingComponent, View view, AppCompatImageView imageView, AppCompatButton button, AppCompatButton button2, FrameLayout frameLayout,
                                     AppCompatTextView textView, CustomEditText customEditText,
                                     AppCompatTextView textView2, CustomEditText customEditText2, AppCompatTextView textView3) {
        super(bindingComponent, view, 2);
        this.avatarImage = imageView;
        this.loginButton = button;
        this.registerButton = button2;
        this.formContainer = frameLayout;
        this.titleText = textView;
        this.emailInput = customEditText;
        this.errorText = textView2;
        this.passwordInput = customEditText2;
        this.footerText = textView3;
    }

    public abstract void setViewModel(LoginViewModel loginViewModel);

    /*
     * The login screen names the two fields and their error labels by their ids; the fields above
     * come in the ids' order, the password's before the username's.
     */
    public CustomEditText getTxtPassword() {
        // Returns the first CustomEditText the constructor received, which is stored in
        // emailInput.
        return emailInput;
    }

    public AppCompatTextView getTxtPasswordError() {
        return errorText;
    }

    public CustomEditText getTxtUsername() {
        // Returns the second CustomEditText, which is stored in passwordInput. Changing a field's
        // assignment in the constructor changes what these getters return.
        return passwordInput;
    }

    public AppCompatTextView getTxtUsernameError() {
        return footerText;
    }
}
