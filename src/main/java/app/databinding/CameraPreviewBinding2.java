/*
 * Abstract binding for a camera screen that holds a PreviewView, a FrameLayout, a progress bar,
 * two buttons, two images and two texts, along with an OnboardingViewModel slot that a subclass
 * sets through setViewModel. Every view is handed in through the constructor; none is looked up by
 * id here.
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

public abstract class CameraPreviewBinding2 extends f1.g_2 {

   public final AppCompatButton loginButton;
   public final AppCompatButton cancelButton;
   public final AppCompatImageView imageView;
   public final AppCompatTextView titleText;
   public final AppCompatTextView messageText;
   public final FrameLayout frameLayout;
   public final PreviewView previewView;
   public final ProgressBar progressBar;
   public final AppCompatImageView closeImageView;
   public OnboardingViewModel viewModel;

   /**
    * The parameter list does not follow field order: messageText is the last argument, after
    * closeImageView, so positional callers must pass the views in exactly this sequence.
    */
   public CameraPreviewBinding2(f1.d_2 component, View root, AppCompatButton loginButton, AppCompatButton cancelButton,
                                AppCompatImageView imageView, AppCompatTextView titleText, FrameLayout frameLayout, PreviewView previewView,
                                ProgressBar progressBar, AppCompatImageView closeImageView, AppCompatTextView messageText) {
      super(component, root, 0);
      this.loginButton = loginButton;
      this.cancelButton = cancelButton;
      this.imageView = imageView;
      this.titleText = titleText;
      this.frameLayout = frameLayout;
      this.previewView = previewView;
      this.progressBar = progressBar;
      this.closeImageView = closeImageView;
      this.messageText = messageText;
   }

   public abstract void setViewModel(OnboardingViewModel viewModel);
}
