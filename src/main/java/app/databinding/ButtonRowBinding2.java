/*
 * Holds the two buttons and the label of one row as final fields; the constructor receives the
 * row's ConstraintLayout root but keeps only the three child views it is given.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonRowBinding2 {

   public final AppCompatButton firstButton;
   public final AppCompatButton secondButton;
   public final AppCompatTextView label;

   public ButtonRowBinding2(ConstraintLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatTextView label) {
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.label = label;
   }
}
