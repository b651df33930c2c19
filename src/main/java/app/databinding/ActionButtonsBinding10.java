/*
 * Abstract binding that keeps references to the buttons, container and texts of one screen, along
 * with an ObveTraViewModel slot that a subclass fills through setViewModel. Six views arrive
 * through the constructor, and five more are looked up by id in the root view. The static inflate
 * helper builds an instance from the fragment_transfer_info layout with the default component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.transfer.viewmodel.ObveTraViewModel;
import com.garvanix.android.R;

public abstract class ActionButtonsBinding10 extends f1.g_2 {

   public final AppCompatButton actionButton;
   public final ConstraintLayout container;
   public final AppCompatTextView firstText;
   public final AppCompatTextView secondText;
   public final AppCompatTextView thirdText;
   public final AppCompatTextView fourthText;
   public final AppCompatTextView titleText;
   public final AppCompatTextView primaryText;
   public final AppCompatTextView secondaryText;
   public final AppCompatTextView subtitleText;
   public final AppCompatButton btnConfirm;
   public ObveTraViewModel viewModel;

   public ActionButtonsBinding10(f1.d_2 component, View root, AppCompatButton actionButton, ConstraintLayout container, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
      super(component, root, 1);
      this.actionButton = actionButton;
      this.container = container;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      // These five views are found by id in the inflated tree instead of being passed in.
      // findViewById returns null when no descendant of root carries that id, so any of these
      // fields may be null and callers should check before using them.
      this.titleText = root.findViewById(R.id.titleText);
      this.primaryText = root.findViewById(R.id.primaryText);
      this.secondaryText = root.findViewById(R.id.secondaryText);
      this.subtitleText = root.findViewById(R.id.subtitleText);
      this.btnConfirm = root.findViewById(R.id.btnConfirm);
   }

   public abstract void setViewModel(ObveTraViewModel viewModel);

   /** Inflates layout/fragment_transfer_info; the data-binding mapper builds the binding for its root tag. */
   public static ActionButtonsBinding10 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return inflateInternal(inflater, com.garvanix.android.R.layout.fragment_transfer_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
