/*
 * Abstract binding holding two buttons, a text view and a progress bar, with an
 * OnboardingViewModel slot that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingComponent;
import binding.ViewBinding;
import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;

public abstract class ProgressButtonBinding4 extends ViewBinding {
    public final AppCompatButton button1;
    public final AppCompatButton button2;
    public final ProgressBar progressBar;
    public final AppCompatTextView text;
    public final AppCompatTextView messageText;
    public OnboardingViewModel mViewModel;

    public ProgressButtonBinding4(BindingComponent bindingComponent, View root, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView, ProgressBar progressBar2) {
        super(bindingComponent, root, 1);
        this.button1 = appCompatButton;
        this.button2 = appCompatButton2;
        this.text = appCompatTextView;
        this.progressBar = progressBar2;
        // messageText is not a constructor argument but is looked up under root, so it is null
        // when the inflated layout lacks that id.
        this.messageText = root.findViewById(R.id.messageText);
    }

    public abstract void setViewModel(OnboardingViewModel model);

  /** The value last given to setViewModel. */
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }
}
