/*
 * Drives press feedback for a credit-card item and delivers its tap through a CardActionRunnable.
 * The bound content frame shrinks to 0.9 on ACTION_DOWN and is reset to 1 on ACTION_CANCEL, which
 * sends no tap; on ACTION_UP a CardActionRunnable holding this adapter and card is posted to the
 * main looper with a 150 ms delay.
 */
package app.accounts.list;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.garvanix.android.models.CardAccountData;

import app.databinding.ListItemBinding2;

public final class CardTouchListener implements View.OnTouchListener {

    public final ListItemBinding2 holder;
    public final CreditCardAdapter owner;
    public final CardAccountData card;

    public CardTouchListener(ListItemBinding2 listItemBinding2, CreditCardAdapter creditCardAdapter, CardAccountData cardAccountData) {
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
                    return true;
                }

                holder.contentFrame.animate().scaleX(1f).scaleY(1f);
                return true;
            }

            holder.contentFrame.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200L);
            (new Handler(Looper.getMainLooper())).postDelayed(new CardActionRunnable(owner, card), 150L);
            return true;
        }

        holder.contentFrame.animate().scaleX(0.9f).scaleY(0.9f);
        return true;
    }
}
