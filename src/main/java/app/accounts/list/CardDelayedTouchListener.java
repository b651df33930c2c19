/*
 * Gives a credit-card item press feedback through its bound content frame and sends the tap
 * through a DispatchRunnable of kind 0. ACTION_DOWN shrinks the frame to 0.9, ACTION_CANCEL
 * restores it to full size with no tap, and ACTION_UP posts the dispatch to the main looper 150 ms
 * later, where it calls the adapter's item listener with this card.
 */
package app.accounts.list;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.garvanix.android.models.CardAccountData;

import app.databinding.ListItemBinding2;

public final class CardDelayedTouchListener implements View.OnTouchListener {

    public final ListItemBinding2 holder;
    public final CreditCardAdapter owner;
    public final CardAccountData card;

    public CardDelayedTouchListener(ListItemBinding2 listItemBinding2, CreditCardAdapter creditCardAdapter, CardAccountData cardAccountData) {
        holder = listItemBinding2;
        owner = creditCardAdapter;
        this.card = cardAccountData;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();

        // 0: ACTION_DOWN, 1: ACTION_UP, 3: ACTION_CANCEL
        if (action != 0) {
            if (action != 1) {
                if (action != 3) {
                    // Other actions are consumed and leave the frame as it is.
                    return true;
                }

                holder.contentFrame.animate().scaleX(1f).scaleY(1f);
                return true;
            }

            holder.contentFrame.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200L);
            (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable(0, card, owner), 150L);
            return true;
        }

        holder.contentFrame.animate().scaleX(0.9f).scaleY(0.9f);
        return true;
    }
}
