/*
 * Abstract binding base that holds two buttons and a text label passed in by a subclass, plus a
 * public OnboardingViewModel slot that concrete subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import bindingcore.BindingComponent;
import bindingcore.ViewBinding;
import account.onboarding.OnboardingViewModel;

public abstract class ButtonBarBinding extends ViewBinding {

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatTextView label;

  public OnboardingViewModel viewModel;

  /**
   * The views are stored exactly as passed. Both buttons share a type, so swapping those two
   * arguments still compiles but swaps the fields.
   */
  public ButtonBarBinding(final BindingComponent bindingComponent,
      final View root_, final AppCompatButton firstButton,
      final AppCompatButton secondButton, final AppCompatTextView label) {
    super(bindingComponent, root_, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.label = label;
  }

  public abstract void setViewModel(final OnboardingViewModel viewModel);
}
