/*
 * Click handler for a sending-mode row: it records the clicked row as the adapter's selection,
 * reports the mode to the adapter's listener and refreshes the whole list.
 */
package app.cardless.bank;

import android.view.View;

import com.garvanix.android.models.SendingModeData;

public final class SendingModeClickListener implements View.OnClickListener {
    public final SendingModeAdapter adapter;
    public final SendingModeAdapter.SendingModeViewHolder holder;
    public final SendingModeData sendingModeData;

    public SendingModeClickListener(SendingModeAdapter sendingModeAdapter, SendingModeAdapter.SendingModeViewHolder sendingModeViewHolder, SendingModeData sendingModeData) {
        this.adapter = sendingModeAdapter;
        this.holder = sendingModeViewHolder;
        this.sendingModeData = sendingModeData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reads the position from the holder when clicked, not at construction, so it reflects
        // where the row sits now.
        int adapterPosition = this.holder.getAdapterPosition();
        this.adapter.selectedPosition = adapterPosition;
        this.adapter.listener.onSendingModeSelected(this.sendingModeData);
        // Runs after selectedPosition is updated and the listener is called, so every row is
        // rebound with the new selection already in place.
        this.adapter.notifyDataSetChanged();
    }
}
