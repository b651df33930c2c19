/*
 * Touch listener that finishes the activity hosting a PaymentSummaryFragment when getFinishOnBack
 * is true.
 */
package app.cardless.receipt;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
public final class FragmentFinishTouchListener implements View.OnTouchListener
{

    public final PaymentSummaryFragment target;

    public FragmentFinishTouchListener(PaymentSummaryFragment target)
    {
        this.target = target;
    }

    /**
     * Returning false leaves the event unconsumed, so the view's normal touch handling still runs.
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
