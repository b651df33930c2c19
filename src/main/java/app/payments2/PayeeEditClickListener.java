/*
 * Click handler bound to one payee row that hands that payee to the adapter's selection callback;
 * the list is not redrawn.
 */
package app.payments2;

import android.view.View;

import com.garvanix.android.models.PayeeData;

public final class PayeeEditClickListener implements View.OnClickListener
{
    public final PayeeAdapter adapter;
    public final PayeeData payee;

    public PayeeEditClickListener(PayeeAdapter adapter, PayeeData payee)
    {
        this.adapter = adapter;
        this.payee = payee;
    }

    @Override
    public void onClick(View view)
    {
        adapter.getOnPayeeSelectCallback().onPayeeSelected(payee);
    }
}
