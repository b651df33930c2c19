/*
 * Click handler that dismisses the given RewardsDialogFragment and ignores the clicked view.
 */
package app.rewards;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final RewardsDialogFragment fragment;

    public DismissClickListener(RewardsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.dismiss();
    }
}
