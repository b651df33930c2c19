/*
 * Row click handler for banking services. It first reports the clicked service to the owner's
 * listener, then marks the row as selected and redraws the list.
 */
package app.banking.adapters;

import android.view.View;

import com.garvanix.android.models.BankingServiceData;

public final class ServiceClickListener implements View.OnClickListener {
    public final BankingServiceAdapter adapter;
    public final BankingServiceData serviceData;
    public final BankingServiceAdapter.ServiceViewHolder holder;

    public ServiceClickListener(BankingServiceAdapter adapter, BankingServiceData serviceData, BankingServiceAdapter.ServiceViewHolder holder) {
        this.adapter = adapter;
        this.serviceData = serviceData;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.getCallback().owner.getServiceClickListener().invoke(serviceData);
        // The position is read from the holder at click time rather than captured at bind time, so
        // it stays correct for rows that have moved since binding.
        adapter.setSelectedPosition(holder.getAdapterPosition());
        // A full refresh makes every row rebind, so the previously selected row can drop its
        // selected look.
        adapter.notifyDataSetChanged();
    }
}
