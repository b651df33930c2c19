package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

/**
 * The fund-transfer content's own-account fields: account, name and description inputs with their labels.
 */
public final class AccountFieldsBinding {
    public final AppCompatTextView labelSourceAccountNumber;
    public final AppCompatEditText accountField;
    public final AppCompatTextView accountHint;
    public final AppCompatEditText nameField;
    public final AppCompatTextView lblBranch;
    public final AppCompatEditText descField;

    public AccountFieldsBinding(AppCompatTextView labelSourceAccountNumber, AppCompatEditText accountField, AppCompatTextView accountHint, AppCompatEditText nameField, AppCompatTextView lblBranch, AppCompatEditText descField) {
        this.labelSourceAccountNumber = labelSourceAccountNumber;
        this.accountField = accountField;
        this.accountHint = accountHint;
        this.nameField = nameField;
        this.lblBranch = lblBranch;
        this.descField = descField;
    }

    public static AccountFieldsBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.labelSourceAccountNumber;
        AppCompatTextView labelSourceAccountNumber = ViewFinder.findChildView(id, view);
        if (labelSourceAccountNumber == null) {
            throw missingView(view, id);
        }
        id = R.id.accountField;
        AppCompatEditText accountField = ViewFinder.findChildView(id, view);
        if (accountField == null) {
            throw missingView(view, id);
        }
        id = R.id.accountHint;
        AppCompatTextView accountHint = ViewFinder.findChildView(id, view);
        if (accountHint == null) {
            throw missingView(view, id);
        }
        id = R.id.nameField;
        AppCompatEditText nameField = ViewFinder.findChildView(id, view);
        if (nameField == null) {
            throw missingView(view, id);
        }
        id = R.id.lblBranch;
        AppCompatTextView lblBranch = ViewFinder.findChildView(id, view);
        if (lblBranch == null) {
            throw missingView(view, id);
        }
        id = R.id.descField;
        AppCompatEditText descField = ViewFinder.findChildView(id, view);
        if (descField == null) {
            throw missingView(view, id);
        }
        return new AccountFieldsBinding(labelSourceAccountNumber, accountField, accountHint, nameField, lblBranch, descField);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
