/*
 * Declares an abstract view-binding base for an onboarding form layout. It holds final references
 * to buttons, labels, three progress bars, a masked input, three edit-text sets with hint and
 * error texts, and three dropdowns with labels, plus a nullable OnboardingViewModel. The single
 * constructor hands the component, the root and the constant 3 to the superclass, then copies
 * every view into its field. Subclasses implement setViewModel, and this class never assigns the
 * viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import account.onboarding.OnboardingViewModel;

import com.santalu.maskara.widget.MaskEditText;

/**
 * The three input sets share one shape of error text, hint text and edit text, and each of the
 * three dropdowns pairs with its own label field.
 */
public abstract class AbstractFormBinding2 extends f1.g_2 {
  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ProgressBar progressTwo;

  @NonNull
  public final ProgressBar progressThree;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final AppCompatTextView thirdLabel;

  /**
   * maskedPhoneInput is a MaskEditText from the maskara library rather than an AppCompatEditText
   * like the three other inputs.
   */
  @NonNull
  public final MaskEditText maskedPhoneInput;

  @NonNull
  public final AppCompatTextView firstErrorText;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView firstHintText;

  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final AppCompatTextView secondErrorText;

  @NonNull
  public final AppCompatTextView secondHintText;

  @NonNull
  public final AppCompatEditText secondEditText;

  @NonNull
  public final AppCompatTextView thirdErrorText;

  @NonNull
  public final AppCompatTextView thirdHintText;

  @NonNull
  public final AppCompatEditText thirdEditText;

  @NonNull
  public final AppCompatTextView firstDropdownLabel;

  @NonNull
  public final AppCompatAutoCompleteTextView firstDropdown;

  @NonNull
  public final AppCompatTextView secondDropdownLabel;

  @NonNull
  public final AppCompatAutoCompleteTextView secondDropdown;

  @NonNull
  public final AppCompatTextView thirdDropdownLabel;

  @NonNull
  public final AppCompatAutoCompleteTextView thirdDropdown;

  @NonNull
  public final AppCompatTextView hintText;

  @Nullable
  public final AppCompatTextView noticeText;

  /**
   * Starts null because the constructor never assigns it.
   */
  @Nullable
  public OnboardingViewModel viewModel;

  /**
   * Takes 33 arguments whose order differs from the field order. The labels for the first and
   * second dropdowns come before those dropdowns, while thirdDropdown comes before
   * thirdDropdownLabel. Fourteen of them are AppCompatTextView, so two swapped text views still
   * compile and would bind the wrong widgets at run time.
   */
  public AbstractFormBinding2(@NonNull final f1.d_2 bindingComponent,
      @NonNull final View root, @NonNull final AppCompatButton firstButton,
      @NonNull final AppCompatButton secondButton, @NonNull final AppCompatButton thirdButton,
      @NonNull final AppCompatCheckBox checkBox, @NonNull final LinearLayout formLayout,
      @NonNull final ConstraintLayout rootLayout, @NonNull final ProgressBar progressOne,
      @NonNull final ProgressBar progressTwo, @NonNull final ProgressBar progressThree,
      @NonNull final AppCompatImageView logoImage, @NonNull final AppCompatTextView firstLabel,
      @NonNull final AppCompatTextView secondLabel, @NonNull final AppCompatTextView thirdLabel,
      @NonNull final MaskEditText maskedPhoneInput,
      @NonNull final AppCompatTextView firstErrorText,
      @NonNull final AppCompatTextView firstHintText,
      @NonNull final AppCompatEditText firstEditText,
      @NonNull final AppCompatTextView secondErrorText,
      @NonNull final AppCompatTextView secondHintText,
      @NonNull final AppCompatEditText secondEditText,
      @NonNull final AppCompatTextView thirdErrorText,
      @NonNull final AppCompatTextView thirdHintText,
      @NonNull final AppCompatEditText thirdEditText,
      @NonNull final AppCompatTextView firstDropdownLabel,
      @NonNull final AppCompatTextView secondDropdownLabel,
      @NonNull final AppCompatAutoCompleteTextView firstDropdown,
      @NonNull final AppCompatAutoCompleteTextView secondDropdown,
      @NonNull final AppCompatAutoCompleteTextView thirdDropdown,
      @NonNull final AppCompatTextView thirdDropdownLabel,
      @NonNull final AppCompatTextView hintText, @Nullable final AppCompatTextView noticeText) {
    // The constant passed here is 3, where the detail, list and scanner bindings pass 1; it stays
    // fixed whatever views are supplied.
    super(bindingComponent, root, 3);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.checkBox = checkBox;
    this.formLayout = formLayout;
    this.rootLayout = rootLayout;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.progressThree = progressThree;
    this.logoImage = logoImage;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.maskedPhoneInput = maskedPhoneInput;
    this.firstErrorText = firstErrorText;
    this.firstHintText = firstHintText;
    this.firstEditText = firstEditText;
    this.secondErrorText = secondErrorText;
    this.secondHintText = secondHintText;
    this.secondEditText = secondEditText;
    this.thirdErrorText = thirdErrorText;
    this.thirdHintText = thirdHintText;
    this.thirdEditText = thirdEditText;
    this.firstDropdownLabel = firstDropdownLabel;
    this.secondDropdownLabel = secondDropdownLabel;
    this.firstDropdown = firstDropdown;
    this.secondDropdown = secondDropdown;
    this.thirdDropdown = thirdDropdown;
    this.thirdDropdownLabel = thirdDropdownLabel;
    this.hintText = hintText;
    this.noticeText = noticeText;
  }

  /**
   * Abstract, so each concrete layout binding decides how a new OnboardingViewModel reaches its
   * views.
   */
  public abstract void setViewModel(@Nullable final OnboardingViewModel viewModel);
}
