/*
 * Handles touches on a CalbeTia account row by scaling its content frame and, on release, posting
 * a delayed ActionRunnable of kind 0 with the adapter and account to the main looper. ACTION_DOWN
 * scales the frame to 0.9, ACTION_CANCEL returns it to 1 with no click, and ACTION_UP schedules
 * the click after 150 ms.
 */
package app.accounts.list;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.garvanix.android.models.CalbeTiaAccount;

public final class CalbeTiaTouchListener implements View.OnTouchListener {

    public final CalbeTiaAdapter.CalbeTiaViewHolder holder;
    public final CalbeTiaAdapter owner;
    public final CalbeTiaAccount account;

    public CalbeTiaTouchListener(CalbeTiaAdapter.CalbeTiaViewHolder calbeTiaViewHolder, CalbeTiaAdapter calbeTiaAdapter, CalbeTiaAccount calbeTiaAccount) {
        holder = calbeTiaViewHolder;
        owner = calbeTiaAdapter;
        this.account = calbeTiaAccount;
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
            (new Handler(Looper.getMainLooper())).postDelayed(new ActionRunnable(0, owner, account), 150L);
            return true;
        }

        // Returning true for ACTION_DOWN claims the gesture, so the matching UP or CANCEL is
        // delivered to this listener.
        holder.binding.contentFrame.animate().scaleX(0.9f).scaleY(0.9f);
        return true;
    }
}
