/*
 * Touch listener that finishes the activity hosting a TransactionDetailsFragment when its
 * getCloseOnBack flag is true.
 */
package app.cardless.receipt;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
public final class PanelFinishTouchListener implements View.OnTouchListener
{

    public final TransactionDetailsFragment target;

    public PanelFinishTouchListener(TransactionDetailsFragment target)
    {
        this.target = target;
    }

    /**
     * The result is always false, so the touch stays unconsumed and passes on to the view.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        if (target.getCloseOnBack())
        {
            target.requireActivity().finish();
        }
        return false;
    }
}
