/*
 * Holds the views of a camera preview screen for an OnboardingViewModel. Nine views arrive through
 * the constructor in a fixed order, while the three step buttons are looked up by id in the root
 * view. Supplying the model is left to subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;

import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;

public abstract class CameraPreviewBinding extends f1.g_2 {
    public final AppCompatButton captureButton;
    public final AppCompatButton switchButton;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final FrameLayout container;
    public final PreviewView previewView;
    public final ProgressBar progressBar;
    public final AppCompatImageView overlayImage;
    public final AppCompatTextView hintText;
    public final AppCompatButton btnTakePhoto;
    public final AppCompatButton btnRetake;
    public final AppCompatButton btnNext;
    public OnboardingViewModel viewModel;

    /**
     * Each parameter is assigned to a field by position, so callers must pass the buttons, images
     * and text views in exactly this order. Swapping two arguments of the same type still compiles
     * but binds the wrong view.
     */
    public CameraPreviewBinding(f1.d_2 bindingComponent, View view, AppCompatButton button, AppCompatButton button2, AppCompatImageView imageView,
                                   AppCompatTextView textView, FrameLayout frameLayout, PreviewView previewView,
                                   ProgressBar progressBar, AppCompatImageView imageView2, AppCompatTextView textView2) {
        super(bindingComponent, view, 0);
        this.captureButton = button;
        this.switchButton = button2;
        this.imageView = imageView;
        this.titleText = textView;
        this.container = frameLayout;
        this.previewView = previewView;
        this.progressBar = progressBar;
        this.overlayImage = imageView2;
        this.hintText = textView2;
        // findViewById returns null when the layout has no view with the given id. So
        // btnTakePhoto, btnRetake and btnNext can be null in layouts that lack them, and callers
        // must check before use.
        this.btnTakePhoto = view.findViewById(R.id.btnTakePhoto);
        this.btnRetake = view.findViewById(R.id.btnRetake);
        this.btnNext = view.findViewById(R.id.btnNext);
    }

    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);
}
