/*
 * Abstract base for a camera screen binding. It keeps final references to the preview, progress
 * bar, buttons, images and text views that a subclass passes in, and it looks up three more
 * buttons by id in root itself. Subclasses implement setViewModel for the OnboardingViewModel kept
 * in viewModel.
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

public abstract class CameraBinding extends f1.g_2 {
    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final FrameLayout container;

    public final PreviewView previewView;

    public final ProgressBar progressBar;

    public final AppCompatImageView badgeView;

    public final AppCompatTextView hintView;
    public final AppCompatButton btnTakePhoto;
    public final AppCompatButton btnNext;
    public final AppCompatButton btnRetake;

    /**
     * The constructor does not assign this field, so it stays null until something sets it.
     */
    public OnboardingViewModel viewModel;

    public CameraBinding(Object bindingComponent, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton,
                       AppCompatImageView iconView, AppCompatTextView titleView, FrameLayout container,
                            PreviewView previewView, ProgressBar progressBar, AppCompatImageView badgeView,
                            AppCompatTextView hintView) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.container = container;
        this.previewView = previewView;
        this.progressBar = progressBar;
        this.badgeView = badgeView;
        this.hintView = hintView;
        // These three views are found by id rather than passed in, so each one is null when root's
        // layout has no view with that id; callers must check before use.
        this.btnTakePhoto = root.findViewById(R.id.btnTakePhoto);
        this.btnNext = root.findViewById(R.id.btnNext);
        this.btnRetake = root.findViewById(R.id.btnRetake);
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);

}
