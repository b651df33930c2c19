/*
 * Click handler tied to one redemption entry: on a click it hands the entry to the adapter's
 * selection callback, then calls notifyDataSetChanged so that all visible rows rebind and show the
 * new selection.
 */
package app.listing;

import android.view.View;

import com.garvanix.android.models.RedemptionCOPData;

public final class RedemptionClickListener implements View.OnClickListener {
    public final RedemptionAdapter adapter;

    public final RedemptionCOPData redemption;

    @Override
    public final void onClick(View view) {
        this.adapter.getSelectCallback().onRedemptionSelected(this.redemption);
        this.adapter.notifyDataSetChanged();
    }

    public RedemptionClickListener(RedemptionAdapter redemptionAdapter, RedemptionCOPData redemptionCOPData) {
        this.adapter = redemptionAdapter;
        this.redemption = redemptionCOPData;
    }
}
