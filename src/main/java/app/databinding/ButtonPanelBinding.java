/*
 * Abstract binding holding two buttons and a message text view, fixed at construction, plus a
 * BraleFenViewModel presenter that subclasses receive through setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.activation.ui.BraleFenViewModel;
import f1.d_2;
import f1.g_2;

public abstract class ButtonPanelBinding extends g_2 {
    public final AppCompatTextView messageText;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public BraleFenViewModel presenter;

    /**
     * The text view comes last in the argument list but is stored in messageText; the two buttons
     * keep the order primary, secondary.
     */
    public ButtonPanelBinding(d_2 bindingComponent, View view, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = appCompatTextView;
    }

    public abstract void setPresenter(BraleFenViewModel presenter);
}
