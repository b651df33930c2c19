/*
 * Click handler bound to one biller row that reports that biller to the adapter's callback for
 * deletion.
 */
package app.payments2;

import android.view.View;

import com.garvanix.android.models.Biller;

public final class BillerRemoveClickListener implements View.OnClickListener
{
    public final BillerAdapter adapter;
    public final Biller biller;

    public BillerRemoveClickListener(BillerAdapter adapter, Biller biller)
    {
        this.adapter = adapter;
        this.biller = biller;
    }

    @Override
    public void onClick(View view)
    {
        adapter.getOnBillerSelectCallback().onBillerDelete(biller);
        // Runs after the callback, so any change the callback made to the data shows in every row.
        adapter.notifyDataSetChanged();
    }
}
