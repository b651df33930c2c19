/*
 * Resizes an edit text's font as focus changes: 24sp when it gains focus while it holds text, and
 * 16sp when it loses focus.
 */
package app.billers.edit;

import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.AppCompatEditTextKt;

public final class EditTextFocusSizeListener implements View.OnFocusChangeListener {
    public final AppCompatEditText $editText;

    public EditTextFocusSizeListener(AppCompatEditText appCompatEditText) {
        this.$editText = appCompatEditText;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            // Gaining focus on an empty field leaves the size as it was, for example 16sp after an
            // earlier blur.
            if (AppCompatEditTextKt.textLength(this.$editText) > 0) {
                this.$editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f);
            }
        } else {
            this.$editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        }
    }
}
