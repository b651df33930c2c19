/*
 * Holds the two buttons and the text label of a bound layout, keeping each view given to the
 * constructor in a public final field that subclasses and callers read directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import f1.d_2;
import f1.g_2;

public abstract class ButtonBarBinding4 extends g_2 {
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final AppCompatTextView label;

    public ButtonBarBinding4(d_2 bindingComponent, View root, AppCompatButton leftButton, AppCompatButton rightButton, AppCompatTextView label) {
        super(bindingComponent, root, 1);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.label = label;
    }
}
