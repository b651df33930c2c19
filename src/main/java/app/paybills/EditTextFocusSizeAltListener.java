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
