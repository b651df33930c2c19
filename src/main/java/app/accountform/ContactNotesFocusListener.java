/*
 * Gaining or losing focus on the attached view makes the owning PersonalInfoFragment re-run
 * updateContinueButton; hasFocus is not consulted.
 */
package app.accountform;

import android.view.View;

// Focus listener for PersonalInfoFragment
public final class ContactNotesFocusListener implements View.OnFocusChangeListener {
    public final PersonalInfoFragment owner;

    public ContactNotesFocusListener(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateContinueButton();
    }
}
