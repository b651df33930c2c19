/*
 * Holds the views of a one-field input form together with a change-password view model. The
 * constructor stores five caller-supplied views, exposes two of them again under password names,
 * and looks up two back controls under the root. Subclasses supply the view model through bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.password.ChangePasswordViewModel;
import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class InputFormBinding extends g_2 {
    public final AppCompatButton button;
    public final TextInputEditText inputField;
    public final AppCompatImageView imageView;
    public final AppCompatTextView errorText;
    public final AppCompatTextView title;
    public final AppCompatTextView txtOldPasswordError;
    public final AppCompatEditText txtOldPassword;
    public final AppCompatButton btnBack;
    public final AppCompatTextView txtBack;
    /**
     * Unlike the view fields this one is mutable, and it starts null because the constructor never
     * sets it.
     */
    public ChangePasswordViewModel viewModel;

    public InputFormBinding(Object bindingComponent, View view,
                               AppCompatImageView imageView,
                               AppCompatButton button,
                               AppCompatTextView title,
                               TextInputEditText inputText,
                               AppCompatTextView errorText) {
        super(bindingComponent, view, 2);
        this.imageView = imageView;
        this.button = button;
        this.title = title;
        this.inputField = inputText;
        this.errorText = errorText;
        // The change-password screen names the mapped field and its error label by these ids.
        this.txtOldPasswordError = errorText;
        // txtOldPassword is the same object as inputField, and txtOldPasswordError is the same
        // object as errorText, so text or visibility set through either name shows on one view.
        this.txtOldPassword = inputText;
        // Either lookup returns null when the layout has no view with that id.
        this.btnBack = view.findViewById(R.id.btnBack);
        this.txtBack = view.findViewById(R.id.txtBack);
    }

    public abstract void bind(ChangePasswordViewModel viewModel);
}
