/*
 * Abstract base for a binding with two buttons and a title text; the views are fixed at
 * construction, while model is a public field and setModel is left to each subclass to apply a
 * SessionViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui3.SessionViewModel;
import f1.d_2;
import f1.g_2;

public abstract class ChoiceBinding extends g_2 {

    public SessionViewModel model;

    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;

    public final AppCompatTextView titleText;

    public ChoiceBinding(d_2 bindings, View root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatTextView titleText) {
        super(bindings, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
    }

    public abstract void setModel(SessionViewModel model);
}
