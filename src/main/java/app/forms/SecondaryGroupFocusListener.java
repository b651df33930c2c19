/*
 * Focus listener that calls updateNextButton on its IdDetailsFragment whenever focus changes,
 * whether gained or lost.
 */
package app.forms;

import android.view.View;

public final class SecondaryGroupFocusListener implements View.OnFocusChangeListener {
    public final IdDetailsFragment owner;

    public SecondaryGroupFocusListener(IdDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        owner.updateNextButton();
    }
}
