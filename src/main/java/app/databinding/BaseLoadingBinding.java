/*
 * Declares the common shape of a loading screen binding: root and content ConstraintLayouts, two
 * buttons, a progress bar and three text views. A subclass constructor hands all of these in, and
 * they stay fixed after that. Subclasses must implement setViewModel for the OnboardingViewModel
 * kept in viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import account.onboarding.OnboardingViewModel;
import f1.d_2;
import f1.g_2;

public abstract class BaseLoadingBinding extends g_2 {
    public final AppCompatButton firstButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView footerText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatButton secondButton;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    /**
     * Public and not final, unlike the view fields. It is null until something assigns a model.
     */
    public OnboardingViewModel viewModel;

    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);

    public BaseLoadingBinding(d_2 bindingComponent, View view, ConstraintLayout rootLayout, AppCompatButton firstButton, AppCompatButton secondButton, ConstraintLayout contentLayout, ProgressBar progressBar, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText) {
        // Passes the component, the root view and the constant 1 up to g_2 before the view fields
        // are stored.
        super(bindingComponent, view, 1);

        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;

        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
