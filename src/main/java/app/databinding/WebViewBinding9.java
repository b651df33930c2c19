/*
 * Holds two buttons, a frame, an image and a WebView, together with an InvestmentViewModel slot
 * that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import databinding.BindingComponent;
import databinding.ViewBinding;
import app.images.InvestmentViewModel;

public abstract class WebViewBinding9 extends ViewBinding {
    /**
     * Not final and not read in this class.
     */
    public InvestmentViewModel viewModel;
    public final FrameLayout containerFrame;
    public final AppCompatImageView imageView;
    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    public final WebView webView;

    /**
     * Arguments map by position: the first button becomes positiveButton and the second
     * negativeButton, although the fields are declared the other way round.
     */
    public WebViewBinding9(BindingComponent bindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, FrameLayout frameLayout, AppCompatImageView appCompatImageView, WebView webView) {
        super(bindingComponent, view, 1);
        this.positiveButton = appCompatButton;
        this.negativeButton = appCompatButton2;
        this.containerFrame = frameLayout;
        this.imageView = appCompatImageView;
        this.webView = webView;
    }

    public abstract void setViewModel(InvestmentViewModel investmentViewModel);
}
