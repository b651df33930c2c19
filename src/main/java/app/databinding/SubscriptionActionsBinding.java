/*
 * Abstract base for a binding with a fragment container, two buttons and title and subtitle text.
 * It also finds a progress bar and two further buttons by id under the root view, and leaves an
 * AuthViewModel field for a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import app.mfa3.AuthViewModel;
import com.garvanix.android.R;
import android.widget.ProgressBar;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class SubscriptionActionsBinding extends f1.g_2 {
   public final FragmentContainerView fragmentContainer;
   public final AppCompatButton primaryButton;
   public final AppCompatButton secondaryButton;
   public final AppCompatTextView subtitleView;
   public final AppCompatTextView titleView;
   public final ProgressBar progressView;
   public final AppCompatButton btnAccept;
   public final AppCompatButton btnReject;
   public AuthViewModel viewModel;

   public SubscriptionActionsBinding(f1.d_2 bindingComponent, View view, AppCompatButton primaryButton, AppCompatButton secondaryButton, FragmentContainerView fragmentContainer, AppCompatTextView titleView, AppCompatTextView subtitleView) {
      super(bindingComponent, view, 1);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.fragmentContainer = fragmentContainer;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      // findViewById returns null when the inflated layout has no view with that id, so these
      // three fields can be null and callers must check them.
      this.progressView = view.findViewById(R.id.progressView);
      this.btnAccept = view.findViewById(R.id.btnAccept);
      this.btnReject = view.findViewById(R.id.btnReject);
   }

   public abstract void setViewModel(AuthViewModel viewModel);
}
