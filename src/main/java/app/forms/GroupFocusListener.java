/*
 * Focus listener that calls updateNextButton on its IdDetailsFragment on every focus change,
 * gained or lost.
 */
package app.forms;

import android.view.View;

public final class GroupFocusListener implements View.OnFocusChangeListener {
    public final IdDetailsFragment owner;

    public GroupFocusListener(IdDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        owner.updateNextButton();
    }
}
