/*
 * Abstract base for an onboarding search form binding. It keeps two buttons, a card, a title, a
 * progress bar, a label, a hint and an autocomplete input as final fields set once in the
 * constructor. It also holds a mutable OnboardingViewModel field that a subclass fills through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import account.onboarding.OnboardingViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class SearchFormBinding extends f1.g_2 {
   public final AppCompatButton primaryButton;
   public final AppCompatButton secondaryButton;
   public final MaterialCardView cardView;
   public final AppCompatTextView titleView;
   public final ProgressBar progressBar;
   public final AppCompatTextView labelView;
   public final AppCompatTextView hintView;
   public final AppCompatAutoCompleteTextView inputField;
   public OnboardingViewModel viewModel;

   /**
    * Eight views are passed by position, including three text views and two buttons, so the order
    * must match the subclass call exactly.
    */
   public SearchFormBinding(f1.d_2 bindingComponent, View view, AppCompatButton primaryButton, AppCompatButton secondaryButton, MaterialCardView cardView, AppCompatTextView titleView, ProgressBar progressBar, AppCompatTextView labelView, AppCompatTextView hintView, AppCompatAutoCompleteTextView inputField) {
      super(bindingComponent, view, 1);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.cardView = cardView;
      this.titleView = titleView;
      this.progressBar = progressBar;
      this.labelView = labelView;
      this.hintView = hintView;
      this.inputField = inputField;
   }

   public abstract void setViewModel(OnboardingViewModel viewModel);
}
