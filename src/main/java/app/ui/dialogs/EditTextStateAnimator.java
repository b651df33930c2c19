/*
 * On every animation frame, runs the edit text's n() step and then posts a redraw for the next
 * animation frame, keeping the drawing in step with the running animator.
 */
package app.ui.dialogs;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.EditText;

import compat.ViewAnimationState;
import compat.ViewCompat;

import java.util.WeakHashMap;

public final class EditTextStateAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final EditText editText;

    public EditTextStateAnimator(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        EditText editText = this.editText;
        int[] values = EditText.w0;
        // Runs before the redraw is posted so the next frame shows what n() changed.
        editText.n();
        WeakHashMap<View, ViewAnimationState> animationStates = ViewCompat.animationStates;
        editText.postInvalidateOnAnimation();
    }
}
