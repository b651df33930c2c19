/*
 * Handles a tap on one saved biller row: it reports the biller to the adapter's selection
 * callback, records the row's position as selected and redraws the whole list.
 */
package app.biller.list;

import android.view.View;

import com.garvanix.android.models.Biller;

public final class BillerClickListener implements View.OnClickListener {
    public final SavedBillerAdapter adapter;
    public final Biller biller;
    public final SavedBillerAdapter.ViewHolder holder;

    public BillerClickListener(SavedBillerAdapter adapter, Biller biller, SavedBillerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.biller = biller;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        adapter.getOnBillerSelected().invoke(biller);
        // The position is read from the holder at click time, so it is the row's current place;
        // RecyclerView returns -1 here if the row has no position.
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.notifyDataSetChanged();
    }
}
