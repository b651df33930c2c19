/*
 * Touch listener that finishes the host activity of an OrderCheckbookFragment when its
 * getExitOnBack flag is true.
 */
package app.cardless.receipt;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The annotation silences the lint warning for onTouch without performClick.
 */
@SuppressLint("ClickableViewAccessibility")
public final class BottomSheetFinishTouchListener implements View.OnTouchListener
{

    public final OrderCheckbookFragment target;

    public BottomSheetFinishTouchListener(OrderCheckbookFragment target)
    {
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        // Returning false lets the view handle the touch as well.
        if (target.getExitOnBack())
        {
            target.requireActivity().finish();
        }
        return false;
    }
}
