/*
 * Abstract binding holding clear and save buttons, a progress container and bar, a signature pad
 * and a preview image, with an OnboardingViewModel that subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.github.gcacace.signaturepad.views.SignaturePad;

import f1.d_2;
import f1.g_2;
import account.onboarding.OnboardingViewModel;

public abstract class SignatureBinding extends g_2 {

    public final AppCompatButton clearButton;
    public final FrameLayout progressContainer;
    public final AppCompatButton saveButton;
    public final SignaturePad signaturePad;
    public final ProgressBar progressBar;
    public final AppCompatImageView previewImage;
    public OnboardingViewModel viewModel;

    /**
     * Arguments map by position in the order clear button, save button, progress container,
     * progress bar, signature pad, preview image. Swapping the two buttons would still compile but
     * bind each field to the wrong view.
     */
    public SignatureBinding(Object bindingComponent, View view, AppCompatButton clearButton, AppCompatButton saveButton, FrameLayout progressContainer, ProgressBar progressBar, SignaturePad signaturePad, AppCompatImageView previewImage) {
        super(bindingComponent, view, 0);
        this.clearButton = clearButton;
        this.saveButton = saveButton;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.signaturePad = signaturePad;
        this.previewImage = previewImage;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);
}
