/*
 * Abstract holder for two buttons, a FrameLayout container, an image view and a WebView, plus a
 * nullable OnboardingViewModel presenter that subclasses set through setPresenter. It passes 1 to
 * the f1.g_2 constructor, unlike the other holders here, which pass 0.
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

public abstract class WebActionBinding extends f1.g_2 {
    @NonNull public final AppCompatButton btn1;
    @NonNull public final AppCompatButton btn2;
    @NonNull public final FrameLayout btnContainer;
    @NonNull public final AppCompatImageView imageView;
    @NonNull
    public final WebView webView;

    /**
     * Starts null and is not assigned anywhere in this class.
     */
    @Nullable public OnboardingViewModel presenter;

    public WebActionBinding(f1.d_2 component, View root, AppCompatButton btn1, AppCompatButton btn2, FrameLayout btnContainer, AppCompatImageView imageView, WebView webView) {
        super(component, root, 1);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btnContainer = btnContainer;
        this.imageView = imageView;
        this.webView = webView;
    }

    public abstract void setPresenter(@Nullable OnboardingViewModel onboardingViewModel);
}
