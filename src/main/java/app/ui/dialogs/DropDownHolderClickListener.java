/*
 * Forwards a click on a drop-down holder's view to the listener, passing the holder's adapter
 * position and its item view. The position is read at click time, not when the listener is built.
 */
package app.ui.dialogs;

import android.view.View;

import carbon.widget.DropDown;

import adapter.ItemClickListener;

public final class DropDownHolderClickListener implements View.OnClickListener {
    public final DropDown.e_2 holder;
    public final DropDown.d_2 listener;

    public DropDownHolderClickListener(DropDown.d_2 listener, DropDown.e_2 holder) {
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ItemClickListener listener = this.listener;
        listener.onItemClick(holder.getAdapterPosition(), holder.itemView);
    }
}
