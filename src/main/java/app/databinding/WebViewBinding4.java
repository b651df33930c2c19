/*
 * Abstract binding holding two buttons, an error frame, an image view and a WebView, each stored
 * as passed to its constructor, plus a nullable OnboardingViewModel. It passes 1 to the f1.g_2
 * constructor, as ProgressActionBinding does, which holds the same model type.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import account.onboarding.OnboardingViewModel;

public abstract class WebViewBinding4 extends f1.g_2 {

    // views
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatButton button2;
    @NonNull
    public final FrameLayout layoutError;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final WebView webView;

    // variables
    @Nullable
    public OnboardingViewModel viewModel;

    public WebViewBinding4(f1.d_2 bindingComponent, View root, AppCompatButton button,
            AppCompatButton button2,
            FrameLayout layoutError, AppCompatImageView imageView, WebView webView) {
        super(bindingComponent, root, 1);
        this.button = button;
        this.button2 = button2;
        this.layoutError = layoutError;
        this.imageView = imageView;
        this.webView = webView;
    }

    /**
     * Subclasses decide how the model is stored and what it updates; the viewModel field starts as
     * null.
     */
    public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);
}
