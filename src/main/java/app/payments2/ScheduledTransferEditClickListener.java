/*
 * Click handler bound to one scheduled transfer that hands it to the ScheduledTransferAdapter's
 * selection callback; the list is not redrawn.
 */
package app.payments2;

import android.view.View;

import com.garvanix.android.models.ScheduledTransferData;

public final class ScheduledTransferEditClickListener implements View.OnClickListener
{
    public final ScheduledTransferAdapter adapter;
    public final ScheduledTransferData transfer;

    public ScheduledTransferEditClickListener(ScheduledTransferAdapter adapter, ScheduledTransferData transfer)
    {
        this.adapter = adapter;
        this.transfer = transfer;
    }

    @Override
    public void onClick(View view)
    {
        adapter.getOnTransferSelectCallback().onItemSelected(transfer);
    }
}
