/*
 * Passes an account chosen in the account adapter on to the saved pay-via-QR activity's
 * setAccount.
 */
package app.payqr;

import app.accounts.ui.AccountAdapter;

import com.garvanix.android.models.Account;
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity;

public final class AccountSetter implements AccountAdapter.AccountSelectListener {
    public final SavedPaymentsViaQRActivity activity;

    public AccountSetter(SavedPaymentsViaQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAccountSelected(Account account) {
        this.activity.setAccount(account);
    }
}
