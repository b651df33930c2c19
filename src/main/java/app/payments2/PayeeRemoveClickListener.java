/*
 * Click handler bound to one payee row that reports that payee to the adapter's callback for
 * deletion.
 */
package app.payments2;

import android.view.View;

import com.garvanix.android.models.PayeeData;

public final class PayeeRemoveClickListener implements View.OnClickListener
{
    public final PayeeAdapter adapter;
    public final PayeeData payee;

    public PayeeRemoveClickListener(PayeeAdapter adapter, PayeeData payee)
    {
        this.adapter = adapter;
        this.payee = payee;
    }

    @Override
    public void onClick(View view)
    {
        adapter.getOnPayeeSelectCallback().onPayeeDelete(payee);
        // Runs after the callback, so any change the callback made to the data shows in every row.
        adapter.notifyDataSetChanged();
    }
}
