package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

/**
 * The add-payee screen's bank section (SavedPayeesAddBinding.content): the chosen bank's row and text, the
 * bank list and its dropdown, the sending modes, the bank logo and the fee, note and hint lines.
 */
public final class SavedPayeesAddContentBinding {
    public final LinearLayoutCompat selectedBankView;
    public final AppCompatTextView selectedBankText;
    public final RecyclerView fullBankList;
    public final LinearLayoutCompat sendingModeView;
    public final LinearLayoutCompat bankDropdown;
    public final AppCompatImageView bankLogo;
    public final AppCompatTextView feeInfo;
    public final AppCompatTextView noteView;
    public final AppCompatTextView hintView;

    public SavedPayeesAddContentBinding(LinearLayoutCompat selectedBankView, AppCompatTextView selectedBankText, RecyclerView fullBankList, LinearLayoutCompat sendingModeView, LinearLayoutCompat bankDropdown, AppCompatImageView bankLogo, AppCompatTextView feeInfo, AppCompatTextView noteView, AppCompatTextView hintView) {
        this.selectedBankView = selectedBankView;
        this.selectedBankText = selectedBankText;
        this.fullBankList = fullBankList;
        this.sendingModeView = sendingModeView;
        this.bankDropdown = bankDropdown;
        this.bankLogo = bankLogo;
        this.feeInfo = feeInfo;
        this.noteView = noteView;
        this.hintView = hintView;
    }

    public static SavedPayeesAddContentBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.selectedBankView;
        LinearLayoutCompat selectedBankView = ViewFinder.findChildView(id, view);
        if (selectedBankView == null) {
            throw missingView(view, id);
        }
        id = R.id.selectedBankText;
        AppCompatTextView selectedBankText = ViewFinder.findChildView(id, view);
        if (selectedBankText == null) {
            throw missingView(view, id);
        }
        id = R.id.fullBankList;
        RecyclerView fullBankList = ViewFinder.findChildView(id, view);
        if (fullBankList == null) {
            throw missingView(view, id);
        }
        id = R.id.sendingModeView;
        LinearLayoutCompat sendingModeView = ViewFinder.findChildView(id, view);
        if (sendingModeView == null) {
            throw missingView(view, id);
        }
        id = R.id.bankDropdown;
        LinearLayoutCompat bankDropdown = ViewFinder.findChildView(id, view);
        if (bankDropdown == null) {
            throw missingView(view, id);
        }
        id = R.id.bankLogo;
        AppCompatImageView bankLogo = ViewFinder.findChildView(id, view);
        if (bankLogo == null) {
            throw missingView(view, id);
        }
        id = R.id.feeInfo;
        AppCompatTextView feeInfo = ViewFinder.findChildView(id, view);
        if (feeInfo == null) {
            throw missingView(view, id);
        }
        id = R.id.noteView;
        AppCompatTextView noteView = ViewFinder.findChildView(id, view);
        if (noteView == null) {
            throw missingView(view, id);
        }
        id = R.id.hintView;
        AppCompatTextView hintView = ViewFinder.findChildView(id, view);
        if (hintView == null) {
            throw missingView(view, id);
        }
        return new SavedPayeesAddContentBinding(selectedBankView, selectedBankText, fullBankList, sendingModeView, bankDropdown, bankLogo, feeInfo, noteView, hintView);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
