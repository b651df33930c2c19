/*
 * Abstract binding holding two buttons and title and message text views supplied by a subclass,
 * which also implements setViewModel for the OnboardingViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import account.onboarding.OnboardingViewModel;

import f1.d_2;
import f1.g_2;

public abstract class TwoButtonsBinding extends g_2 {
   public static final int NO_VALUE = 0;
   public final AppCompatButton leftButton;
   public final AppCompatButton rightButton;
   public final AppCompatTextView messageText;
   public final AppCompatTextView titleText;
   public OnboardingViewModel viewModel;

   public TwoButtonsBinding(d_2 component, View root, AppCompatButton leftButton, AppCompatButton rightButton, AppCompatTextView titleText, AppCompatTextView messageText) {
      // Passes 0 to the superclass, unlike the bindings above, which pass 1 or 2.
      super(component, root, 0);
      this.leftButton = leftButton;
      this.rightButton = rightButton;
      this.titleText = titleText;
      this.messageText = messageText;
   }

   public abstract void setViewModel(OnboardingViewModel viewModel);
}
