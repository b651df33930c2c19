/*
 * Abstract base holding two buttons, a frame, an image and a WebView for a screen driven by an
 * EnrollmentViewModel. getViewModel returns the public model field, which nothing in this class
 * assigns; setViewModel is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.belmenia.EnrollmentViewModel;

import f1.d_2;
import f1.g_2;

public abstract class WebViewBinding6 extends g_2 {

    public EnrollmentViewModel model;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final WebView webView;

    public WebViewBinding6(d_2 bindings, View root, AppCompatButton firstButton, AppCompatButton secondButton, FrameLayout frameLayout, AppCompatImageView imageView, WebView webView) {
        super(bindings, root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.webView = webView;
    }

    public EnrollmentViewModel getViewModel() {
        // Returns null until some code assigns model.
        return model;
    }

    public abstract void setViewModel(EnrollmentViewModel model);
}
