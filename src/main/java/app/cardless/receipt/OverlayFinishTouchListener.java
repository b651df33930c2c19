/*
 * Touch listener that finishes the host activity of a TransactionSummaryFragment when
 * getFinishOnBack returns true.
 */
package app.cardless.receipt;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
public final class OverlayFinishTouchListener implements View.OnTouchListener
{

    public final TransactionSummaryFragment target;

    public OverlayFinishTouchListener(TransactionSummaryFragment target)
    {
        this.target = target;
    }

    /**
     * Returns false in every case, so the event still reaches the view's own touch handling.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        if (target.getFinishOnBack())
        {
            target.requireActivity().finish();
        }
        return false;
    }
}
