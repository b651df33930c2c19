/*
 * Row click handler for settlement accounts. It hands the captured account to the adapter's
 * onSettlementAccountModeSelectCallback, then refreshes the whole list with notifyDataSetChanged.
 */
package adapters;

import android.view.View;

import com.garvanix.android.models.SettlementAccountData;

public final class SettlementClickListener implements View.OnClickListener {

    public final SettlementAccountAdapter adapter;
    public final SettlementAccountData account;

    /**
     * The account argument comes before the adapter, unlike the order of the fields.
     */
    public SettlementClickListener(SettlementAccountData account, SettlementAccountAdapter adapter) {
        this.adapter = adapter;
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        adapter.onSettlementAccountModeSelectCallback.onSettlementAccountSelected(account);
        adapter.notifyDataSetChanged();
    }
}
