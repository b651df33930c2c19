/*
 * Abstract base binding for a layout with confirm and cancel buttons plus title and message text
 * views. Subclasses pass those four views in and implement setModel for the OnboardingViewModel
 * held in model, while lblPhotoContent1 is looked up from the root. The static inflate hands the
 * fragment_id_photo layout and the default component to inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import binding.BindingComponent;
import binding.ViewBinding;
import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;

public abstract class BaseButtonsBinding extends ViewBinding {
   public static final int defaultFlags = 0;

   public final AppCompatButton confirmButton;
   public final AppCompatButton cancelButton;
   public final AppCompatTextView titleView;
   public final AppCompatTextView messageView;
   public final AppCompatTextView lblPhotoContent1;
   public OnboardingViewModel model;

   public BaseButtonsBinding(BindingComponent bindable, View root, AppCompatButton confirmButton,
                                AppCompatButton cancelButton, AppCompatTextView titleView, AppCompatTextView messageView) {
      super(bindable, root, defaultFlags);
      this.confirmButton = confirmButton;
      this.cancelButton = cancelButton;
      this.titleView = titleView;
      this.messageView = messageView;
      // Looked up from root rather than passed in like the other views, so it is null when the
      // inflated root holds no view with that id.
      this.lblPhotoContent1 = root.findViewById(R.id.lblPhotoContent1);
   }

   public abstract void setModel(OnboardingViewModel model);

   /** Inflates layout/fragment_id_photo; the data-binding mapper builds the binding for its root tag. */
   public static BaseButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return inflateInternal(inflater, com.garvanix.android.R.layout.fragment_id_photo, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
