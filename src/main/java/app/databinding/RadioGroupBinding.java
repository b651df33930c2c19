/*
 * Abstract holder for a radio group with three radio buttons, two action buttons, a frame
 * container and a progress bar, together with the OnboardingViewModel they display. Besides
 * storing the views, it offers a static inflate entry point that fixes the layout and takes the
 * component from DataBindingUtil, so callers only choose the parent and whether to attach.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;

import account.onboarding.OnboardingViewModel;

public abstract class RadioGroupBinding extends f1.g_2 {
    public final AppCompatButton buttonFirst;
    public final AppCompatButton buttonSecond;
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RadioButton radioThree;
    public final RadioGroup radioGroup;
    // items for binding.
    public OnboardingViewModel item;

    public RadioGroupBinding(f1.d_2 component,
            View root,
            AppCompatButton buttonFirst,
            AppCompatButton buttonSecond,
            FrameLayout container,
            ProgressBar progressBar,

            RadioButton radioOne,
            RadioButton radioTwo,
            RadioButton radioThree, RadioGroup radioGroup) {
        super(component, root, 1);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.container = container;
        this.progressBar = progressBar;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioGroup = radioGroup;
    }

    public abstract void setItem(OnboardingViewModel vm);

  /** Inflates this binding's layout (2131624202) into root. */
  public static RadioGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded as given. The component is the process-wide default from
    // DataBindingUtil rather than a caller argument.
    return inflateInternal(inflater, 2131624202, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
