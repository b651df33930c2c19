/*
 * Abstract holder for a negative button, a positive button and a message text, with an
 * EnrollmentViewModel named model that subclasses set through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.belmenia.EnrollmentViewModel;
import f1.d_2;
import f1.g_2;

public abstract class TwoButtonBinding3 extends g_2 {
    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    public final AppCompatTextView messageText;
    public EnrollmentViewModel model;

    public TwoButtonBinding3(d_2 bindingComponent, View rootView, AppCompatButton negativeButton, AppCompatButton positiveButton, AppCompatTextView messageText) {
        // Passes 0 as the base's third argument, like ButtonLabelBinding.
        super(bindingComponent, rootView, 0);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.messageText = messageText;
    }

    public abstract void setModel(EnrollmentViewModel model);
}
