/*
 * Base for an onboarding form binding that keeps an OnboardingViewModel beside the form's widgets.
 * Ten views, including the email and password inputs, the progress bar and the card, arrive
 * through the constructor. Seven branch- and city-related views are resolved from the root by ID
 * in that same constructor. Subclasses implement setViewModel to hand over the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;

public abstract class AbstractFormBinding extends binding.ViewBinding {

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final MaterialCardView card;

  public final TextInputLayout inputLayout;

  public final TextInputLayout passwordLayout;

  public final ProgressBar progressBar;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleText;

  public final AppCompatAutoCompleteTextView emailInput;

  public final AppCompatAutoCompleteTextView passwordInput;
  /**
   * The fields from here to inputField are not constructor arguments; they are found by ID under
   * the root once the supplied fields are assigned.
   */
  public final AppCompatAutoCompleteTextView txtSelectBranch;
  public final MaterialCardView cvDisclaimerBranchAddress;
  public final AppCompatTextView txtDisclaimerAddress;
  public final AppCompatTextView txtSelectCity;
  public final AppCompatTextView branchText;
  public final AppCompatTextView branchLayout;
  public final AppCompatAutoCompleteTextView inputField;

  /**
   * Left unset by the constructor, so it is null until setViewModel or another caller assigns it.
   */
  public OnboardingViewModel viewModel;

  public AbstractFormBinding(binding.BindingComponent bindingComponent, View root,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            MaterialCardView card,
            TextInputLayout inputLayout,
            TextInputLayout passwordLayout,
            ProgressBar progressBar,
            AppCompatImageView imageView,
            AppCompatTextView titleText,
            AppCompatAutoCompleteTextView emailInput,
            AppCompatAutoCompleteTextView passwordInput) {
    super(bindingComponent, root, 2);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.card = card;
    this.inputLayout = inputLayout;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.titleText = titleText;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    // findViewById gives null for an ID absent from this root, so code touching the branch and
    // city views must allow for null. A view whose class does not match the field type throws
    // ClassCastException here, before the object is fully built.
    this.txtSelectBranch = root.findViewById(R.id.txtSelectBranch);
    this.cvDisclaimerBranchAddress = root.findViewById(R.id.cvDisclaimerBranchAddress);
    this.txtDisclaimerAddress = root.findViewById(R.id.txtDisclaimerAddress);
    this.txtSelectCity = root.findViewById(R.id.txtSelectCity);
    this.branchText = root.findViewById(R.id.branchText);
    this.branchLayout = root.findViewById(R.id.branchLayout);
    this.inputField = root.findViewById(R.id.inputField);
  }

  public abstract void setViewModel(OnboardingViewModel ViewModel);
}
