/*
 * Gives an account card press feedback and fires its click after release. ACTION_DOWN shrinks the
 * card to 90 percent, ACTION_CANCEL restores full size without a click, and ACTION_UP restores
 * size over 200 ms and posts an AccountClickRunnable to the main looper 150 ms later, so the click
 * arrives while the card is still growing back.
 */
package app.accounts.list;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.garvanix.android.models.Account;

import ui.checkingaccount.CheckingAccountListAdapter;

public final class AccountTouchListener implements View.OnTouchListener {

    public final CheckingAccountListAdapter.ItemViewHolder holder;
    public final CheckingAccountListAdapter owner;
    public final Account account;

    public AccountTouchListener(CheckingAccountListAdapter.ItemViewHolder itemViewHolder, CheckingAccountListAdapter list, Account account) {
        holder = itemViewHolder;
        owner = list;
        this.account = account;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();

        // 0: ACTION_DOWN, 1: ACTION_UP, 3: ACTION_CANCEL
        if (action != 0) {
            if (action != 1) {
                if (action != 3) {
                    // Any other action, such as a move, is consumed without changing the card.
                    return true;
                }

                holder.getCard().animate().scaleX(1f).scaleY(1f);
                return true;
            }

            holder.getCard().animate().scaleX(1f).scaleY(1f).setDuration(200L);
            (new Handler(Looper.getMainLooper())).postDelayed(new AccountClickRunnable(owner, account), 150L);
            return true;
        }

        holder.getCard().animate().scaleX(0.9f).scaleY(0.9f);
        return true;
    }
}
