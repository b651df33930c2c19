/*
 * Declares the common shape of a binding for a layout with two buttons, a container, an icon and a
 * web view. Subclasses pass these views to the constructor, which keeps them in final fields.
 * Subclasses also supply the enrollment view model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.belmenia.EnrollmentViewModel;

import binding.BindingComponent;
import binding.DataBindingBase;

public abstract class ActionBaseBinding extends DataBindingBase {

    public ActionBaseBinding(BindingComponent bindingComponent, View root,
            AppCompatButton firstButton, AppCompatButton secondButton,
            FrameLayout container, AppCompatImageView iconView, WebView webView) {
        super(bindingComponent, root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.iconView = iconView;
        this.webView = webView;
    }
    /**
     * Not final, so a subclass's setViewModel can replace it after construction.
     */
    public EnrollmentViewModel viewModel;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final FrameLayout container;
    public final AppCompatImageView iconView;
    public final WebView webView;

    public abstract void setViewModel(EnrollmentViewModel vm);
}
