package app.telemetry;

import android.view.View;
import android.view.ViewGroup;

import app.ui.callback.AnimatedView;
import app.ui.callback.AnimationStartListener;

/**
 * Prepares the hide animation of a wrapped view. (The first commit also merged a copy of a Firebase
 * deferred-component handler into this class; the real library carries its own, so it is left out.)
 */
public final class ViewAnimationTask implements AnimationStartListener {

    /**
     * logWarning passes the cause through, so Log.w prints its stack trace.
     */
    public final Object target;

    public ViewAnimationTask(Object target) {
        this.target = target;
    }

    @Override
    public void animateHide() {
        final AnimatedView wrapper = (AnimatedView) target;
        final View view = wrapper.view;
        int height = view.getMeasuredHeight();
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp instanceof ViewGroup.MarginLayoutParams) {
            // The bottom margin is added so the view moves fully past its margin.
            height += ((ViewGroup.MarginLayoutParams) lp).bottomMargin;
        }
        // Starts from the current offset, so a partly hidden view continues from where it is.
        wrapper.setFloatValues(view.getTranslationY(), (float) height);
        final long millis = 200L;
        // 200 ms is scaled by the remaining distance. For example, translation 50 with height 100
        // gives (1 - 0.5) * 200 = 100 ms.
        wrapper.setDuration((long) (
            (1.0F - Math.abs(view.getTranslationY() / height)) * (float) millis));
    }
}
