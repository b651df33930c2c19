/*
 * Click handler that forwards its bill group to the adapter listener's onGroupClick and then
 * refreshes all rows.
 */
package app.billers;

import android.view.View;

import com.garvanix.android.models.BillGroup;

public final class BillGroupSelectListener implements View.OnClickListener {
    public final BillerGroupAdapter adapter;
    public final BillGroup billGroup;

    public BillGroupSelectListener(BillerGroupAdapter adapter, BillGroup billGroup) {
        this.adapter = adapter;
        this.billGroup = billGroup;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onGroupClick(billGroup);
        // Runs after the callback so the rebind sees the updated state.
        adapter.notifyDataSetChanged();
    }
}
