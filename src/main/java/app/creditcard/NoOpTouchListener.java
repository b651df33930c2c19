/*
 * Touch handler that consumes every touch event by returning true and does nothing else.
 */
package app.creditcard;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
