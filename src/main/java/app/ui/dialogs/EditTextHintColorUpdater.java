/*
 * On each animation frame, sets the edit text's hint color list back onto itself, which makes the
 * TextView resolve the hint color again for its current drawable state.
 */
package app.ui.dialogs;

import android.animation.ValueAnimator;
import android.widget.TextView;

import carbon.widget.EditText;

public final class EditTextHintColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final EditText editText;

    public EditTextHintColorUpdater(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        TextView editText = this.editText;
        int[] values = EditText.w0;
        editText.setHintTextColor(editText.getHintTextColors());
    }
}
