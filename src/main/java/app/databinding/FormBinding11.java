/*
 * Abstract base that keeps a form's views, handed in by a subclass, as public final fields,
 * together with a ResetPasswordViewModel field. Three of the fields are second names for views
 * already stored under another name. A subclass supplies setViewModel and decides how the model is
 * stored and rebound.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingComponent;
import binding.ViewBinding;
import app.ui.callbacks.ResetPasswordViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding11 extends ViewBinding {
    /**
     * Holds the model a subclass's setViewModel assigns. It stays null until then.
     */
    public ResetPasswordViewModel viewModel;
    public final AppCompatImageView backImage;
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final TextInputEditText inputField;
    public final AppCompatTextView subtitleText;
    public final TextInputEditText secondaryInputField;
    public final AppCompatTextView labelText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView txtNewPasswordError;
    public final AppCompatTextView txtConfirmPasswordError;
    public final AppCompatTextView txtPasswordStrength;

    public FormBinding11(final BindingComponent component, final View rootView, final AppCompatImageView backImage, final AppCompatButton positiveButton, final AppCompatButton negativeButton, final AppCompatImageView iconImage, final ConstraintLayout rootLayout, final AppCompatTextView titleText, final TextInputEditText inputField, final AppCompatTextView subtitleText, final TextInputEditText secondaryInputField, final AppCompatTextView labelText, final AppCompatTextView hintText, final AppCompatTextView errorText) {
        super(component, rootView, 3);
        this.backImage = backImage;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.inputField = inputField;
        this.subtitleText = subtitleText;
        this.secondaryInputField = secondaryInputField;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
        // Points to the same view as labelText, not a separate widget, so a change made through
        // either name shows on one view.
        this.txtNewPasswordError = labelText;
        // Points to the same view as subtitleText.
        this.txtConfirmPasswordError = subtitleText;
        // Points to the same view as hintText.
        this.txtPasswordStrength = hintText;
    }

    public abstract void setViewModel(final ResetPasswordViewModel p0);
}
