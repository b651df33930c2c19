/*
 * Click handler bound to one scheduled transfer that reports it as removed through the
 * ScheduledBillAdapter's callback. Unlike ScheduledTransferRemoveClickListener, it does not call
 * notifyDataSetChanged afterwards.
 */
package app.payments2;

import android.view.View;

import com.garvanix.android.models.ScheduledTransferData;

public final class ScheduledTransferDeleteClickListener implements View.OnClickListener
{
    public final ScheduledBillAdapter adapter;
    public final ScheduledTransferData transfer;

    public ScheduledTransferDeleteClickListener(ScheduledBillAdapter adapter, ScheduledTransferData transfer)
    {
        this.adapter = adapter;
        this.transfer = transfer;
    }

    @Override
    public void onClick(View view)
    {
        adapter.getOnTransferSelectCallback().onItemRemoved(transfer);
    }
}
