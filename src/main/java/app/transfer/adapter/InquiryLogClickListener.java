/*
 * Row click listener that reports the row's InquiryLogsData to the adapter's transfer-select
 * callback.
 */
package app.transfer.adapter;

import android.view.View;

import com.garvanix.android.models.InquiryLogsData;

public final class InquiryLogClickListener implements View.OnClickListener {

    public final TransferLogAdapter adapter;
    public final InquiryLogsData model;

    public InquiryLogClickListener(TransferLogAdapter adapter, InquiryLogsData model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        adapter.getOnTransferSelectCallback().onTransferSelected(model);
        // Runs after the callback so every row rebinds with whatever state the callback changed.
        adapter.notifyDataSetChanged();
    }
}
