/*
 * Base type for a terms screen's binding. It holds a primary button, a secondary button, an icon
 * and a web view, together with one bindable TncViewModel. A subclass supplies the view references
 * through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.terms.TncViewModel;
import f1.d_2;
import f1.g_2;

public abstract class WebActionBinding2 extends g_2 {

    // variable

    public TncViewModel viewModel;

    // view

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatImageView iconView;
    public final WebView webView;

    // constructor

    public WebActionBinding2(Object component, View view,
                             AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatImageView iconView, WebView webView) {
        super(component, view, 1);

        // view

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.webView = webView;
    }

    // variable

    public abstract void setViewModel(TncViewModel viewModel);
}
