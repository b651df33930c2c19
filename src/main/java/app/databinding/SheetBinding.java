/*
 * Abstract binding base for a view with two buttons and a title. It leaves view-model wiring to
 * subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.images.InvestmentViewModel;

public abstract class SheetBinding extends f1.g_2 {

    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatTextView titleView;
    public InvestmentViewModel viewModel;

    /**
     * cancelButton is stored as firstButton, and navButton as secondButton.
     */
    public SheetBinding(Object bindingComponent, View root, AppCompatButton cancelButton, AppCompatButton navButton, AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        this.firstButton = cancelButton;
        this.secondButton = navButton;
        this.titleView = titleView;
    }

    /**
     * Subclasses decide how a new InvestmentViewModel is stored and what it triggers.
     */
    public abstract void setViewModel(InvestmentViewModel viewModel);
}
