/*
 * Keeps a signature screen's views. Six views passed to the constructor go to SignatureBinding and
 * are also held in this class's own final fields, and positiveButton and negativeButton are looked
 * up in root by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import account.onboarding.OnboardingViewModel;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.github.gcacace.signaturepad.views.SignaturePad;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;

/**
 * Holds the views around a SignaturePad. Nothing here assigns viewModel; setViewModel is left to
 * subclasses.
 */
public abstract class SignatureBinding3 extends SignatureBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    public final SignaturePad signaturePad;
    public final AppCompatImageView imageView;
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;

    public abstract void setViewModel(OnboardingViewModel model);

    public SignatureBinding3(d_2 bindings, View root, AppCompatButton firstButton, AppCompatButton secondButton, FrameLayout frameLayout, ProgressBar progressBar, SignaturePad signaturePad, AppCompatImageView imageView) {
        // SignatureBinding passes 0 on, where InfoBinding, WebViewBinding6 and ListBinding3 pass 1.
        super(bindings, root, firstButton, secondButton, frameLayout, progressBar, signaturePad, imageView);
        // These final fields must be assigned in this constructor after super returns; they hold
        // the same views the parent was given.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.signaturePad = signaturePad;
        this.imageView = imageView;
        // findViewById returns null for an id missing from root, so either button may be null in a
        // layout without it.
        this.positiveButton = root.findViewById(R.id.positiveButton);
        this.negativeButton = root.findViewById(R.id.negativeButton);
    }
}
