/*
 * Touch handler that finishes the hosting activity of the QR payment fragment when that fragment's
 * getFinishOnBack flag is set.
 */
package app.fragment.actions;

import android.view.MotionEvent;
import android.view.View;

public final class FinishOnTouchListener implements View.OnTouchListener {

    public final PayViaQrFragment fragment;

    public FinishOnTouchListener(PayViaQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (fragment.getFinishOnBack()) {
            fragment.requireActivity().finish();
        }

        // Returning false leaves the touch unconsumed, so the view's own handling still runs after
        // the finish request.
        return false;
    }
}
