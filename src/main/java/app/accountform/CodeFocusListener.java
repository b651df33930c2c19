/*
 * Each focus gain or loss on the attached view triggers updateSubmitButton on the owning
 * AccountApplicationForm; neither argument is used.
 */
package app.accountform;

import android.view.View;

// Focus listener for AccountApplicationForm
public final class CodeFocusListener implements View.OnFocusChangeListener {
    public final AccountApplicationForm owner;

    public CodeFocusListener(AccountApplicationForm owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateSubmitButton();
    }
}
