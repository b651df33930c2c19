/*
 * Abstract binding that holds an action button and a title text view from one inflated layout,
 * plus a ResetPasswordViewModel item. Subclasses implement setItem to attach the model, and the
 * constructor only stores the two views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.callbacks.ResetPasswordViewModel;

import binding.BindingComponent;
import binding.ViewDataBinding;

public abstract class ActionButtonTextBinding extends ViewDataBinding {
    public ResetPasswordViewModel item;
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleText;

    public ActionButtonTextBinding(BindingComponent bindingComponent, View view, AppCompatButton actionButton, AppCompatTextView titleText) {
        super(bindingComponent, view, 1);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public abstract void setItem(ResetPasswordViewModel resetPasswordViewModel);
}
