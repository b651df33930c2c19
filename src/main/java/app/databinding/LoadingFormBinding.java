/*
 * Holds the views of an onboarding form with two progress bars for an OnboardingViewModel. Seven
 * views come through the constructor in order, and three buttons are found by id in the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;

public abstract class LoadingFormBinding extends f1.g_2 {
    public final AppCompatButton cancelButton;
    public final AppCompatButton submitButton;

    public final ProgressBar firstProgressBar;
    public final ProgressBar secondProgressBar;
    public final AppCompatImageView logoImage;
    public final AppCompatTextView headlineText;
    public final AppCompatTextView captionText;
    public final AppCompatButton btnConfirm;
    public final AppCompatButton btnNotRegistered;
    public final AppCompatButton progressButton;

    public OnboardingViewModel viewModel;

    /**
     * Two AppCompatButtons and two ProgressBars are consecutive parameters, so swapping either
     * pair still compiles but binds the wrong view.
     */
    public LoadingFormBinding(f1.d_2 bindingComponent, View view, AppCompatButton button, AppCompatButton button2,
                                 ProgressBar progressBar, ProgressBar progressBar2, AppCompatImageView imageView,
                                 AppCompatTextView textView, AppCompatTextView textView2) {
        super(bindingComponent, view, 0);
        this.cancelButton = button;
        this.submitButton = button2;
        this.firstProgressBar = progressBar;
        this.secondProgressBar = progressBar2;
        this.logoImage = imageView;
        this.headlineText = textView;
        this.captionText = textView2;
        // Each lookup gives null when the layout lacks the id. So btnConfirm, btnNotRegistered and
        // progressButton need null checks before use.
        this.btnConfirm = view.findViewById(R.id.btnConfirm);
        this.btnNotRegistered = view.findViewById(R.id.btnNotRegistered);
        this.progressButton = view.findViewById(R.id.progressButton);
    }

    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);
}
