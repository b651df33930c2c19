/*
 * Abstract binding whose subclass passes in one edit text and four text views. It looks up
 * txtCOPNumber and txtCOPNumberError from the root by id, and leaves setting the
 * InvestmentViewModel to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.images.InvestmentViewModel;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;

public abstract class EditFieldsBinding extends g_2 {
   public final AppCompatEditText editText;
   public final AppCompatTextView fourthText;
   public final AppCompatTextView firstText;
   public final AppCompatTextView secondText;
   public final AppCompatTextView thirdText;
   public final AppCompatEditText txtCOPNumber;
   public final AppCompatTextView txtCOPNumberError;
   public InvestmentViewModel viewModel;

   public EditFieldsBinding(d_2 component, View root, AppCompatEditText editText, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
      super(component, root, 2);
      this.editText = editText;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      // These two are found through findViewById rather than passed in; findViewById returns null
      // if the root has no view with that id.
      this.txtCOPNumber = root.findViewById(R.id.txtCOPNumber);
      this.txtCOPNumberError = root.findViewById(R.id.txtCOPNumberError);
   }

   public abstract void setViewModel(InvestmentViewModel viewModel);
}
