/*
 * Abstract holder for a single action button and the ResetPasswordViewModel it serves. The model
 * is kept in item, and subclasses supply it through setViewModel rather than a setItem method.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.callbacks.ResetPasswordViewModel;

public abstract class ToggleButtonBinding extends f1.g_2 {

    public final AppCompatButton actionButton;
    // items for binding.
    public ResetPasswordViewModel item;

    public ToggleButtonBinding(f1.d_2 component, View root, AppCompatButton actionButton) {
        super(component, root, 0);
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(ResetPasswordViewModel vm);
}
