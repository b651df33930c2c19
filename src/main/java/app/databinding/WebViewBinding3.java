/*
 * Holds a ProgressBar and an AdvancedWebView for a subclass that implements setViewModel with a
 * WebViewModel; the viewModel field is public and starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import im.delight.android.webview.AdvancedWebView;

import app.webview.WebViewModel;

public abstract class WebViewBinding3 extends f1.g_2 {

    public WebViewModel viewModel;
    public final ProgressBar progressBar;
    public final AdvancedWebView webView;

    public WebViewBinding3(f1.d_2 bindingComponent, View root
        , ProgressBar progressBar
        , AdvancedWebView webView
    ) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void setViewModel(WebViewModel viewModel);
}
