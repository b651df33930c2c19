/*
 * Abstract base that keeps a positive button, a negative button and a title view passed in by a
 * subclass, plus a SessionViewModel field that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui3.SessionViewModel;

public abstract class TwoButtonBinding extends f1.g_2 {
    /**
     * The constructor does not assign this field, so it stays null until set.
     */
    public SessionViewModel viewModel;

    public final AppCompatButton positiveButton;

    public final AppCompatButton negativeButton;

    public final AppCompatTextView titleView;

    public TwoButtonBinding(Object bindingComponent, View root, AppCompatButton positiveButton, AppCompatButton negativeButton,
                           AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleView = titleView;
    }

    public abstract void setViewModel(SessionViewModel viewModel);

}
