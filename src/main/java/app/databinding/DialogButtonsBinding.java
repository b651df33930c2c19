/*
 * Abstract base for a layout with two buttons and a message view tied to a BraleFenViewModel. It
 * stores the views, passes 1 to BindingBase and leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.activation.ui.BraleFenViewModel;

import binding.BindingBase;
import binding.BindingComponent;

public abstract class DialogButtonsBinding extends BindingBase {
    
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public BraleFenViewModel viewModel;
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final AppCompatTextView messageView;
    
    public DialogButtonsBinding(BindingComponent bindingComponent, View view, AppCompatButton positiveButton, AppCompatButton negativeButton, AppCompatTextView messageView) {
        super(bindingComponent, view, 1);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageView = messageView;
    }
    
    public abstract void setViewModel(BraleFenViewModel viewModel);
    
}
