package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;
import f1.g_2;

import java.io.Serializable;

/**
 * Binding of layout/account_application_successful: one field per view id of the layout, found by
 * mapBindings. The view model is held for the screen; the layout binds no expression, so a pass
 * only clears the flags.
 */
public class AccountApplicationSuccessfulBinding extends binding.ViewBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.actionButton, 1);
    VIEWS_WITH_IDS.put(R.id.applicationRefText, 2);
    VIEWS_WITH_IDS.put(R.id.appliedAtText, 3);
    VIEWS_WITH_IDS.put(R.id.boaAddressText, 4);
    VIEWS_WITH_IDS.put(R.id.boaContactsText, 5);
    VIEWS_WITH_IDS.put(R.id.nominatedBoaText, 6);
    VIEWS_WITH_IDS.put(R.id.productText, 7);
    VIEWS_WITH_IDS.put(R.id.reminderText, 8);
  }

  public final AppCompatButton actionButton;
  public final AppCompatTextView applicationRefText;
  public final AppCompatTextView appliedAtText;
  public final AppCompatTextView boaAddressText;
  public final AppCompatTextView boaContactsText;
  public final AppCompatTextView nominatedBoaText;
  public final AppCompatTextView productText;
  public final AppCompatTextView reminderText;

  protected OnboardingViewModel mViewModel;

  public long mDirtyFlags = -1L;

  public AccountApplicationSuccessfulBinding(Object bindingComponent, View root) {
    this(bindingComponent, root, g_2.n(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
  }

  private AccountApplicationSuccessfulBinding(Object bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.actionButton = (AppCompatButton) bindings[1];
    this.applicationRefText = (AppCompatTextView) bindings[2];
    this.appliedAtText = (AppCompatTextView) bindings[3];
    this.boaAddressText = (AppCompatTextView) bindings[4];
    this.boaContactsText = (AppCompatTextView) bindings[5];
    this.nominatedBoaText = (AppCompatTextView) bindings[6];
    this.productText = (AppCompatTextView) bindings[7];
    this.reminderText = (AppCompatTextView) bindings[8];
    setRootTag(root);
    l();
  }

  /** Inflates layout/account_application_successful; with attachToParent the root is added to parent. */
  public static AccountApplicationSuccessfulBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_application_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountApplicationSuccessfulBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountApplicationSuccessfulBinding bind(View view) {
    return new AccountApplicationSuccessfulBinding(null, view);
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
