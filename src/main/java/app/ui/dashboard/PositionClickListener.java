/*
 * Click listener for one favorite slot. It passes position plus one to onFavoriteClicked, so
 * position 0 becomes 1, and it does nothing while the fragment's services are shown.
 */
package app.ui.dashboard;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int position;

    public PositionClickListener(HomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int nextPosition = position + 1;
        if (!fragment.getServicesShown()) {
            fragment.onFavoriteClicked(nextPosition);
        }
    }
}
