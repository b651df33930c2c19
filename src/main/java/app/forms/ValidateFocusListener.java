/*
 * Focus listener that calls updateSubmitState on its OverseasStep2Fragment whenever focus changes,
 * gained or lost.
 */
package app.forms;

import android.view.View;

public final class ValidateFocusListener implements View.OnFocusChangeListener {
    public final OverseasStep2Fragment owner;

    public ValidateFocusListener(OverseasStep2Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        owner.updateSubmitState();
    }
}
