/*
 * Click handler for a payee row that passes the payee to the adapter's callback, then marks this
 * row selected and redraws the list.
 */
package payee;

import android.view.View;

import com.garvanix.android.models.PayeeData;

public final class PayeeClickListener implements View.OnClickListener {
	public final PayeeListAdapter adapter;
	public final PayeeData payee;
	public final PayeeListAdapter.PayeeViewHolder holder;

	public PayeeClickListener(PayeeListAdapter adapter, PayeeData payee, PayeeListAdapter.PayeeViewHolder holder) {
		this.adapter = adapter;
		this.payee = payee;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		adapter.getOnPayeeClick().invoke(payee);
		// The position is read at click time, so it matches the row's current place;
		// notifyDataSetChanged rebinds every row to show the new selection.
		adapter.selectedPosition = holder.getAdapterPosition();
		adapter.notifyDataSetChanged();
	}
}
