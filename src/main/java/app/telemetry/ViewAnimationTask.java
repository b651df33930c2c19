package app.telemetry;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.ui.callback.AnimatedView;
import app.ui.callback.AnimationStartListener;

import StringLookup.StringTable;

/**
 * Callback shared by two uses: passing {@link #target} to the component once it is available,
 * and preparing the hide animation of a wrapped view.
 */
public final class ViewAnimationTask implements M6.a_2.a_3, AnimationStartListener {

    /**
     * logWarning passes the cause through, so Log.w prints its stack trace.
     */
    public final Object target;

    public ViewAnimationTask(Object target) {
        this.target = target;
    }

    @Override
    public void a(M6.b_2 settingsProvider) {
        ((Z6.a_2) settingsProvider.get()).a((r6.e_2) target);
        final String tag = StringTable.getString(23364);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, StringTable.getString(23365), null);
        }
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
