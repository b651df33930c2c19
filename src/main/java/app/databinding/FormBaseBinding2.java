package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/form_base: one field per view id of the layout, found by mapBindings. The view
 * model is held for the screen; the layout binds no expression, so a pass only clears the flags.
 */
public class FormBaseBinding2 extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.btnSubmit, 1);
    VIEWS_WITH_IDS.put(R.id.d, 2);
    VIEWS_WITH_IDS.put(R.id.ivPasswordPolicy1, 3);
    VIEWS_WITH_IDS.put(R.id.ivPasswordPolicy2, 4);
    VIEWS_WITH_IDS.put(R.id.ivPasswordPolicy3, 5);
    VIEWS_WITH_IDS.put(R.id.ivPasswordPolicy4, 6);
    VIEWS_WITH_IDS.put(R.id.ivPasswordPolicy5, 7);
    VIEWS_WITH_IDS.put(R.id.ivPasswordPolicySmallLetter, 8);
    VIEWS_WITH_IDS.put(R.id.s, 9);
    VIEWS_WITH_IDS.put(R.id.txtConfirmPassword, 10);
    VIEWS_WITH_IDS.put(R.id.txtConfirmPasswordError, 11);
    VIEWS_WITH_IDS.put(R.id.txtPassword, 12);
    VIEWS_WITH_IDS.put(R.id.txtPasswordPolicy1, 13);
    VIEWS_WITH_IDS.put(R.id.txtPasswordPolicy2, 14);
    VIEWS_WITH_IDS.put(R.id.txtPasswordPolicy3, 15);
    VIEWS_WITH_IDS.put(R.id.txtPasswordPolicy4, 16);
    VIEWS_WITH_IDS.put(R.id.txtPasswordPolicy5, 17);
    VIEWS_WITH_IDS.put(R.id.txtPasswordPolicySmallLetter, 18);
    VIEWS_WITH_IDS.put(R.id.txtPasswordStrength, 19);
    VIEWS_WITH_IDS.put(R.id.txtUsername, 20);
    VIEWS_WITH_IDS.put(R.id.txtUsernameError, 21);
  }

  public final AppCompatButton btnSubmit;
  public final View d;
  public final AppCompatImageView ivPasswordPolicy1;
  public final AppCompatImageView ivPasswordPolicy2;
  public final AppCompatImageView ivPasswordPolicy3;
  public final AppCompatImageView ivPasswordPolicy4;
  public final AppCompatImageView ivPasswordPolicy5;
  public final AppCompatImageView ivPasswordPolicySmallLetter;
  public final View s;
  public final AppCompatEditText txtConfirmPassword;
  public final AppCompatTextView txtConfirmPasswordError;
  public final AppCompatEditText txtPassword;
  public final AppCompatTextView txtPasswordPolicy1;
  public final AppCompatTextView txtPasswordPolicy2;
  public final AppCompatTextView txtPasswordPolicy3;
  public final AppCompatTextView txtPasswordPolicy4;
  public final AppCompatTextView txtPasswordPolicy5;
  public final AppCompatTextView txtPasswordPolicySmallLetter;
  public final AppCompatTextView txtPasswordStrength;
  public final AppCompatEditText txtUsername;
  public final AppCompatTextView txtUsernameError;

  protected OnboardingViewModel mViewModel;

  public long mDirtyFlags = -1L;

  public FormBaseBinding2(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 22, null, VIEWS_WITH_IDS));
  }

  private FormBaseBinding2(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnSubmit = (AppCompatButton) bindings[1];
    this.d = (View) bindings[2];
    this.ivPasswordPolicy1 = (AppCompatImageView) bindings[3];
    this.ivPasswordPolicy2 = (AppCompatImageView) bindings[4];
    this.ivPasswordPolicy3 = (AppCompatImageView) bindings[5];
    this.ivPasswordPolicy4 = (AppCompatImageView) bindings[6];
    this.ivPasswordPolicy5 = (AppCompatImageView) bindings[7];
    this.ivPasswordPolicySmallLetter = (AppCompatImageView) bindings[8];
    this.s = (View) bindings[9];
    this.txtConfirmPassword = (AppCompatEditText) bindings[10];
    this.txtConfirmPasswordError = (AppCompatTextView) bindings[11];
    this.txtPassword = (AppCompatEditText) bindings[12];
    this.txtPasswordPolicy1 = (AppCompatTextView) bindings[13];
    this.txtPasswordPolicy2 = (AppCompatTextView) bindings[14];
    this.txtPasswordPolicy3 = (AppCompatTextView) bindings[15];
    this.txtPasswordPolicy4 = (AppCompatTextView) bindings[16];
    this.txtPasswordPolicy5 = (AppCompatTextView) bindings[17];
    this.txtPasswordPolicySmallLetter = (AppCompatTextView) bindings[18];
    this.txtPasswordStrength = (AppCompatTextView) bindings[19];
    this.txtUsername = (AppCompatEditText) bindings[20];
    this.txtUsernameError = (AppCompatTextView) bindings[21];
    setRootTag(root);
    l();
  }

  /** Inflates layout/form_base; with attachToParent the root is added to parent. */
  public static FormBaseBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormBaseBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FormBaseBinding2 bind(View view) {
    return new FormBaseBinding2(null, view);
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
