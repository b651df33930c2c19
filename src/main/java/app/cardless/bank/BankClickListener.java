/*
 * Click handler bound to one bank row; it forwards that row's BankData to the listener held by the
 * adapter.
 */
package app.cardless.bank;

import android.view.View;

import com.garvanix.android.models.BankData;

public final class BankClickListener implements View.OnClickListener {
    public final BankListAdapter adapter;
    public final BankData bankData;

    public BankClickListener(BankListAdapter bankListAdapter, BankData bankData) {
        this.adapter = bankListAdapter;
        this.bankData = bankData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is looked up when the click happens, not when the handler is created, so
        // the adapter's current listener is the one called.
        this.adapter.getListener().onBankClick(this.bankData);
    }
}
