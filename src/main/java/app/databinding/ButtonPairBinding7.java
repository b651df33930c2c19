/*
 * Abstract binding that keeps two buttons and two text views as final fields, plus a public
 * SessionViewModel slot; concrete subclasses decide what setItem does with the model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingComponent;
import binding.ViewBinding;
import app.ui3.SessionViewModel;

public abstract class ButtonPairBinding7 extends ViewBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public SessionViewModel model;

    /**
     * The first text view argument becomes subtitleText and the second titleText, the reverse of
     * the field order above, so callers must pass the subtitle view before the title view.
     */
    public ButtonPairBinding7(BindingComponent bindingComponent, View root, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, root, 0);
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.subtitleText = appCompatTextView;
        this.titleText = appCompatTextView2;
    }

    public abstract void setItem(SessionViewModel model);
}
