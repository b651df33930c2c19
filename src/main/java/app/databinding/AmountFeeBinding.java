package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

/**
 * The fund-transfer form's amount and fee inputs.
 */
public final class AmountFeeBinding {
    public final AppCompatEditText amountInput;
    public final AppCompatEditText feeInput;

    public AmountFeeBinding(AppCompatEditText amountInput, AppCompatEditText feeInput) {
        this.amountInput = amountInput;
        this.feeInput = feeInput;
    }

    public static AmountFeeBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.amountInput;
        AppCompatEditText amountInput = ViewFinder.findChildView(id, view);
        if (amountInput == null) {
            throw missingView(view, id);
        }
        id = R.id.feeInput;
        AppCompatEditText feeInput = ViewFinder.findChildView(id, view);
        if (feeInput == null) {
            throw missingView(view, id);
        }
        return new AmountFeeBinding(amountInput, feeInput);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
