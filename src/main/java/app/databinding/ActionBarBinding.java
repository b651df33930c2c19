package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingComponent;
import binding.ViewBinding;

/**
 * Abstract base for a layout with three buttons, two constraint layouts and two texts. Subclasses
 * supply views already found in the layout. All fields are final, so they never change after
 * construction.
 */
public abstract class ActionBarBinding extends ViewBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public ActionBarBinding(BindingComponent bindingComponent, View root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, ConstraintLayout firstLayout, ConstraintLayout secondLayout, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
