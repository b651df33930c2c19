/*
 * Base for a list screen binding: it holds two buttons, a progress bar and a RecyclerView, all
 * fixed at construction, plus an OnboardingViewModel that stays null until a subclass's
 * setViewModel or a direct write assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import account.onboarding.OnboardingViewModel;

public abstract class AbstractListBinding2 extends binding.ViewBinding {

  public final AppCompatButton leftButton;

  public final AppCompatButton rightButton;

  public final ProgressBar progress;

  public final RecyclerView list;

  public OnboardingViewModel viewModel;

  public AbstractListBinding2(binding.BindingComponent bindingComponent, View root,
            AppCompatButton leftButton,
            AppCompatButton rightButton,
            ProgressBar progress,
            RecyclerView list) {
    super(bindingComponent, root, 1);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.progress = progress;
    this.list = list;
  }

  public abstract void setViewModel(OnboardingViewModel ViewModel);
}
