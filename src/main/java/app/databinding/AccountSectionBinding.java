package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

/**
 * The fund-transfer form's destination account: the bank selector and the account number, typed twice.
 */
public final class AccountSectionBinding {
    public final View bankSelector;
    public final AppCompatEditText accountNumberInput;
    public final AppCompatEditText accountNumberConfirm;

    public AccountSectionBinding(View bankSelector, AppCompatEditText accountNumberInput, AppCompatEditText accountNumberConfirm) {
        this.bankSelector = bankSelector;
        this.accountNumberInput = accountNumberInput;
        this.accountNumberConfirm = accountNumberConfirm;
    }

    public static AccountSectionBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.bankSelector;
        View bankSelector = ViewFinder.findChildView(id, view);
        if (bankSelector == null) {
            throw missingView(view, id);
        }
        id = R.id.accountNumberInput;
        AppCompatEditText accountNumberInput = ViewFinder.findChildView(id, view);
        if (accountNumberInput == null) {
            throw missingView(view, id);
        }
        id = R.id.accountNumberConfirm;
        AppCompatEditText accountNumberConfirm = ViewFinder.findChildView(id, view);
        if (accountNumberConfirm == null) {
            throw missingView(view, id);
        }
        return new AccountSectionBinding(bankSelector, accountNumberInput, accountNumberConfirm);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
