/*
 * Abstract holder for a layout's two buttons and two text views, which the constructor takes once
 * and keeps in final fields, plus a SessionViewModel that a subclass receives through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui3.SessionViewModel;

/**
 * Binding for a layout with two buttons and two text views.
 */
public abstract class ButtonPairBinding4 extends binding.ViewBinding {
    public final AppCompatButton buttonPrimary;
    public final AppCompatButton buttonSecondary;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    /**
     * The constructor leaves this null; it holds a value only once something assigns it, such as a
     * subclass's setViewModel.
     */
    public SessionViewModel viewModel;

    public ButtonPairBinding4(Object bindingComponent, View view, AppCompatButton buttonPrimary, AppCompatButton buttonSecondary, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, view, 0);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(SessionViewModel viewModel);
}
