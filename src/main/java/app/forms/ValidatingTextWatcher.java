/*
 * Text watcher that calls updateSubmitState on its OverseasStep2Fragment after every text change.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

public final class ValidatingTextWatcher implements TextWatcher {
    public final OverseasStep2Fragment owner;

    public ValidatingTextWatcher(OverseasStep2Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Called even when editable is null. The before- and on-change callbacks stay empty, so
        // only this one reacts.
        owner.updateSubmitState();
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
