/*
 * Abstract base that keeps a button and a text view from a bound layout, passes 0 to the
 * BindingBase constructor and leaves every other behaviour to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingBase;
import binding.BindingComponent;

public abstract class ButtonTextBinding3 extends BindingBase {
    
    public final AppCompatButton button;
    public final AppCompatTextView textView;
    
    public ButtonTextBinding3(BindingComponent bindingComponent, View view, AppCompatButton button, AppCompatTextView textView) {
        super(bindingComponent, view, 0);
        this.button = button;
        this.textView = textView;
    }
    
}
