/*
 * Holds a button and a message text view for a view bound to a SessionViewModel; subclasses
 * implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingComponent;
import binding.ViewBinding;

import app.ui3.SessionViewModel;

public abstract class ItemActionBinding extends ViewBinding {
    /**
     * Never assigned in this class, so it is null unless a subclass sets it.
     */
    public SessionViewModel mViewModel;
    public final AppCompatButton btnAction;
    public final AppCompatTextView tvMessage;

    public ItemActionBinding(final BindingComponent bindingComponent, final View view, final AppCompatButton btnAction, final AppCompatTextView tvMessage) {
        super(bindingComponent, view, 0);
        this.btnAction = btnAction;
        this.tvMessage = tvMessage;
    }

    public abstract void setViewModel(final SessionViewModel p0);
}
