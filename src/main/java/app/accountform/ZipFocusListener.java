/*
 * Forwards every focus change, in either direction, to updateSubmitButton on the owning
 * AccountApplicationForm, ignoring both arguments.
 */
package app.accountform;

import android.view.View;

// Focus listener for AccountApplicationForm
public final class ZipFocusListener implements View.OnFocusChangeListener {
    public final AccountApplicationForm owner;

    public ZipFocusListener(AccountApplicationForm owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateSubmitButton();
    }
}
