/*
 * Holds an accept button, a title text and a WebView, plus consentData and viewModel fields that
 * nothing in this class assigns; they start null and are left to the setConsent and setViewModel
 * implementations.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.models.ConsentCollection;

import f1.d_2;
import f1.g_2;
import app.terms.TncViewModel;

public abstract class ConsentBaseBinding extends g_2 {
    public final AppCompatButton acceptButton;
    public final AppCompatTextView titleText;
    public final WebView webView;
    /**
     * Not final, unlike the views, so it can be replaced after construction.
     */
    public ConsentCollection consentData;
    public TncViewModel viewModel;

    public ConsentBaseBinding(d_2 bindingComponent, View root, AppCompatButton acceptButton, AppCompatTextView titleText, WebView webView) {
        super(bindingComponent, root, 1);
        this.acceptButton = acceptButton;
        this.titleText = titleText;
        this.webView = webView;
    }

    public abstract void setConsent(ConsentCollection consentData);

    public abstract void setViewModel(TncViewModel viewModel);
}
