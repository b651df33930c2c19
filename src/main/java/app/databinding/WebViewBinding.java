/*
 * Abstract base for a terms screen binding with two buttons, an AppBarBinder, a WebView and a
 * progress bar, holding a TncViewModel that subclasses attach through setViewModel. It keeps its
 * own references to the views and also hands them to WebViewBinding2 in a different order.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import app.terms.TncViewModel;
import com.garvanix.android.R;

public abstract class WebViewBinding extends WebViewBinding2 {
    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final AppBarBinder inputView;

    public final WebView webView;
    public final ProgressBar progressBar;

    public TncViewModel viewModel;

    public WebViewBinding(Object bindingComponent, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton,
                             AppBarBinder inputView, WebView webView) {
        // WebViewBinding2 passes 1 to its superclass, where most sibling bases pass 0.
        super(bindingComponent, root, secondaryButton, primaryButton, null, webView);
        // The superclass receives secondaryButton before primaryButton and null as its third view,
        // so its fields do not match the ones assigned here.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputView = inputView;
        this.webView = webView;
        // Looked up by id rather than passed in, so it is null if the layout has no such view.
        this.progressBar = root.findViewById(R.id.progressBar);
    }

    public abstract void setViewModel(TncViewModel viewModel);

  /** Inflates this binding's layout (2131624071) into root. */
  public static WebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with the default component from
    // DataBindingUtil.
    return inflateInternal(inflater, 2131624071, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
