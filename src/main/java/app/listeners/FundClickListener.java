/*
 * Click handler for one fund row. It reports the row's FundData to the adapter's selection
 * callback, then refreshes every row.
 */
package app.listeners;

import android.view.View;

import com.garvanix.android.models.FundData;

public final class FundClickListener implements View.OnClickListener {

    public final FundListAdapter presenter;
    public final FundData fund;

    public FundClickListener(FundListAdapter presenter, FundData fund) {
        this.presenter = presenter;
        this.fund = fund;
    }

    @Override
    public final void onClick(View it) {
        presenter.getOnUitfSelectCallback().onFundSelected(fund);
        // Refreshing after the callback lets the rows rebind with any state that the callback
        // changed.
        presenter.notifyDataSetChanged();
    }
}
