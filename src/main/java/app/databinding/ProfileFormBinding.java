/*
 * Abstract base for an onboarding form binding. Seven views arrive through the constructor, and
 * three more text views are looked up by id under the root view. The view model is left mutable
 * for setViewModel in a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import account.onboarding.OnboardingViewModel;

import carbon.widget.FrameLayout;
import com.garvanix.android.R;

public abstract class ProfileFormBinding extends f1.g_2 {
   public final AppCompatButton button;
   public final FrameLayout frameLayout;
   public final AppCompatImageView imageView;
   public final RecyclerView recyclerView;
   public final AppCompatTextView subtitleView;
   public final AppCompatTextView titleView;
   public final AppCompatTextView captionView;
   public final AppCompatTextView footerView;
   public final AppCompatTextView lblAccountName;
   public final AppCompatTextView lblAccountContent;
   /**
    * Null until a subclass's setViewModel assigns it.
    */
   public OnboardingViewModel viewModel;

   public ProfileFormBinding(f1.d_2 bindingComponent, View view, AppCompatButton button, AppCompatTextView titleView, AppCompatTextView subtitleView, RecyclerView recyclerView, FrameLayout frameLayout, AppCompatImageView imageView, AppCompatTextView captionView) {
      super(bindingComponent, view, 0);
      this.button = button;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.recyclerView = recyclerView;
      this.frameLayout = frameLayout;
      this.imageView = imageView;
      this.captionView = captionView;
      // findViewById returns null when no descendant carries the id, so these three fields may be
      // null and need a check before use.
      this.footerView = view.findViewById(R.id.footerView);
      this.lblAccountName = view.findViewById(R.id.lblAccountName);
      this.lblAccountContent = view.findViewById(R.id.lblAccountContent);
   }

   public abstract void setViewModel(OnboardingViewModel viewModel);
}
