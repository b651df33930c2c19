package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;
import com.santalu.maskara.widget.MaskEditText;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/profile_input: one field per view id of the layout, found by mapBindings. The
 * view model is held for the screen; the layout binds no expression, so a pass only clears the
 * flags.
 */
public class ProfileInputBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.birthDateIxsafenText, 1);
    VIEWS_WITH_IDS.put(R.id.btnBack, 2);
    VIEWS_WITH_IDS.put(R.id.btnContinue, 3);
    VIEWS_WITH_IDS.put(R.id.btnContinueRegistered, 4);
    VIEWS_WITH_IDS.put(R.id.checkBox, 5);
    VIEWS_WITH_IDS.put(R.id.currentStepText, 6);
    VIEWS_WITH_IDS.put(R.id.dateErrorText, 7);
    VIEWS_WITH_IDS.put(R.id.errorText, 8);
    VIEWS_WITH_IDS.put(R.id.firstEditText, 9);
    VIEWS_WITH_IDS.put(R.id.infoText, 10);
    VIEWS_WITH_IDS.put(R.id.llDetails, 11);
    VIEWS_WITH_IDS.put(R.id.llEverifyUnregisteredDetails, 12);
    VIEWS_WITH_IDS.put(R.id.maskedPhoneInput, 13);
    VIEWS_WITH_IDS.put(R.id.progressOne, 14);
    VIEWS_WITH_IDS.put(R.id.registeredFirstName, 15);
    VIEWS_WITH_IDS.put(R.id.registeredLastName, 16);
    VIEWS_WITH_IDS.put(R.id.registeredMiddleName, 17);
    VIEWS_WITH_IDS.put(R.id.registeredSuffix, 18);
    VIEWS_WITH_IDS.put(R.id.secondEditText, 19);
    VIEWS_WITH_IDS.put(R.id.thirdDropdown, 20);
    VIEWS_WITH_IDS.put(R.id.thirdEditText, 21);
    VIEWS_WITH_IDS.put(R.id.thirdErrorText, 22);
    VIEWS_WITH_IDS.put(R.id.totalStepText, 23);
    VIEWS_WITH_IDS.put(R.id.tvSubHeader2, 24);
    VIEWS_WITH_IDS.put(R.id.txtDateOfBirth, 25);
    VIEWS_WITH_IDS.put(R.id.txtDateOfBirthError, 26);
    VIEWS_WITH_IDS.put(R.id.txtFirstName, 27);
    VIEWS_WITH_IDS.put(R.id.txtFirstNameError, 28);
    VIEWS_WITH_IDS.put(R.id.txtLastName, 29);
    VIEWS_WITH_IDS.put(R.id.txtLastNameError, 30);
    VIEWS_WITH_IDS.put(R.id.txtMiddleName, 31);
    VIEWS_WITH_IDS.put(R.id.txtMiddleNameError, 32);
    VIEWS_WITH_IDS.put(R.id.txtSelectCountryOfBirth, 33);
    VIEWS_WITH_IDS.put(R.id.txtSelectCountryOfBirthRegistered, 34);
    VIEWS_WITH_IDS.put(R.id.txtSuffix, 35);
    VIEWS_WITH_IDS.put(R.id.txtSuffixError, 36);
    VIEWS_WITH_IDS.put(R.id.verificationMessage, 37);
    VIEWS_WITH_IDS.put(R.id.firstDropdown, 38);
    VIEWS_WITH_IDS.put(R.id.rootLayout, 39);
    VIEWS_WITH_IDS.put(R.id.secondDropdown, 40);
    VIEWS_WITH_IDS.put(R.id.suggestInput, 41);
    VIEWS_WITH_IDS.put(R.id.primaryButton, 42);
    VIEWS_WITH_IDS.put(R.id.secondaryButton, 43);
    VIEWS_WITH_IDS.put(R.id.statusText, 44);
    VIEWS_WITH_IDS.put(R.id.secondErrorText, 45);
  }

  public final AppCompatTextView birthDateIxsafenText;
  public final AppCompatButton btnBack;
  public final AppCompatButton btnContinue;
  public final AppCompatButton btnContinueRegistered;
  public final AppCompatCheckBox checkBox;
  public final AppCompatTextView currentStepText;
  public final AppCompatTextView dateErrorText;
  public final AppCompatTextView errorText;
  public final AppCompatEditText firstEditText;
  public final AppCompatTextView infoText;
  public final LinearLayoutCompat llDetails;
  public final LinearLayoutCompat llEverifyUnregisteredDetails;
  public final AppCompatEditText maskedPhoneInput;
  public final ProgressBar progressOne;
  public final AppCompatTextView registeredFirstName;
  public final AppCompatTextView registeredLastName;
  public final AppCompatTextView registeredMiddleName;
  public final AppCompatTextView registeredSuffix;
  public final AppCompatEditText secondEditText;
  public final AppCompatAutoCompleteTextView thirdDropdown;
  public final AppCompatEditText thirdEditText;
  public final AppCompatTextView thirdErrorText;
  public final AppCompatTextView totalStepText;
  public final AppCompatTextView tvSubHeader2;
  public final MaskEditText txtDateOfBirth;
  public final AppCompatTextView txtDateOfBirthError;
  public final AppCompatEditText txtFirstName;
  public final AppCompatTextView txtFirstNameError;
  public final AppCompatEditText txtLastName;
  public final AppCompatTextView txtLastNameError;
  public final AppCompatEditText txtMiddleName;
  public final AppCompatTextView txtMiddleNameError;
  public final AppCompatAutoCompleteTextView txtSelectCountryOfBirth;
  public final AppCompatAutoCompleteTextView txtSelectCountryOfBirthRegistered;
  public final AppCompatAutoCompleteTextView txtSuffix;
  public final AppCompatTextView txtSuffixError;
  public final AppCompatTextView verificationMessage;
  public final AppCompatAutoCompleteTextView firstDropdown;
  public final LinearLayoutCompat rootLayout;
  public final AppCompatAutoCompleteTextView secondDropdown;
  public final AppCompatEditText suggestInput;
  public final AppCompatButton primaryButton;
  public final AppCompatButton secondaryButton;
  public final AppCompatTextView statusText;
  public final AppCompatTextView secondErrorText;

  protected OnboardingViewModel mViewModel;

  public long mDirtyFlags = -1L;

  public ProfileInputBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 46, null, VIEWS_WITH_IDS));
  }

  private ProfileInputBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.birthDateIxsafenText = (AppCompatTextView) bindings[1];
    this.btnBack = (AppCompatButton) bindings[2];
    this.btnContinue = (AppCompatButton) bindings[3];
    // Continue asks the view model for the form check (onNext, observed as trigger).
    this.btnContinue.setOnClickListener(v -> {
      if (mViewModel != null) mViewModel.onNext();
    });
    this.btnContinueRegistered = (AppCompatButton) bindings[4];
    this.checkBox = (AppCompatCheckBox) bindings[5];
    this.currentStepText = (AppCompatTextView) bindings[6];
    this.dateErrorText = (AppCompatTextView) bindings[7];
    this.errorText = (AppCompatTextView) bindings[8];
    this.firstEditText = (AppCompatEditText) bindings[9];
    this.infoText = (AppCompatTextView) bindings[10];
    this.llDetails = (LinearLayoutCompat) bindings[11];
    this.llEverifyUnregisteredDetails = (LinearLayoutCompat) bindings[12];
    this.maskedPhoneInput = (AppCompatEditText) bindings[13];
    this.progressOne = (ProgressBar) bindings[14];
    this.registeredFirstName = (AppCompatTextView) bindings[15];
    this.registeredLastName = (AppCompatTextView) bindings[16];
    this.registeredMiddleName = (AppCompatTextView) bindings[17];
    this.registeredSuffix = (AppCompatTextView) bindings[18];
    this.secondEditText = (AppCompatEditText) bindings[19];
    this.thirdDropdown = (AppCompatAutoCompleteTextView) bindings[20];
    this.thirdEditText = (AppCompatEditText) bindings[21];
    this.thirdErrorText = (AppCompatTextView) bindings[22];
    this.totalStepText = (AppCompatTextView) bindings[23];
    this.tvSubHeader2 = (AppCompatTextView) bindings[24];
    this.txtDateOfBirth = (MaskEditText) bindings[25];
    this.txtDateOfBirthError = (AppCompatTextView) bindings[26];
    this.txtFirstName = (AppCompatEditText) bindings[27];
    this.txtFirstNameError = (AppCompatTextView) bindings[28];
    this.txtLastName = (AppCompatEditText) bindings[29];
    this.txtLastNameError = (AppCompatTextView) bindings[30];
    this.txtMiddleName = (AppCompatEditText) bindings[31];
    this.txtMiddleNameError = (AppCompatTextView) bindings[32];
    this.txtSelectCountryOfBirth = (AppCompatAutoCompleteTextView) bindings[33];
    this.txtSelectCountryOfBirthRegistered = (AppCompatAutoCompleteTextView) bindings[34];
    this.txtSuffix = (AppCompatAutoCompleteTextView) bindings[35];
    this.txtSuffixError = (AppCompatTextView) bindings[36];
    this.verificationMessage = (AppCompatTextView) bindings[37];
    this.firstDropdown = (AppCompatAutoCompleteTextView) bindings[38];
    this.rootLayout = (LinearLayoutCompat) bindings[39];
    this.secondDropdown = (AppCompatAutoCompleteTextView) bindings[40];
    // The suffix and country-of-birth fields' taps reopen their lists (the view model's idRef and
    // addressRef, observed by PersonalInfoFragment).
    this.thirdDropdown.setOnClickListener(v -> {
      if (mViewModel != null) mViewModel.onSuffixClicked();
    });
    this.firstDropdown.setOnClickListener(v -> {
      if (mViewModel != null) mViewModel.onCountryOfBirthClicked();
    });
    this.suggestInput = (AppCompatEditText) bindings[41];
    this.primaryButton = (AppCompatButton) bindings[42];
    this.secondaryButton = (AppCompatButton) bindings[43];
    this.statusText = (AppCompatTextView) bindings[44];
    this.secondErrorText = (AppCompatTextView) bindings[45];
    setRootTag(root);
    l();
  }

  /** Inflates layout/profile_input; with attachToParent the root is added to parent. */
  public static ProfileInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileInputBinding bind(View view) {
    return new ProfileInputBinding(null, view);
  }

  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(OnboardingViewModel viewModel) {
    mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    q();
  }

  @Override
  public final void e() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public final void l() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean u(Serializable variable) {
    if ((Object) variable instanceof OnboardingViewModel) {
      setViewModel((OnboardingViewModel) (Object) variable);
      return true;
    }
    return false;
  }
}
