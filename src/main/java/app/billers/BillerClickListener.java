/*
 * Click handler that forwards its biller to the adapter listener's onBillerClick; unlike the group
 * handlers, it does not refresh the adapter.
 */
package app.billers;

import android.view.View;

import com.garvanix.android.models.Biller;

public final class BillerClickListener implements View.OnClickListener {
    public final BillerListAdapter callback;
    public final Biller biller;

    public BillerClickListener(BillerListAdapter callback, Biller biller) {
        this.callback = callback;
        this.biller = biller;
    }

    @Override
    public final void onClick(View view) {
        callback.listener.onBillerClick(biller);
    }
}
