/*
 * Every focus change on the attached view, in or out, makes the owning ContactDetailsFragment
 * re-run updateNextButton; the arguments go unused.
 */
package app.accountform;

import android.view.View;

// Focus listener for ContactDetailsFragment
public final class ProfileNameFocusListener implements View.OnFocusChangeListener {
    public final ContactDetailsFragment owner;

    public ProfileNameFocusListener(ContactDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateNextButton();
    }
}
