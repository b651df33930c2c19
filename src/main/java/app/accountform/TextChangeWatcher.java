/*
 * Re-evaluates the submit button of the owning AccountApplicationForm after each edit, once the
 * new text is in the Editable. The before-change and during-change hooks do nothing, so an edit
 * triggers at most one updateSubmitButton call.
 */
package app.accountform;

import android.text.Editable;
import android.text.TextWatcher;

// Text watcher that triggers updateSubmitButton on AccountApplicationForm
public final class TextChangeWatcher implements TextWatcher {
    public final AccountApplicationForm owner;

    public TextChangeWatcher(AccountApplicationForm owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s != null) {
            owner.updateSubmitButton();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
