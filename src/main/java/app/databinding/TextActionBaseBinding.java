/*
 * Declares the common shape of a binding for a layout with one action button and two text views.
 * Subclasses pass these views to the constructor, which keeps them in final fields, and supply the
 * sheet view model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.callbacks2.SheetViewModel;

import binding.BindingComponent;
import binding.DataBindingBase;

public abstract class TextActionBaseBinding extends DataBindingBase {

    public TextActionBaseBinding(BindingComponent bindingComponent, View root,
            AppCompatButton actionButton, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Not final, so setViewModel implementations can replace it.
     */
    public SheetViewModel viewModel;
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public abstract void setViewModel(SheetViewModel vm);
}
