/*
 * Abstract binding holding two buttons, a frame container, a progress bar and a two-option radio
 * group from one layout, plus the OnboardingViewModel. Subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;

import account.onboarding.OnboardingViewModel;
import binding.BindingComponent;
import binding.ViewBinding;

public abstract class RadioSelectionBinding extends ViewBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final FrameLayout container;

  public final ProgressBar progressBar;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final RadioGroup radioGroup;

  /**
   * Not assigned by the constructor, so it starts null.
   */
  public OnboardingViewModel viewModel;

  public RadioSelectionBinding(BindingComponent bindingComponent, View view, AppCompatButton firstButton, AppCompatButton secondButton, FrameLayout container2, ProgressBar progressBar2, RadioButton firstRadio2, RadioButton secondRadio2, RadioGroup radioGroup2) {
    // Passes 1 to the base constructor, then stores each view as given, without null checks, in
    // final fields.
    super(bindingComponent, view, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.container = container2;
    this.progressBar = progressBar2;
    this.firstRadio = firstRadio2;
    this.secondRadio = secondRadio2;
    this.radioGroup = radioGroup2;
  }

  public abstract void setViewModel(OnboardingViewModel onboardingViewModel);
}
