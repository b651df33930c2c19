/*
 * Touch listener that never consumes events: onTouch always returns false, so the view's own
 * handling runs.
 */
package app.cardless.receipt;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
public final class NoOpTouchListener implements View.OnTouchListener
{

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        return false;
    }
}
