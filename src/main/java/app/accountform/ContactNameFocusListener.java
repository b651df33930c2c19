/*
 * Calls updateContinueButton on the owning PersonalInfoFragment on each focus change, whether
 * focus arrives or leaves, without reading the view.
 */
package app.accountform;

import android.view.View;

// Focus listener for PersonalInfoFragment
public final class ContactNameFocusListener implements View.OnFocusChangeListener {
    public final PersonalInfoFragment owner;

    public ContactNameFocusListener(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateContinueButton();
    }
}
