/*
 * Abstract binding that holds its layout's positive and negative buttons, fixed at construction,
 * plus a public SessionViewModel field that subclasses receive through setViewModel. The base
 * constructor gets 0 as its third argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import bindingcore.BindingBase;
import bindingcore.BindingComponent;
import app.ui3.SessionViewModel;

public abstract class ActionButtonsBinding3 extends BindingBase {

    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;

    public SessionViewModel viewModel;

    public ActionButtonsBinding3(
            Object component,
            View view,
            AppCompatButton positiveButton,
            AppCompatButton negativeButton) {

        super(component, view, 0);

        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public abstract void setViewModel(SessionViewModel viewModel);
}
