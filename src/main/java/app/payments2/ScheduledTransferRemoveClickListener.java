/*
 * Click handler bound to one scheduled transfer that reports it as removed through the
 * ScheduledTransferAdapter's callback.
 */
package app.payments2;

import android.view.View;

import com.garvanix.android.models.ScheduledTransferData;

public final class ScheduledTransferRemoveClickListener implements View.OnClickListener
{
    public final ScheduledTransferAdapter adapter;
    public final ScheduledTransferData transfer;

    public ScheduledTransferRemoveClickListener(ScheduledTransferAdapter adapter, ScheduledTransferData transfer)
    {
        this.adapter = adapter;
        this.transfer = transfer;
    }

    @Override
    public void onClick(View view)
    {
        adapter.getOnTransferSelectCallback().onItemRemoved(transfer);
        // Runs after the callback, so any change the callback made to the data shows in every row.
        adapter.notifyDataSetChanged();
    }
}
