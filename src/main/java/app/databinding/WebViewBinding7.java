/*
 * Abstract base for a web view screen binding. It holds a nested app-bar binding and an
 * AdvancedWebView fixed at construction, plus a WebViewModel field that a subclass assigns in
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import app.webview.WebViewModel;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebViewBinding7 extends f1.g_2 {
   public final AppBarBinder contentLayout;
   public WebViewModel viewModel;
   public final AdvancedWebView webView;

   public WebViewBinding7(f1.d_2 bindingComponent, View view, AppBarBinder contentLayout, AdvancedWebView webView) {
      super(bindingComponent, view, 1);
      this.contentLayout = contentLayout;
      this.webView = webView;
   }

   public abstract void setViewModel(WebViewModel viewModel);
}
