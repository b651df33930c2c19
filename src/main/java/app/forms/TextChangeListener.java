/*
 * Text watcher that calls updateSubmitButton on its OverseasStep3Fragment after each text change.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeListener implements TextWatcher {
    public final OverseasStep3Fragment owner;

    public TextChangeListener(OverseasStep3Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable is ignored. The before- and on-change callbacks do nothing, so only the
        // finished text triggers an update.
        if (editable != null) {
            owner.updateSubmitButton();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
