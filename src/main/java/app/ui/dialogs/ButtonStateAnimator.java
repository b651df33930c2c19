/*
 * On every animation frame, runs the button's k() step and then posts a redraw for the next
 * animation frame, so each animator tick is followed by a fresh draw.
 */
package app.ui.dialogs;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.Button;

import compat.ViewAnimationState;
import compat.ViewCompat;

import java.util.WeakHashMap;

public final class ButtonStateAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final Button button;

    public ButtonStateAnimator(Button button) {
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int[] values = Button.d0;
        Button button = this.button;
        // Must run before the redraw is posted so the next frame shows its result.
        button.k();
        WeakHashMap<View, ViewAnimationState> animationStates = ViewCompat.animationStates;
        button.postInvalidateOnAnimation();
    }
}
