/*
 * Calls updateSubmitButton on the owning AccountApplicationForm on each focus change of the
 * attached view, whether focus is gained or lost.
 */
package app.accountform;

import android.view.View;

// Focus listener for AccountApplicationForm
public final class NameFocusListener implements View.OnFocusChangeListener {
    public final AccountApplicationForm owner;

    public NameFocusListener(AccountApplicationForm owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateSubmitButton();
    }
}
