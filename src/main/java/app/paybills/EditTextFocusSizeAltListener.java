/*
 * Sets the field's text size from its focus state: 24sp when it gains focus with text in it, 16sp
 * when it loses focus.
 */
package app.paybills;

import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.AppCompatEditTextKt;

public final class EditTextFocusSizeAltListener implements View.OnFocusChangeListener {

    public final AppCompatEditText editText;

    public EditTextFocusSizeAltListener(AppCompatEditText appCompatEditText) {
        this.editText = appCompatEditText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus with an empty field leaves the size unchanged, so it keeps 16sp if the
        // field has lost focus before.
        if (hasFocus) {
            if (AppCompatEditTextKt.textLength(this.editText) > 0) {
                this.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f);
                return;
            }
            return;
        }
        this.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
    }
}
