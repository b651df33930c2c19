/*
 * Row click handler for the agreement list. It passes the agreement captured at construction to
 * the adapter's onFormsSelectCallback, then calls notifyDataSetChanged so every row rebinds, not
 * only the tapped one.
 */
package adapters;

import android.view.View;

import com.garvanix.android.models.AgreementDetailsData;

public final class AgreementClickListener implements View.OnClickListener {

    public final AgreementDetailsAdapter adapter;
    public final AgreementDetailsData agreement;

    public AgreementClickListener(AgreementDetailsAdapter adapter,
            AgreementDetailsData agreement) {
        this.adapter = adapter;
        this.agreement = agreement;
    }

    @Override
    public void onClick(View v) {
        adapter.onFormsSelectCallback.onAgreementSelected(agreement);
        adapter.notifyDataSetChanged();
    }
}
