/*
 * Abstract binding base for a camera screen layout that stores the views a subclass passes in,
 * including a CameraX PreviewView, a progress bar, buttons, panels and icons. It also keeps an
 * OnboardingViewModel field that subclasses fill through setController. Most view references come
 * from the constructor arguments, but the two MaterialCardView fields are looked up by id in the
 * root view inside the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.garvanix.android.R;
import com.google.android.material.card.MaterialCardView;

import binding.BindingComponent;
import binding.ViewBinding;

import account.onboarding.OnboardingViewModel;

public abstract class CameraBindingBase extends ViewBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatImageView thumbnail;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout bottomPanel;
    public final FrameLayout overlay;
    public final PreviewView previewView;
    public final ProgressBar progressBar;
    public final AppCompatImageView closeIcon;
    public final MaterialCardView cvBottom;
    public final MaterialCardView cvBottomTakePicture;
    /**
     * Only subclasses assign this, through their setController, and nothing in this base reads it.
     */
    public OnboardingViewModel controller;
    public CameraBindingBase(BindingComponent component, View view, AppCompatButton primaryButton, 
            AppCompatButton secondaryButton, AppCompatImageView thumbnail, ConstraintLayout topPanel, 
            ConstraintLayout bottomPanel, FrameLayout overlay, PreviewView previewView, 
            ProgressBar progressBar, AppCompatImageView closeIcon) {
        super(component, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.thumbnail = thumbnail;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.overlay = overlay;
        this.previewView = previewView;
        this.progressBar = progressBar;
        this.closeIcon = closeIcon;
        // findViewById returns null when the inflated layout has no view with that id. So either
        // card field can be null, and code using them should check first.
        this.cvBottom = view.findViewById(R.id.cvBottom);
        this.cvBottomTakePicture = view.findViewById(R.id.cvBottomTakePicture);
    }
    public abstract void setController(OnboardingViewModel OnboardingViewModel);
}
