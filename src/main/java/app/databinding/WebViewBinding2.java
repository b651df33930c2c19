/*
 * Holds the buttons, image and web views of a screen bound to a TncViewModel. Four views come in
 * through the constructor and four more are looked up by id in the root view after the superclass
 * constructor returns.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import binding.BindingComponent;
import binding.ViewBinding;

import app.terms.TncViewModel;
import com.garvanix.android.R;

public abstract class WebViewBinding2 extends ViewBinding {
    public TncViewModel mViewModel;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnOk;
    public final AppCompatImageView imageIV;
    public final WebView mediaView;
    public final AppCompatButton btnAgree;
    /**
     * Typed as a button, so the view under this id must be an AppCompatButton or the assignment
     * throws ClassCastException.
     */
    public final AppCompatButton buttonContainer;
    public final AppCompatButton btnDisagree;
    public final WebView webView;

    public WebViewBinding2(final Object bindingComponent, final View view, final AppCompatButton btnCancel, final AppCompatButton btnOk, final AppCompatImageView imageIV, final WebView mediaView) {
        super(bindingComponent, view, 1);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.imageIV = imageIV;
        this.mediaView = mediaView;
        // findViewById returns null for an id the layout lacks, so these four fields may be null
        // and should be checked before use.
        this.btnAgree = view.findViewById(R.id.btnAgree);
        this.buttonContainer = view.findViewById(R.id.buttonContainer);
        this.btnDisagree = view.findViewById(R.id.btnDisagree);
        this.webView = view.findViewById(R.id.webView);
    }

    public abstract void setViewModel(final TncViewModel p0);

  /** The value last given to setViewModel. */
  public TncViewModel getViewModel() {
    return mViewModel;
  }
}
