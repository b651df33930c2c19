/*
 * Abstract binding for two buttons with a mutable AuthViewModel field that subclasses fill through
 * setViewModel. The constructor keeps both buttons as final fields and passes 1 to g_2, where the
 * button-only bindings pass 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.mfa3.AuthViewModel;

import f1.d_2;
import f1.g_2;

public abstract class DualButtonBinding2 extends g_2 {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public AuthViewModel viewModel;

    public DualButtonBinding2(d_2 bindingComponent, View view, AppCompatButton firstButton, AppCompatButton secondButton) {
        super(bindingComponent, view, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(AuthViewModel authViewModel);
}
