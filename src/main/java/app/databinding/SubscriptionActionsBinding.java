package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import app.mfa3.AuthViewModel;

/**
 * Holds both buttons, the fragment container, the title and subtitle views, and the current
 * AuthViewModel; subclasses define setViewModel.
 */
public abstract class SubscriptionActionsBinding extends f1.g_2 {
   public final FragmentContainerView fragmentContainer;
   public final AppCompatButton primaryButton;
   public final AppCompatButton secondaryButton;
   public final AppCompatTextView subtitleView;
   public final AppCompatTextView titleView;
   public AuthViewModel viewModel;

   public SubscriptionActionsBinding(f1.d_2 bindingComponent, View view, AppCompatButton primaryButton, AppCompatButton secondaryButton, FragmentContainerView fragmentContainer, AppCompatTextView titleView, AppCompatTextView subtitleView) {
      super(bindingComponent, view, 1);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.fragmentContainer = fragmentContainer;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   public abstract void setViewModel(AuthViewModel viewModel);
}
