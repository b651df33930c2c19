/*
 * Click listener for the compact bank list. It records the chosen bank on the add-payee activity
 * and asks the view model to reload sending modes, but only if an account number has already been
 * typed.
 */
package app.payees.add;

import com.garvanix.android.models.BankData;
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2;
import app.cardless.bank.CompactBankAdapter;

public final class AddPayeeBankPickedCallback implements CompactBankAdapter.CompactBankClickListener {

    public final ManageSavedPayeesAddActivityV2 activity;

    public AddPayeeBankPickedCallback(ManageSavedPayeesAddActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onBankClick(BankData bankData) {


        activity.setSelectedBank(bankData);
        // If the account number is empty, only the selection is stored and nothing is reloaded.
        if (!activity.accountNumberText.isEmpty()) {
            activity.getViewModel().loadSendingModes(false);
        }
    }
}
