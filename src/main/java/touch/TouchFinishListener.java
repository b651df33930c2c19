/*
 * Finishes the fragment's host activity on any touch while the fragment's finishOnBack flag is
 * set. It always returns false, so the touch is never consumed.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

public final class TouchFinishListener implements View.OnTouchListener {
    public final ZenlaVanPayBillsFragmentV2 fragment;

    public TouchFinishListener(ZenlaVanPayBillsFragmentV2 zenlaVanPayBillsFragmentV2) {
        this.fragment = zenlaVanPayBillsFragmentV2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.fragment.finishOnBack) {
            this.fragment.requireActivity().finish();
            return false;
        }
        return false;
    }
}
