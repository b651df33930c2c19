/*
 * Abstract binding whose subclass supplies a RecyclerView, an image view and a title text. The
 * subclass also implements setViewModel for the OnboardingViewModel. The constructor stores the
 * views and passes 1 to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import account.onboarding.OnboardingViewModel;

import f1.d_2;
import f1.g_2;

public abstract class TitledListBinding extends g_2 {
   public final AppCompatImageView imageView;
   public final RecyclerView recyclerView;
   public final AppCompatTextView titleText;
   public OnboardingViewModel viewModel;

   public TitledListBinding(d_2 component, View root, RecyclerView recyclerView, AppCompatImageView imageView, AppCompatTextView titleText) {
      super(component, root, 1);
      this.recyclerView = recyclerView;
      this.imageView = imageView;
      this.titleText = titleText;
   }

   public abstract void setViewModel(OnboardingViewModel viewModel);
}
