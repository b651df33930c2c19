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
        // Uses selectCallback, not callback. Every row rebinds after the selection.
        adapter.selectCallback.onSelected(details);
        adapter.notifyDataSetChanged();
    }
}
