/*
 * Click listener that opens a DeleteFavoriteDialog for the favorite whose sequence matches this
 * listener's slot. It passes a RefreshListener on the fragment to the dialog.
 */
package app.ui.dashboard;

import android.view.View;

import app.banking.sheets.DeleteFavoriteDialog;
import com.garvanix.android.models.FavoriteData;

public final class FavoriteClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int position;

    public FavoriteClickListener(HomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Positions start at 0 and sequences at 1, so position 0 matches sequence 1 and position 4
        // matches sequence 5.
        int sequenceNumber = position + 1;
        // If no favorite matches, nothing opens. The loop does not stop at a match, so every
        // favorite with that sequence shows its own dialog.
        for (FavoriteData data : fragment.getFavorites()) {
            if (data.getSequence() == sequenceNumber) {
                DeleteFavoriteDialog dialog = DeleteFavoriteDialog.Factory.newInstance(data, null, null, new RefreshListener(fragment), false);
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
            }
        }
    }
}
