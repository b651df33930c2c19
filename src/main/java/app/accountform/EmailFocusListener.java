/*
 * Focus moving into or out of the attached view calls updateSubmitButton on the owning
 * AccountApplicationForm; both arguments are ignored.
 */
package app.accountform;

import android.view.View;

// Focus listener for AccountApplicationForm
public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final AccountApplicationForm owner;

    public EmailFocusListener(AccountApplicationForm owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateSubmitButton();
    }
}
