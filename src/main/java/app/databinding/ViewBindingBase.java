/*
 * Abstract binding that holds ten views fixed at construction and a public InvestmentViewModel
 * that subclasses receive through setViewModel. The constructor forwards component, view and 2 to
 * BindingBase, then only stores references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import bindingcore.BindingBase;
import bindingcore.BindingComponent;
import carbon.widget.ImageView;
import app.images.InvestmentViewModel;

public abstract class ViewBindingBase extends BindingBase {

    /**
     * This is carbon.widget.ImageView, not the AppCompat image view used for logoView.
     */
    public final ImageView iconView;
    /**
     * The platform android.widget.FrameLayout from the import; cardFrame below is the
     * carbon.widget class of the same simple name, so the two parameters are not interchangeable.
     */
    public final FrameLayout containerLayout;
    public final carbon.widget.FrameLayout cardFrame;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView amountView;
    public final NestedScrollView scrollView;
    public final AppCompatImageView logoView;
    public final AppCompatTextView footerView;
    public final AppCompatTextView actionView;

    public InvestmentViewModel viewModel;

    /**
     * Positional; titleView, subtitleView, amountView, footerView and actionView share a type, so
     * swapping them compiles without error.
     */
    public ViewBindingBase(Object component,
            View view,
            ImageView iconView,
            FrameLayout containerLayout,
            carbon.widget.FrameLayout cardFrame,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView amountView,
            NestedScrollView scrollView,
            AppCompatImageView logoView,
            AppCompatTextView footerView,
            AppCompatTextView actionView) {
        super(component, view, 2);

        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.cardFrame = cardFrame;

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;

        this.scrollView = scrollView;
        this.logoView = logoView;
        this.footerView = footerView;
        this.actionView = actionView;
    }

    public abstract void setViewModel(InvestmentViewModel viewModel);
}
