/*
 * Click handler that passes its bill group to the adapter's accountLocation callback and then has
 * the adapter rebind every row.
 */
package app.billers;

import android.view.View;

import com.garvanix.android.models.BillGroup;

public final class BillGroupClickListener implements View.OnClickListener {
    public final BillGroupAdapter adapter;
    public final BillGroup billGroup;

    public BillGroupClickListener(BillGroupAdapter adapter, BillGroup billGroup) {
        this.adapter = adapter;
        this.billGroup = billGroup;
    }

    @Override
    public final void onClick(View view) {
        adapter.accountLocation.onBillGroupClick(billGroup);
        // The refresh comes after the callback so the rebound rows reflect any state the callback
        // changed.
        adapter.notifyDataSetChanged();
    }
}
