/*
 * Holds two buttons and a text view passed in by the caller, plus two more views found by id in
 * the root, for a view bound to a SessionViewModel that subclasses set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingComponent;
import binding.ViewBinding;

import app.ui3.SessionViewModel;
import com.garvanix.android.R;

public abstract class ButtonPairBinding extends ViewBinding {
    public SessionViewModel mViewModel;
    public final AppCompatButton btnNegative;
    public final AppCompatButton passwordEditText;
    public final AppCompatTextView txtPassword;
    public final AppCompatButton btnViewBranch;
    public final AppCompatTextView messageText;

    public ButtonPairBinding(final BindingComponent bindingComponent, final View view, final AppCompatButton btnNegative, final AppCompatButton passwordEditText, final AppCompatTextView txtPassword) {
        super(bindingComponent, view, 0);
        this.btnNegative = btnNegative;
        this.passwordEditText = passwordEditText;
        this.txtPassword = txtPassword;
        // Resolved after super returns; each is null if the layout has no view with that id.
        this.btnViewBranch = view.findViewById(R.id.btnViewBranch);
        this.messageText = view.findViewById(R.id.messageText);
    }

    /**
     * Returns mViewModel as it is, which stays null until a subclass setter or other code stores
     * it.
     */
    public SessionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(final SessionViewModel p0);
}
