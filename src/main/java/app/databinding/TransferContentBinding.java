package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

/**
 * The fund-transfer screen's content (HomeScreenBinding2.layoutContent): account fields, date, bank list, payee list,
 * hints and the input fields with their error texts.
 */
public final class TransferContentBinding {
    public final AccountFieldsBinding layoutAccountFields;
    public final AppCompatEditText dateField;
    public final LinearLayoutCompat linearLayout;
    public final BankListBinding layoutBankList;
    public final RecyclerView listPayee;
    public final AppCompatTextView hintUbp;
    public final AppCompatTextView instaPayHint;
    public final AppCompatEditText maskedField;
    public final AppCompatTextView maskedError;
    public final AppCompatEditText amountField;
    public final AppCompatTextView amountError;
    public final AppCompatEditText receiverField;
    public final AppCompatTextView receiverError;
    public final AppCompatEditText otherField;
    public final AppCompatTextView otherError;

    public TransferContentBinding(AccountFieldsBinding layoutAccountFields, AppCompatEditText dateField, LinearLayoutCompat linearLayout, BankListBinding layoutBankList, RecyclerView listPayee, AppCompatTextView hintUbp, AppCompatTextView instaPayHint, AppCompatEditText maskedField, AppCompatTextView maskedError, AppCompatEditText amountField, AppCompatTextView amountError, AppCompatEditText receiverField, AppCompatTextView receiverError, AppCompatEditText otherField, AppCompatTextView otherError) {
        this.layoutAccountFields = layoutAccountFields;
        this.dateField = dateField;
        this.linearLayout = linearLayout;
        this.layoutBankList = layoutBankList;
        this.listPayee = listPayee;
        this.hintUbp = hintUbp;
        this.instaPayHint = instaPayHint;
        this.maskedField = maskedField;
        this.maskedError = maskedError;
        this.amountField = amountField;
        this.amountError = amountError;
        this.receiverField = receiverField;
        this.receiverError = receiverError;
        this.otherField = otherField;
        this.otherError = otherError;
    }

    public static TransferContentBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.layoutAccountFields;
        View layoutAccountFieldsView = ViewFinder.findChildView(id, view);
        if (layoutAccountFieldsView == null) {
            throw missingView(view, id);
        }
        AccountFieldsBinding layoutAccountFields = AccountFieldsBinding.bind(layoutAccountFieldsView);
        id = R.id.dateField;
        AppCompatEditText dateField = ViewFinder.findChildView(id, view);
        if (dateField == null) {
            throw missingView(view, id);
        }
        id = R.id.linearLayout;
        LinearLayoutCompat linearLayout = ViewFinder.findChildView(id, view);
        if (linearLayout == null) {
            throw missingView(view, id);
        }
        id = R.id.layoutBankList;
        View layoutBankListView = ViewFinder.findChildView(id, view);
        if (layoutBankListView == null) {
            throw missingView(view, id);
        }
        BankListBinding layoutBankList = BankListBinding.bind(layoutBankListView);
        id = R.id.listPayee;
        RecyclerView listPayee = ViewFinder.findChildView(id, view);
        if (listPayee == null) {
            throw missingView(view, id);
        }
        id = R.id.hintUbp;
        AppCompatTextView hintUbp = ViewFinder.findChildView(id, view);
        if (hintUbp == null) {
            throw missingView(view, id);
        }
        id = R.id.instaPayHint;
        AppCompatTextView instaPayHint = ViewFinder.findChildView(id, view);
        if (instaPayHint == null) {
            throw missingView(view, id);
        }
        id = R.id.maskedField;
        AppCompatEditText maskedField = ViewFinder.findChildView(id, view);
        if (maskedField == null) {
            throw missingView(view, id);
        }
        id = R.id.maskedError;
        AppCompatTextView maskedError = ViewFinder.findChildView(id, view);
        if (maskedError == null) {
            throw missingView(view, id);
        }
        id = R.id.amountField;
        AppCompatEditText amountField = ViewFinder.findChildView(id, view);
        if (amountField == null) {
            throw missingView(view, id);
        }
        id = R.id.amountError;
        AppCompatTextView amountError = ViewFinder.findChildView(id, view);
        if (amountError == null) {
            throw missingView(view, id);
        }
        id = R.id.receiverField;
        AppCompatEditText receiverField = ViewFinder.findChildView(id, view);
        if (receiverField == null) {
            throw missingView(view, id);
        }
        id = R.id.receiverError;
        AppCompatTextView receiverError = ViewFinder.findChildView(id, view);
        if (receiverError == null) {
            throw missingView(view, id);
        }
        id = R.id.otherField;
        AppCompatEditText otherField = ViewFinder.findChildView(id, view);
        if (otherField == null) {
            throw missingView(view, id);
        }
        id = R.id.otherError;
        AppCompatTextView otherError = ViewFinder.findChildView(id, view);
        if (otherError == null) {
            throw missingView(view, id);
        }
        return new TransferContentBinding(layoutAccountFields, dateField, linearLayout, layoutBankList, listPayee, hintUbp, instaPayHint, maskedField, maskedError, amountField, amountError, receiverField, receiverError, otherField, otherError);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
