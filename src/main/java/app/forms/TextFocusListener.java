/*
 * Focus listener that calls updateSubmitButton on its OverseasStep3Fragment on every focus change,
 * gained or lost.
 */
package app.forms;

import android.view.View;

public final class TextFocusListener implements View.OnFocusChangeListener {
    public final OverseasStep3Fragment owner;

    public TextFocusListener(OverseasStep3Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        owner.updateSubmitButton();
    }
}
