/*
 * Focus listener that calls updateSubmitState on its OverseasStep2Fragment on every focus change,
 * whether focus was gained or lost.
 */
package app.forms;

import android.view.View;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final OverseasStep2Fragment owner;

    public FieldFocusListener(OverseasStep2Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        owner.updateSubmitState();
    }
}
