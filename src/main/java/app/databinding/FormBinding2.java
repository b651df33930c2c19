/*
 * Holds the views of an onboarding form for a subclass that binds an OnboardingViewModel. The
 * constructor stores twenty-two views passed in from the binding slots. It then assigns eleven of
 * them again under second names, so both names point at the same view objects, and finds six more
 * in the root by id. setViewModel is left to the subclass, and getViewModel returns the current
 * mViewModel field.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;

public abstract class FormBinding2 extends f1.g_2 {

    /**
     * Always 0; it is assigned once in the static block.
     */
    public static final int DEFAULT_FLAG;

    /**
     * Backs getViewModel; it stays null until something assigns it.
     */
    public OnboardingViewModel mViewModel;

    /**
     * Each view field is final, so one binding keeps the same view instance for its whole life.
     */
    public final AppCompatButton submitButton;
    public final AppCompatCheckBox rememberCheckBox;
    public final MaterialCardView cardView;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final AppCompatTextView titleText;
    public final ProgressBar firstProgress;
    public final ProgressBar secondProgress;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatEditText inputOne;
    public final AppCompatTextView labelFour;
    public final AppCompatEditText inputTwo;
    public final AppCompatTextView labelFive;
    public final AppCompatEditText inputThree;
    public final AppCompatTextView labelSix;
    public final AppCompatAutoCompleteTextView dropdownOne;
    public final AppCompatAutoCompleteTextView dropdownTwo;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelEight;
    /**
     * The next eleven fields are second names for views already held above and come from the same
     * constructor arguments. The six after them are looked up by id.
     */
    public final AppCompatAutoCompleteTextView txtSelectIdType;
    public final AppCompatAutoCompleteTextView txtSuffix;
    public final AppCompatEditText txtFirstName;
    public final AppCompatEditText txtLastName;
    public final AppCompatEditText txtMiddleName;
    public final AppCompatTextView txtFirstNameError;
    public final AppCompatTextView txtMiddleNameError;
    public final AppCompatTextView txtLastNameError;
    public final AppCompatTextView txtSuffixError;
    public final AppCompatButton btnContinue;
    public final ProgressBar progressButton;
    public final AppCompatTextView txtDisclaimer;
    public final AppCompatTextView txtFullName;
    public final AppCompatTextView txtBirthDate;
    public final MaterialCardView cvUnregisteredDetails;
    public final MaterialCardView cvRegisteredDetails;
    public final MaterialCardView cvDisclaimer2;

    static {
        DEFAULT_FLAG = 0;
    }

    public FormBinding2(f1.d_2 bindingComponent, View root
        , AppCompatButton submitButton
        , AppCompatCheckBox rememberCheckBox
        , MaterialCardView cardView
        , ConstraintLayout topLayout
        , ConstraintLayout bottomLayout
        , AppCompatTextView titleText
        , ProgressBar firstProgress
        , ProgressBar secondProgress
        , AppCompatImageView iconImage
        , AppCompatTextView labelOne
        , AppCompatTextView labelTwo
        , AppCompatTextView labelThree
        , AppCompatEditText inputOne
        , AppCompatTextView labelFour
        , AppCompatEditText inputTwo
        , AppCompatTextView labelFive
        , AppCompatEditText inputThree
        , AppCompatTextView labelSix
        , AppCompatAutoCompleteTextView dropdownOne
        , AppCompatAutoCompleteTextView dropdownTwo
        , AppCompatTextView labelSeven
        , AppCompatTextView labelEight
    ) {
        super(bindingComponent, root, 1);
        this.submitButton = submitButton;
        this.rememberCheckBox = rememberCheckBox;
        this.cardView = cardView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.iconImage = iconImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.inputOne = inputOne;
        this.labelFour = labelFour;
        this.inputTwo = inputTwo;
        this.labelFive = labelFive;
        this.inputThree = inputThree;
        this.labelSix = labelSix;
        this.dropdownOne = dropdownOne;
        this.dropdownTwo = dropdownTwo;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        // NameDetailsFragment's names for the bound views, paired as MafResultHandler reads them
        // (dropdownOne the ID type, inputTwo the last name, inputThree the middle name) and as the
        // fragment's continue rule names the error labels (four first, five last, six middle, seven
        // suffix); the continue button and its progress bar as FormBinding3 shows them by loading.
        this.txtSelectIdType = dropdownOne;
        this.txtSuffix = dropdownTwo;
        // Only the reference is copied, so txtFirstName and inputOne are one AppCompatEditText,
        // and text typed into it reads the same through either name.
        this.txtFirstName = inputOne;
        this.txtLastName = inputTwo;
        this.txtMiddleName = inputThree;
        // The error labels are not taken in declaration order: labelFive becomes txtLastNameError
        // and labelSix becomes txtMiddleNameError.
        this.txtFirstNameError = labelFour;
        this.txtMiddleNameError = labelSix;
        this.txtLastNameError = labelFive;
        this.txtSuffixError = labelSeven;
        // btnContinue and submitButton are one view, so a listener or enabled state set through
        // either name shows through the other.
        this.btnContinue = submitButton;
        // progressButton is secondProgress, not firstProgress.
        this.progressButton = secondProgress;
        // Looked up after the slot views. findViewById returns null if the root has no view with
        // that id, and the field then stays null.
        this.txtDisclaimer = root.findViewById(R.id.txtDisclaimer);
        this.txtFullName = root.findViewById(R.id.txtFullName);
        this.txtBirthDate = root.findViewById(R.id.txtBirthDate);
        this.cvUnregisteredDetails = root.findViewById(R.id.cvUnregisteredDetails);
        this.cvRegisteredDetails = root.findViewById(R.id.cvRegisteredDetails);
        this.cvDisclaimer2 = root.findViewById(R.id.cvDisclaimer2);
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);

  /** The value last given to setViewModel. */
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }
}
