package app.paybills;

import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.AppCompatEditTextKt;

/**
 * Enlarges a focused field that holds text and shrinks it when focus leaves.
 */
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
        AppCompatEditText appCompatEditText = this.editText;
        if (hasFocus) {
            if (AppCompatEditTextKt.textLength(appCompatEditText) > 0) {
                appCompatEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f);
                return;
            }
            return;
        }
        appCompatEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
    }
}
