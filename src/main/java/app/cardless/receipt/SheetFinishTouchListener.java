/*
 * Touch listener that finishes the host activity of an EnrollmentReceiptFragment when its
 * getFinishOnBack flag is true.
 */
package app.cardless.receipt;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
public final class SheetFinishTouchListener implements View.OnTouchListener
{

    public final EnrollmentReceiptFragment target;

    public SheetFinishTouchListener(EnrollmentReceiptFragment target)
    {
        this.target = target;
    }

    /**
     * Always returns false, so the event is not consumed and the view's normal handling still
     * runs.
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
