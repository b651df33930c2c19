/*
 * Completes a fund tap: it notifies the adapter's item listener with the fund, asks the adapter to
 * rebind all rows, then animates the tapped row's frame back to full size over 200 ms.
 */
package app.accounts.list;

import com.garvanix.android.models.FundData;

public final class FundRunnable implements Runnable {

    public final FundAdapter adapter;
    public final FundData fund;
    public final FundAdapter.FundViewHolder holder;

    public FundRunnable(FundAdapter.FundViewHolder fundViewHolder, FundAdapter fundAdapter, FundData fundData) {
        this.adapter = fundAdapter;
        this.fund = fundData;
        this.holder = fundViewHolder;
    }

    @Override
    public final void run() {
        adapter.getListener().onItemClick(fund);
        adapter.notifyDataSetChanged();
        holder.binding.contentFrame.animate().scaleX(1f).scaleY(1f).setDuration(200L);
    }
}
