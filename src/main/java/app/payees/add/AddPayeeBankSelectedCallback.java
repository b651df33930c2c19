/*
 * Click listener for the full bank list. It stores the picked bank on the add-payee activity and
 * triggers a sending-modes reload only when some account number text is already present.
 */
package app.payees.add;

import com.garvanix.android.models.BankData;
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2;
import app.cardless.bank.BankListAdapter;

public final class AddPayeeBankSelectedCallback implements BankListAdapter.BankClickListener {

    public final ManageSavedPayeesAddActivityV2 activity;

    public AddPayeeBankSelectedCallback(ManageSavedPayeesAddActivityV2 activity){
        this.activity = activity;
    }

    @Override
    public void onBankClick(BankData bankData) {
        activity.setSelectedBank(bankData);
        // An empty account number skips the reload, leaving just the bank selection updated.
        if(!activity.accountNumberText.isEmpty()) {
            activity.getViewModel().loadSendingModes(false);
        }
    }

}
