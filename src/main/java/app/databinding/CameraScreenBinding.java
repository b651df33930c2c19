/*
 * Declares the abstract binding type for a camera capture screen with a PreviewView, a progress
 * bar, an overlay container and several buttons. It also has an OnboardingViewModel slot that
 * subclasses fill through setViewModel. Nine views come from constructor arguments, and four more
 * are looked up by id on the root.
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

public abstract class CameraScreenBinding extends f1.g_2 {
  public final AppCompatButton startButton;

  public final AppCompatButton stopButton;

  public final AppCompatImageView switchCameraButton;

  public final AppCompatTextView hintText;

  public final FrameLayout overlayContainer;

  public final PreviewView previewView;

  public final ProgressBar progressBar;

  public final AppCompatImageView captureButton;

  public final AppCompatTextView titleText;
  public final AppCompatButton btnTakePhoto;
  public final AppCompatButton btnRetake;
  public final AppCompatButton btnNext;
  public final AppCompatImageView imageCaptured;

  /**
   * Not set by the constructor, so it is null until setViewModel or a direct assignment gives it a
   * value.
   */
  public OnboardingViewModel viewModel;

  /**
   * startButton and stopButton share a type, as do switchCameraButton and captureButton, and
   * hintText and titleText. Only their position tells them apart at a call site.
   */
  public CameraScreenBinding(Object _bindingComponent, View _root,
      AppCompatButton startButton, AppCompatButton stopButton, AppCompatImageView switchCameraButton,
      AppCompatTextView hintText, FrameLayout overlayContainer, PreviewView previewView,
      ProgressBar progressBar, AppCompatImageView captureButton, AppCompatTextView titleText) {
    // This layout passes 0 here, where CalbeTiaDetailBinding passes 2.
    super(_bindingComponent, _root, 0);
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.switchCameraButton = switchCameraButton;
    this.hintText = hintText;
    this.overlayContainer = overlayContainer;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.captureButton = captureButton;
    this.titleText = titleText;
    // Each of these four fields is null when the inflated layout has no view with its id.
    this.btnTakePhoto = _root.findViewById(R.id.btnTakePhoto);
    this.btnRetake = _root.findViewById(R.id.btnRetake);
    this.btnNext = _root.findViewById(R.id.btnNext);
    this.imageCaptured = _root.findViewById(R.id.imageCaptured);
  }

  public abstract void setViewModel(OnboardingViewModel viewModel);
}
