/*
 * Keeps the owning AccountApplicationForm's submit button current by calling updateSubmitButton on
 * every focus change, whether focus was gained or lost.
 */
package app.accountform;

import android.view.View;

public final class ErrorFocusListener implements View.OnFocusChangeListener {
    public final AccountApplicationForm owner;

    public ErrorFocusListener(AccountApplicationForm accountApplicationForm) {
        this.owner = accountApplicationForm;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.owner.updateSubmitButton();
    }
}
