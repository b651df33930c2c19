/*
 * Created enabled via super(true), it handles the back presses it receives by calling goToConfirm
 * on the owning MaoBoaReviewFragment.
 */
package app.accountform;

import androidx.activity.OnBackPressedCallback;

// Back press callback for MaoBoaReviewFragment
public final class ItemListBackCallback extends OnBackPressedCallback {
    public final MaoBoaReviewFragment owner;

    public ItemListBackCallback(MaoBoaReviewFragment owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        this.owner.goToConfirm();
    }
}
