/*
 * Keeps final references to a primary button, a secondary button and a message text view, filled
 * once by the constructor, so code that owns the layout can reach these three children without
 * looking them up.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionButtonsHolder {
   public final AppCompatButton primaryButton;
   public final AppCompatTextView messageView;
   public final AppCompatButton secondaryButton;

   public ActionButtonsHolder(ConstraintLayout layout, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatTextView messageView) {
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.messageView = messageView;
   }
}
