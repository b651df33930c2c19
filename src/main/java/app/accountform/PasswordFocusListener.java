/*
 * Whenever the attached view gains or loses focus, updateSubmitButton is called on the owning
 * AccountApplicationForm, with both arguments ignored.
 */
package app.accountform;

import android.view.View;

// Focus listener for AccountApplicationForm
public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final AccountApplicationForm owner;

    public PasswordFocusListener(AccountApplicationForm owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateSubmitButton();
    }
}
