/*
 * Abstract binding for a screen with a progress bar, several buttons and four texts inside a
 * ConstraintLayout, along with an OnboardingViewModel slot that subclasses set through
 * setViewModel. Eight views come in through the constructor, and three more buttons are looked up
 * by id in the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;

public abstract class ProgressButtonsBinding3 extends f1.g_2 {

   public final AppCompatButton firstButton;
   public final AppCompatButton secondButton;
   public final ConstraintLayout container;
   public final ProgressBar progressBar;
   public final AppCompatTextView firstText;
   public final AppCompatTextView secondText;
   public final AppCompatTextView thirdText;
   public final AppCompatTextView fourthText;
   public final AppCompatButton btnNext;
   public final AppCompatButton btnUpgradeNow;
   public final AppCompatButton progressButton;
   public OnboardingViewModel viewModel;

   public ProgressButtonsBinding3(f1.d_2 component, View root, AppCompatButton firstButton,
                                  AppCompatButton secondButton, ConstraintLayout container, ProgressBar progressBar,
                                  AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
                                  AppCompatTextView fourthText) {
      super(component, root, 0);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.container = container;
      this.progressBar = progressBar;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      // btnNext, btnUpgradeNow and progressButton come from findViewById on the inflated root,
      // which returns null when no descendant carries the id. These three fields may therefore be
      // null, unlike the views the caller passes in.
      this.btnNext = root.findViewById(R.id.btnNext);
      this.btnUpgradeNow = root.findViewById(R.id.btnUpgradeNow);
      this.progressButton = root.findViewById(R.id.progressButton);
   }

   public abstract void setViewModel(OnboardingViewModel viewModel);
}
