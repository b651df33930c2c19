/*
 * Base for a binding with positive and negative buttons, a message, a FrameLayout container and a
 * progress bar, all passed in and kept as final fields. The OnboardingViewModel field starts null,
 * because the constructor never sets it, and is filled by the subclass's setViewModel or by direct
 * assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import account.onboarding.OnboardingViewModel;

public abstract class AbstractProgressBinding extends binding.ViewBinding {

  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  public final AppCompatTextView messageText;

  public final FrameLayout container;

  public final ProgressBar progress;

  public OnboardingViewModel viewModel;

  public AbstractProgressBinding(binding.BindingComponent bindingComponent, View root,
            AppCompatButton positiveButton,
            AppCompatButton negativeButton,
            AppCompatTextView messageText,
            FrameLayout container,
            ProgressBar progress) {
    super(bindingComponent, root, 1);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageText = messageText;
    this.container = container;
    this.progress = progress;
  }

  public abstract void setViewModel(OnboardingViewModel ViewModel);
}
