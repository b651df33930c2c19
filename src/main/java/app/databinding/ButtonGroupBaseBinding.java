/*
 * Holds the views of a layout with three buttons and a text label, passes the binding component
 * and root up to g_2, and keeps each view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import f1.d_2;
import f1.g_2;

public abstract class ButtonGroupBaseBinding extends g_2 {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatTextView label;
    /**
     * Holds the same object as secondButton, so a listener or text set through either field
     * changes one and the same button.
     */
    public final AppCompatButton btnOpenAcc;

    public ButtonGroupBaseBinding(d_2 bindingComponent, View root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatTextView label) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.label = label;
        // LoginActivityV2's name for the second button (open account).
        this.btnOpenAcc = secondButton;
    }
}
