/*
 * Abstract binding whose subclass passes in two buttons, an image view and two text views. It
 * looks up subtitleText from the root by id, and leaves setting the AuthViewModel to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.mfa3.AuthViewModel;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;

public abstract class ImageActionsBinding extends g_2 {
   public final AppCompatImageView imageView;
   public final AppCompatButton leftButton;
   public final AppCompatTextView imageText;
   public final AppCompatButton rightButton;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public AuthViewModel viewModel;

   public ImageActionsBinding(d_2 component, View root, AppCompatButton leftButton, AppCompatButton rightButton, AppCompatImageView imageView, AppCompatTextView imageText, AppCompatTextView titleText) {
      super(component, root, 1);
      this.leftButton = leftButton;
      this.rightButton = rightButton;
      this.imageView = imageView;
      this.imageText = imageText;
      this.titleText = titleText;
      // Not a constructor parameter; findViewById returns null when the root has no view with this
      // id.
      this.subtitleText = root.findViewById(R.id.subtitleText);
   }

   public abstract void setViewModel(AuthViewModel viewModel);
}
