/*
 * Row click handler for SRDS details. It passes the details object captured at construction to the
 * adapter's selection callback, then refreshes the full list.
 */
package adapters;

import android.view.View;

import com.garvanix.android.models.SRDSDetailsData;

public final class SrdsClickListener implements View.OnClickListener {

    public final SrdsDetailsAdapter adapter;
    public final SRDSDetailsData details;

    public SrdsClickListener(SrdsDetailsAdapter adapter, SRDSDetailsData details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        // Uses onFormsSelectCallback, not callback. Every row rebinds after the selection.
        adapter.getOnFormsSelectCallback().onSelected(details);
        adapter.notifyDataSetChanged();
    }
}
