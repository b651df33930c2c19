/*
 * Abstract holder for the views of one layout: an icon, a button, a TextInputLayout, an
 * auto-complete dropdown and a nested IconItemBinding, plus a StatementViewModel slot that
 * subclasses handle through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputLayout;

import statement.StatementViewModel;

public abstract class InputFieldBinding extends f1.g_2 {

    public final IconItemBinding actionHelper;
    public final AppCompatAutoCompleteTextView dropdown;
    public final TextInputLayout inputLayout;
    public final AppCompatButton button;
    public final AppCompatImageView icon;
    /**
     * Never assigned in this class; a subclass's setViewModel decides whether it is stored.
     */
    public StatementViewModel mViewModel;

    public InputFieldBinding(
            f1.d_2 bindingComponent,
            View rootView,
            AppCompatImageView icon,
            AppCompatButton button,
            IconItemBinding actionHelper,
            TextInputLayout inputLayout,
            AppCompatAutoCompleteTextView dropdown
    ) {
        super(bindingComponent, rootView, 2);
        // References are stored as given, without null checks.
        this.actionHelper = actionHelper;
        this.dropdown = dropdown;
        this.inputLayout = inputLayout;
        this.button = button;
        this.icon = icon;
    }

    public abstract void setViewModel(StatementViewModel vm);

}
