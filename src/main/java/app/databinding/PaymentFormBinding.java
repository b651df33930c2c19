/*
 * Abstract binding base for an onboarding form: two buttons, a checkbox, a progress bar, an image,
 * a masked input, four edit texts, three auto-complete fields and six labels, all passed in by a
 * subclass constructor. The public viewModel field holds the OnboardingViewModel that a concrete
 * subclass stores in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.santalu.maskara.widget.MaskEditText;

import bindingcore.BindingComponent;
import bindingcore.ViewBinding;
import account.onboarding.OnboardingViewModel;

public abstract class PaymentFormBinding extends ViewBinding {

  /**
   * The two buttons differ only by their position in the constructor, and nothing in this class
   * attaches listeners to either one.
   */
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatCheckBox checkBox;

  public final ProgressBar progressBar;

  public final AppCompatImageView imageView;

  public final MaskEditText maskedInput;

  public final AppCompatTextView labelOne;

  public final AppCompatEditText inputOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatEditText inputTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatEditText inputThree;

  public final AppCompatTextView labelFour;

  public final AppCompatEditText inputFour;

  public final AppCompatTextView labelFive;

  public final AppCompatAutoCompleteTextView suggestOne;

  public final AppCompatAutoCompleteTextView suggestTwo;

  public final AppCompatAutoCompleteTextView suggestThree;

  public final AppCompatTextView labelSix;

  /**
   * Public and mutable, and nothing in this class reads it; it stays null until a subclass's
   * setViewModel assigns it.
   */
  public OnboardingViewModel viewModel;

  /**
   * Fields are assigned in parameter order. Labels, edit texts and suggestion fields each repeat a
   * type, so swapped arguments compile but bind the wrong views; a subclass must pass them in
   * exactly this order.
   */
  public PaymentFormBinding(final BindingComponent bindingComponent,
      final View root_, final AppCompatButton firstButton,
      final AppCompatButton secondButton, final AppCompatCheckBox checkBox,
      final ProgressBar progressBar, final AppCompatImageView imageView,
      final MaskEditText maskedInput, final AppCompatTextView labelOne,
      final AppCompatEditText inputOne, final AppCompatTextView labelTwo,
      final AppCompatEditText inputTwo, final AppCompatTextView labelThree,
      final AppCompatEditText inputThree, final AppCompatTextView labelFour,
      final AppCompatEditText inputFour, final AppCompatTextView labelFive,
      final AppCompatAutoCompleteTextView suggestOne,
      final AppCompatAutoCompleteTextView suggestTwo,
      final AppCompatAutoCompleteTextView suggestThree,
      final AppCompatTextView labelSix) {
    super(bindingComponent, root_, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.checkBox = checkBox;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.maskedInput = maskedInput;
    this.labelOne = labelOne;
    this.inputOne = inputOne;
    this.labelTwo = labelTwo;
    this.inputTwo = inputTwo;
    this.labelThree = labelThree;
    this.inputThree = inputThree;
    this.labelFour = labelFour;
    this.inputFour = inputFour;
    this.labelFive = labelFive;
    this.suggestOne = suggestOne;
    this.suggestTwo = suggestTwo;
    this.suggestThree = suggestThree;
    this.labelSix = labelSix;
  }

  public abstract void setViewModel(final OnboardingViewModel viewModel);
}
