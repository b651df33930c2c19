/*
 * Handles presses on a fund row: ACTION_DOWN and ACTION_UP shrink the bound content frame to 0.9,
 * ACTION_CANCEL restores it to 1 with no tap, and ACTION_UP also posts a FundRunnable to the main
 * looper 150 ms later, which restores the scale after the listener call.
 */
package app.accounts.list;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.garvanix.android.models.FundData;

public final class FundTouchListener implements View.OnTouchListener {

    public final FundAdapter.FundViewHolder holder;
    public final FundAdapter owner;
    public final FundData fund;

    public FundTouchListener(FundAdapter.FundViewHolder fundViewHolder, FundAdapter fundAdapter, FundData fundData) {
        holder = fundViewHolder;
        owner = fundAdapter;
        this.fund = fundData;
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

                holder.binding.contentFrame.animate().scaleX(1f).scaleY(1f);
                return true;
            }

            holder.binding.contentFrame.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200L);
            (new Handler(Looper.getMainLooper())).postDelayed(new FundRunnable(holder, owner, fund), 150L);
            return true;
        }

        holder.binding.contentFrame.animate().scaleX(0.9f).scaleY(0.9f);
        return true;
    }
}
