/*
 * Abstract base holding three buttons and a text view for a screen driven by an AuthViewModel. The
 * views are stored exactly as the subclass passes them. The public model field is not assigned
 * anywhere in this class; setViewModel is left for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.mfa3.AuthViewModel;

import f1.d_2;
import f1.g_2;

public abstract class ThreeButtonBinding extends g_2 {

    public AuthViewModel model;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatTextView textView;

    public abstract void setViewModel(AuthViewModel model);

    public ThreeButtonBinding(d_2 bindings, View root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatTextView textView) {
        super(bindings, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.textView = textView;
    }
}
