/*
 * Holds typed references to the views of a camera screen, on top of the shared ViewBinding base.
 * The caller passes nine views to the constructor. The two card views are found by id under the
 * root view, so they are null when the inflated layout has no view with that id. Subclasses must
 * implement setViewModel to attach an OnboardingViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import account.onboarding.OnboardingViewModel;
import binding.BindingComponent;
import binding.ViewBinding;
import com.garvanix.android.R;
import com.google.android.material.card.MaterialCardView;

public abstract class CameraBaseBinding extends ViewBinding
{

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final AppCompatImageView overlayImage;

    public final AppCompatImageView iconView;

    public final ConstraintLayout topPanel;

    public final ConstraintLayout bottomPanel;

    public final FrameLayout frameContainer;

    public final PreviewView previewView;

    public final ProgressBar progressBar;
    public final MaterialCardView cvBottom;
    public final MaterialCardView cvBottomTakePicture;

    /**
     * The constructor never assigns this field, so it stays null until something outside the
     * constructor sets it.
     */
    public OnboardingViewModel viewModel;

    public CameraBaseBinding(
            final BindingComponent bindingComponent,
            final View view,
            final AppCompatButton primaryButton,
            final AppCompatButton secondaryButton,
            final AppCompatImageView iconView,
            final ConstraintLayout topPanel,
            final ConstraintLayout bottomPanel,
            final FrameLayout frameContainer,
            final PreviewView previewView,
            final ProgressBar progressBar,
            final AppCompatImageView overlayImage)
    {
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.frameContainer = frameContainer;
        this.previewView = previewView;
        this.progressBar = progressBar;
        this.overlayImage = overlayImage;
        // findViewById searches the root and its descendants and returns null when nothing
        // matches. The assignment casts implicitly, so a view of another type under this id throws
        // ClassCastException here.
        this.cvBottom = view.findViewById(R.id.cvBottom);
        this.cvBottomTakePicture = view.findViewById(R.id.cvBottomTakePicture);
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);

}
