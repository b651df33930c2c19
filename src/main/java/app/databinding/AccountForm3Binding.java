package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/account_form3: one field per view id of the layout, found by mapBindings. The
 * view model is held for the screen; the layout binds no expression, so a pass only clears the
 * flags.
 */
public class AccountForm3Binding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.ilSelectNumberCode, 1);
    VIEWS_WITH_IDS.put(R.id.inputThree, 2);
    VIEWS_WITH_IDS.put(R.id.ivFlag, 3);
    VIEWS_WITH_IDS.put(R.id.labelThree, 4);
    VIEWS_WITH_IDS.put(R.id.secondaryButton, 5);
    VIEWS_WITH_IDS.put(R.id.txtConfirmEmailAddress, 6);
    VIEWS_WITH_IDS.put(R.id.txtConfirmEmailAddressError, 7);
    VIEWS_WITH_IDS.put(R.id.txtEmailAddress, 8);
    VIEWS_WITH_IDS.put(R.id.txtEmailAddressError, 9);
    VIEWS_WITH_IDS.put(R.id.txtMobileNumberError, 10);
    VIEWS_WITH_IDS.put(R.id.txtSelectNumberCode, 11);
    VIEWS_WITH_IDS.put(R.id.extraInput, 12);
    VIEWS_WITH_IDS.put(R.id.focusTarget, 13);
    VIEWS_WITH_IDS.put(R.id.inputOne, 14);
    VIEWS_WITH_IDS.put(R.id.inputTwo, 15);
    VIEWS_WITH_IDS.put(R.id.labelOne, 16);
    VIEWS_WITH_IDS.put(R.id.labelTwo, 17);
    VIEWS_WITH_IDS.put(R.id.optionDropdown, 18);
    VIEWS_WITH_IDS.put(R.id.primaryInput, 19);
    VIEWS_WITH_IDS.put(R.id.secondaryInput, 20);
  }

  public final AppCompatAutoCompleteTextView ilSelectNumberCode;
  public final AppCompatEditText inputThree;
  public final AppCompatImageView ivFlag;
  public final AppCompatTextView labelThree;
  public final AppCompatButton secondaryButton;
  public final AppCompatEditText txtConfirmEmailAddress;
  public final AppCompatTextView txtConfirmEmailAddressError;
  public final AppCompatEditText txtEmailAddress;
  public final AppCompatTextView txtEmailAddressError;
  public final AppCompatTextView txtMobileNumberError;
  public final AppCompatTextView txtSelectNumberCode;
  public final AppCompatEditText extraInput;
  public final View focusTarget;
  public final AppCompatEditText inputOne;
  public final AppCompatEditText inputTwo;
  public final AppCompatTextView labelOne;
  public final AppCompatTextView labelTwo;
  public final AppCompatAutoCompleteTextView optionDropdown;
  public final AppCompatEditText primaryInput;
  public final AppCompatEditText secondaryInput;

  protected OnboardingViewModel mViewModel;

  public long mDirtyFlags = -1L;

  public AccountForm3Binding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 21, null, VIEWS_WITH_IDS));
  }

  private AccountForm3Binding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ilSelectNumberCode = (AppCompatAutoCompleteTextView) bindings[1];
    this.inputThree = (AppCompatEditText) bindings[2];
    this.ivFlag = (AppCompatImageView) bindings[3];
    this.labelThree = (AppCompatTextView) bindings[4];
    this.secondaryButton = (AppCompatButton) bindings[5];
    this.txtConfirmEmailAddress = (AppCompatEditText) bindings[6];
    this.txtConfirmEmailAddressError = (AppCompatTextView) bindings[7];
    this.txtEmailAddress = (AppCompatEditText) bindings[8];
    this.txtEmailAddressError = (AppCompatTextView) bindings[9];
    this.txtMobileNumberError = (AppCompatTextView) bindings[10];
    this.txtSelectNumberCode = (AppCompatTextView) bindings[11];
    this.extraInput = (AppCompatEditText) bindings[12];
    this.focusTarget = (View) bindings[13];
    this.inputOne = (AppCompatEditText) bindings[14];
    this.inputTwo = (AppCompatEditText) bindings[15];
    this.labelOne = (AppCompatTextView) bindings[16];
    this.labelTwo = (AppCompatTextView) bindings[17];
    this.optionDropdown = (AppCompatAutoCompleteTextView) bindings[18];
    this.primaryInput = (AppCompatEditText) bindings[19];
    this.secondaryInput = (AppCompatEditText) bindings[20];
    setRootTag(root);
    l();
  }

  /** Inflates layout/account_form3; with attachToParent the root is added to parent. */
  public static AccountForm3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_form3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountForm3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountForm3Binding bind(View view) {
    return new AccountForm3Binding(null, view);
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
