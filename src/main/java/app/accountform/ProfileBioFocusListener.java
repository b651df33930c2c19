/*
 * Calls updateNextButton on the owning ContactDetailsFragment whenever the attached view gains or
 * loses focus, ignoring both callback arguments.
 */
package app.accountform;

import android.view.View;

// Focus listener for ContactDetailsFragment
public final class ProfileBioFocusListener implements View.OnFocusChangeListener {
    public final ContactDetailsFragment owner;

    public ProfileBioFocusListener(ContactDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateNextButton();
    }
}
