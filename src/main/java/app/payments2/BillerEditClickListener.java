/*
 * Click handler bound to one biller row that hands that biller to the adapter's selection
 * callback; the list is not redrawn.
 */
package app.payments2;

import android.view.View;

import com.garvanix.android.models.Biller;

public final class BillerEditClickListener implements View.OnClickListener
{
    public final BillerAdapter adapter;
    public final Biller biller;

    public BillerEditClickListener(BillerAdapter adapter, Biller biller)
    {
        this.adapter = adapter;
        this.biller = biller;
    }

    @Override
    public void onClick(View view)
    {
        adapter.getOnBillerSelectCallback().onBillerSelected(biller);
    }
}
