/*
 * Resizes an edit field's text as focus changes so that typed text appears larger while the field
 * is active.
 */
package app.paybills;

import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.AppCompatEditTextKt;

public final class EditTextFocusSizeListener implements View.OnFocusChangeListener {

    public final AppCompatEditText editText;

    public EditTextFocusSizeListener(AppCompatEditText appCompatEditText) {
        this.editText = appCompatEditText;
    }

    /**
     * Focused with text gives 24sp. Focused and empty leaves the size unchanged. Unfocused gives
     * 16sp.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The length is measured on the field's text; when it is 0 nothing is set, so an empty
            // field keeps the size from its last blur, if it has had one.
            if (AppCompatEditTextKt.textLength(this.editText) > 0) {
                this.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f);
                return;
            }
            return;
        }
        this.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
    }
}
