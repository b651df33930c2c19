/*
 * Holds a submit button and a footer text view passed in by a subclass, plus an enrollment view
 * model reference. That reference is set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.belmenia.EnrollmentViewModel;

public abstract class ButtonRowBinding extends f1.g_2 {
    public final AppCompatButton submitButton;

    public final AppCompatTextView footerText;

    /**
     * Not assigned in this class, so it stays null until something outside the constructor writes
     * it.
     */
    public EnrollmentViewModel viewModel;

    public ButtonRowBinding(Object _bindingComponent, View _root,
            AppCompatButton submitButton, AppCompatTextView footerText) {
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.footerText = footerText;
    }

    public abstract void setViewModel(EnrollmentViewModel viewModel);
}
