/*
 * Abstract binding base that holds the two buttons and the title text of an action layout, all
 * handed in by a subclass. It also has a SessionViewModel field that subclasses deal with through
 * setActionHandler. The 0 is passed to the ViewBinding constructor unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingComponent;
import binding.ViewBinding;

import app.ui3.SessionViewModel;

public abstract class ActionButtonsBindingBase2 extends ViewBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatTextView titleText;
    public SessionViewModel actionHandler;
    public ActionButtonsBindingBase2(BindingComponent component, View view, AppCompatButton appCompatButton, 
            AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView) {
        super(component, view, 0);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.titleText = appCompatTextView;
    }
    public abstract void setActionHandler(SessionViewModel SessionViewModel);
}
