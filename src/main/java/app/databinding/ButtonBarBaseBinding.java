/*
 * Abstract base holding three buttons, a message text view and an AuthViewModel field that
 * subclasses fill through setViewModel; it passes 0 as the third superclass constructor argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.mfa3.AuthViewModel;

public abstract class ButtonBarBaseBinding extends f1.g_2 {
    public final AppCompatButton negativeButton;

    public final AppCompatButton neutralButton;

    public final AppCompatTextView messageText;

    public final AppCompatButton positiveButton;

    public AuthViewModel viewModel;

    public abstract void setViewModel(AuthViewModel viewModel);

    /**
     * Arguments come as positive, negative, neutral, then message, which differs from the field
     * order, so callers must follow this signature.
     */
    public ButtonBarBaseBinding(f1.d_2 sb, View view, AppCompatButton positiveButton, AppCompatButton negativeButton, AppCompatButton neutralButton, AppCompatTextView messageText) {
        super(sb, view, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.messageText = messageText;
    }
}
