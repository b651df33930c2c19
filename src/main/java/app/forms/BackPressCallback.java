/*
 * Back-press handler, enabled from construction, that calls BoaReviewFragment.submitConfirmation
 * on every back press instead of the default back action.
 */
package app.forms;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final BoaReviewFragment owner;

    public BackPressCallback(BoaReviewFragment owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        owner.submitConfirmation();
    }
}
