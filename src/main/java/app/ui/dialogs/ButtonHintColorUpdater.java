/*
 * On each animation frame, re-applies the button's own hint color list to it, which makes the
 * TextView resolve the hint color again for its current drawable state.
 */
package app.ui.dialogs;

import android.animation.ValueAnimator;
import android.widget.TextView;

import carbon.widget.Button;

public final class ButtonHintColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final Button button;

    public ButtonHintColorUpdater(Button button) {
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int[] values = Button.d0;
        TextView button = this.button;
        button.setHintTextColor(button.getHintTextColors());
    }
}
