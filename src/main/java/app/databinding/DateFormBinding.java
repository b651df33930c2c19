package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.garvanix.android.R;

import strings.StringTable;
import views.ViewFinder;

/**
 * The fund-transfer screen's date form (HomeScreenBinding2.form): the date input and its info line, the
 * destination, amount, merchant and note inputs that the confirm step reads, and the favorite section.
 */
public final class DateFormBinding {
    public final AppCompatEditText dateField;
    public final DateInfoBinding dateInfo;
    public final AppCompatEditText accountNameInput;
    public final AppCompatEditText accountNumberInput;
    public final AppCompatEditText amountInput;
    public final AppCompatEditText mobilePrefixInput;
    public final AppCompatEditText mobileNumberInput;
    public final AppCompatEditText customerLabelInput;
    public final AppCompatEditText loyaltyCardNumberInput;
    public final AppCompatEditText purposeInput;
    public final AppCompatEditText remarksInput;
    public final FavoriteSectionBinding favoriteSection;

    public DateFormBinding(AppCompatEditText dateField, DateInfoBinding dateInfo, AppCompatEditText accountNameInput, AppCompatEditText accountNumberInput, AppCompatEditText amountInput, AppCompatEditText mobilePrefixInput, AppCompatEditText mobileNumberInput, AppCompatEditText customerLabelInput, AppCompatEditText loyaltyCardNumberInput, AppCompatEditText purposeInput, AppCompatEditText remarksInput, FavoriteSectionBinding favoriteSection) {
        this.dateField = dateField;
        this.dateInfo = dateInfo;
        this.accountNameInput = accountNameInput;
        this.accountNumberInput = accountNumberInput;
        this.amountInput = amountInput;
        this.mobilePrefixInput = mobilePrefixInput;
        this.mobileNumberInput = mobileNumberInput;
        this.customerLabelInput = customerLabelInput;
        this.loyaltyCardNumberInput = loyaltyCardNumberInput;
        this.purposeInput = purposeInput;
        this.remarksInput = remarksInput;
        this.favoriteSection = favoriteSection;
    }

    public static DateFormBinding bind(View view) {
        // id always holds the id being looked up, so the exception names the missing child.
        int id = R.id.dateField;
        AppCompatEditText dateField = ViewFinder.findChildView(id, view);
        if (dateField == null) {
            throw missingView(view, id);
        }
        id = R.id.dateInfo;
        View dateInfoView = ViewFinder.findChildView(id, view);
        if (dateInfoView == null) {
            throw missingView(view, id);
        }
        DateInfoBinding dateInfo = DateInfoBinding.bind(dateInfoView);
        id = R.id.accountNameInput;
        AppCompatEditText accountNameInput = ViewFinder.findChildView(id, view);
        if (accountNameInput == null) {
            throw missingView(view, id);
        }
        id = R.id.accountNumberInput;
        AppCompatEditText accountNumberInput = ViewFinder.findChildView(id, view);
        if (accountNumberInput == null) {
            throw missingView(view, id);
        }
        id = R.id.amountInput;
        AppCompatEditText amountInput = ViewFinder.findChildView(id, view);
        if (amountInput == null) {
            throw missingView(view, id);
        }
        id = R.id.mobilePrefixInput;
        AppCompatEditText mobilePrefixInput = ViewFinder.findChildView(id, view);
        if (mobilePrefixInput == null) {
            throw missingView(view, id);
        }
        id = R.id.mobileNumberInput;
        AppCompatEditText mobileNumberInput = ViewFinder.findChildView(id, view);
        if (mobileNumberInput == null) {
            throw missingView(view, id);
        }
        id = R.id.customerLabelInput;
        AppCompatEditText customerLabelInput = ViewFinder.findChildView(id, view);
        if (customerLabelInput == null) {
            throw missingView(view, id);
        }
        id = R.id.loyaltyCardNumberInput;
        AppCompatEditText loyaltyCardNumberInput = ViewFinder.findChildView(id, view);
        if (loyaltyCardNumberInput == null) {
            throw missingView(view, id);
        }
        id = R.id.purposeInput;
        AppCompatEditText purposeInput = ViewFinder.findChildView(id, view);
        if (purposeInput == null) {
            throw missingView(view, id);
        }
        id = R.id.remarksInput;
        AppCompatEditText remarksInput = ViewFinder.findChildView(id, view);
        if (remarksInput == null) {
            throw missingView(view, id);
        }
        id = R.id.favoriteSection;
        View favoriteSectionView = ViewFinder.findChildView(id, view);
        if (favoriteSectionView == null) {
            throw missingView(view, id);
        }
        FavoriteSectionBinding favoriteSection = FavoriteSectionBinding.bind(favoriteSectionView);
        return new DateFormBinding(dateField, dateInfo, accountNameInput, accountNumberInput, amountInput, mobilePrefixInput, mobileNumberInput, customerLabelInput, loyaltyCardNumberInput, purposeInput, remarksInput, favoriteSection);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException(StringTable.get(36722).concat(view.getResources().getResourceName(id)));
    }
}
