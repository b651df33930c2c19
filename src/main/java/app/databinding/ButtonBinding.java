/*
 * Abstract data-binding base for a layout with a single button. The constructor passes the binding
 * component and root view up to g_2 and keeps the button as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import f1.d_2;
import f1.g_2;

public abstract class ButtonBinding extends g_2 {
    public final AppCompatButton button;

    public ButtonBinding(d_2 bindingComponent, View view, AppCompatButton appCompatButton, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView fifthText) {
        super(bindingComponent, view, 0);
        this.button = appCompatButton;
    }
}
